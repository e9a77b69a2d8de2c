/*
 * Final class with no fields, methods or declared constructors.
 */
package com.valbelix.imsaver.models;

public final class Placeholder {
}
