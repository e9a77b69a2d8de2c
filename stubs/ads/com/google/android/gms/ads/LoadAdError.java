// Stand-in for the Google Mobile Ads (AdMob) SDK: that SDK is served by no registry this build reaches.
// Only the parts of the SDK the app uses; no network: a load never fills by itself (it gets a no-fill error).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");
    }
}
