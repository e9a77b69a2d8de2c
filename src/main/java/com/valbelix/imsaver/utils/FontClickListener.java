/*
 * Lets the adapter hand a row's copy, share and WhatsApp taps back to its screen, each with the
 * row's position.
 */
package com.valbelix.imsaver.utils;

/** Row actions of FontAdapter, by position in the list it shows. */
public interface FontClickListener {
    void onCopyClick(int position);

    void onShareClick(int position);

    void onWhatsAppClick(int position);
}
