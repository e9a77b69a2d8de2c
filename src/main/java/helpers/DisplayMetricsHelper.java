/*
 * Fills a fresh DisplayMetrics from a Display, so callers get size and density as a return value
 * instead of through an out parameter.
 */
package helpers;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The display's metrics, read into a new DisplayMetrics.
 */
public final class DisplayMetricsHelper {
    private DisplayMetricsHelper() {}

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }
}
