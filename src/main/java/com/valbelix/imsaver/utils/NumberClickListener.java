/*
 * Unlike the position-based listeners, it passes the styled text itself, so the receiver needs no
 * list lookup.
 */
package com.valbelix.imsaver.utils;

/** Row actions of StylishAdapter, with the styled text of the row. */
public interface NumberClickListener {
    void copyToClipboard(String text);

    void shareText(String text);

    void shareToWhatsApp(String text);
}
