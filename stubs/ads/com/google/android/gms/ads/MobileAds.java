// Stand-in for the Google Mobile Ads (AdMob) SDK: that SDK is served by no registry this build reaches.
// Only the parts of the SDK the app uses; no network: a load never fills by itself (it gets a no-fill error).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Nothing to start here: the listener hears, on the main looper, a status with no adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
