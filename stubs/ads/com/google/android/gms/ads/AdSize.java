// Stand-in for the Google Mobile Ads (AdMob) SDK: that SDK is served by no registry this build reaches.
// Only the parts of the SDK the app uses; no network: a load never fills by itself (it gets a no-fill error).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner of the given width in dp; the stand-in gives it the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context goes unused; the SDK derives the height from the device.
        return new AdSize(width, 50);
    }
}
