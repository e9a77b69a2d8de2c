/*
 * Loads app open ads and shows one when the app as a whole comes to the foreground. The
 * constructor hooks this object into both the per-activity callbacks, which keep currentActivity
 * up to date, and the process lifecycle, whose ON_START calls showAdIfAvailable. The loaded ad
 * lives in a static field. A show needs an ad loaded and none already on screen, and dismissing
 * the ad clears the field and starts the next load.
 */
package com.valbelix.imsaver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static AppOpenAd appOpenAd;
    /**
     * Set on start and resume, and cleared when any activity is destroyed, even one that is not
     * the current activity.
     */
    private Activity currentActivity;
    /**
     * True from the moment an ad is shown until it is dismissed; it blocks a second show over a
     * visible ad.
     */
    private boolean isShowingAd = false;
    private final IMApp myApp;

    public AppOpenAds(IMApp myApplication) {
        this.myApp = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void loadAd() {
        // Skips the request while an ad is already held.
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", loadAdError.getMessage());
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenAds.appOpenAd = ad;
                super.onAdLoaded(ad);
            }
        };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(myApp, "ca-app-pub-0000000000000000/0000000000", request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // When this check fails because an ad is on screen, the else branch calls loadAd, which
        // returns at once because the ad is still held.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AppOpenAds.appOpenAd = null;
                    AppOpenAds.this.isShowingAd = false;
                    AppOpenAds.this.loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("AppOpenManager", adError.getMessage());
                    // An ad that cannot show is dropped, so the next start loads a new one.
                    AppOpenAds.appOpenAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenAds.this.isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(contentCallback);
            // Under SplashActivity nothing is shown, but the ad and its callback stay attached, so
            // the next foreground start can show it.
            if (!currentActivity.getLocalClassName().contains("SplashActivity")) {
                appOpenAd.show(currentActivity);
            }
        } else {
            // With no ad loaded, this start shows nothing and only requests an ad for later.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        appOpenAd = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs each time the app moves to the foreground, not on every activity start.
        showAdIfAvailable();
    }
}
