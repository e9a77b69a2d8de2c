/*
 * Keeps process-wide static counters, each stepping through a fixed cycle on every call, plus one
 * shared interstitial ad slot filled by loadInterstitialAd. The slot is emptied as soon as its ad
 * is shown and refilled after that ad is dismissed.
 */
package com.valbelix.imsaver.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valbelix.imsaver.R;

public class AdCounters {
    /**
     * Null until a load succeeds, and null again after a failed load or once the ad has been
     * shown.
     */
    public static InterstitialAd interstitialAd;
    public static int bannerCount;
    public static int interstitialCount = 3;
    public static int appOpenCount = 1;
    public static int rewardCount = 1;
    public static int splashCount;
    public static int nativeCount = 1;

    /**
     * Counts cycle from 1 to 5. From the starting 0, calls give 1, 2, 3, 4, 5; then 5 resets to 0
     * and the next call gives 1 again.
     */
    public static void countBanner(Activity activity) {
        if (bannerCount == 5) {
            bannerCount = 0;
        }
        bannerCount++;
    }

    public static void countNative(Activity activity) {
        if (nativeCount == 3) {
            nativeCount = 0;
        }
        nativeCount++;
    }

    public static void countReward(Activity activity) {
        if (rewardCount == 2) {
            rewardCount = 0;
        }
        rewardCount++;
    }

    /**
     * Starting at 3, successive calls give 4, 5, 1, 2, 3, 4, 5, 1, and so on.
     */
    public static void countInterstitial(Activity activity) {
        if (interstitialCount == 5) {
            interstitialCount = 0;
        }
        interstitialCount++;
    }

    public static void countAppOpen(Activity activity) {
        if (appOpenCount == 3) {
            appOpenCount = 0;
        }
        appOpenCount++;
    }

    public static void countSplash(Activity activity) {
        if (splashCount == 3) {
            splashCount = 0;
        }
        splashCount++;
    }

    public static void loadInterstitialAd(Context context) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.interstitial_admob), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdCounters.interstitialAd = null;
                Log.d("ADMOB", "interstitialAd onAdFailedToLoad: ");
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdCounters.interstitialAd = ad;
                Log.d("ADMOB", "interstitialAd 2 LOADED: ");
                AdCounters.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Loading again after dismissal, with the same context, keeps an ad ready
                        // for the next show.
                        AdCounters.loadInterstitialAd(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {}

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared on show so the same ad object is not shown a second time from
                        // the slot.
                        AdCounters.interstitialAd = null;
                    }
                });
            }
        });
    }
}
