// Stand-in for the Google Mobile Ads (AdMob) SDK: that SDK is served by no registry this build reaches.
// Only the parts of the SDK the app uses; no network: a load never fills by itself (it gets a no-fill error).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** What the stand-in's interstitial and app-open ads share (the real SDK keeps this inside each class). */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Never fills: the callback gets the no-fill error on the main looper. */
    protected static void postNoFill(AdLoadCallback<?> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Kotlin's property assignment `ad.fullScreenContentCallback = …` compiles only with this getter beside the setter. */
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Shown and at once dismissed, later on the main looper, to the callback set by then. */
    public void show(Activity activity) {
        // The activity is ignored; the SDK opens its own ad screen from it.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
