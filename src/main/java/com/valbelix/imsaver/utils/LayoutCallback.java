/*
 * Each method receives either the card's layout, for the gradient and the screenshot, or the
 * quote's position, for copy and share. The screen can then act on that exact card view or look
 * the quote up by index.
 */
package com.valbelix.imsaver.utils;

import androidx.constraintlayout.widget.ConstraintLayout;

/** What a quote card's taps ask of the screen that lists it (QuoteAdapter calls these). */
public interface LayoutCallback {

    void applyRandomGradient(ConstraintLayout constraintLayout);

    void copyQuote(int position);

    void saveScreenshot(ConstraintLayout constraintLayout);

    void shareQuote(int position);
}
