/*
 * Mutable holder for a single public String field, value, with no methods.
 */
package com.valbelix.imsaver.models;

public class MediaItem {
    public String value;
}
