// Stand-in for the Google Mobile Ads (AdMob) SDK: that SDK is served by no registry this build reaches.
// Only the parts of the SDK the app uses; no network: a load never fills by itself (it gets a no-fill error).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
