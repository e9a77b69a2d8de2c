/*
 * Three-way state holder: Present wraps a value, while Absent and Pending both hold null. Callers
 * therefore tell them apart by type, not by getValue.
 */
package com.valbelix.imsaver.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public Optional(Object value, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given value with null. For example, Absent passes mask 1, so
        // its value is null.
        this((mask & 1) != 0 ? null : value, null);
    }

    public Optional(Object value, DefaultConstructorMarker marker) {
        this((T) value);
    }

    public final T getValue() {
        return value;
    }

    public static final class Absent<T> extends Optional<T> {
        public Absent() {
            super(null, 1, null);
        }
    }

    public static final class Pending<T> extends Optional<T> {
        public Pending() {
            super(null, 1, null);
        }
    }

    public static final class Present<T> extends Optional<T> {
        public Present(T value) {
            super(value, null);
        }
    }
}
