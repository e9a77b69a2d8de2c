/*
 * Application entry point set up for Hilt. At creation it applies the language saved under
 * "app_lang", starts two ad SDKs, creates the AppOpenAds manager, updates the Google Play security
 * provider and registers an activity tracker that logs lifecycle events. The language is applied
 * again on every configuration change, so the stored choice is kept over the system one.
 */
package com.valbelix.imsaver.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.util.Locale;
import java.util.Map;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class IMApp extends Hilt_IMApp {
    private static final String TAG = "IMApp";
    private static IMApp instance;
    AppOpenAds appOpenAds;
    ActivityTracker activityTracker;

    private void registerActivityTracker() {
        registerActivityLifecycleCallbacks(activityTracker = new ActivityTracker());
    }

    private void applyLocale() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocale(this);
        // Only a mismatch triggers updateConfiguration, so a locale that already matches costs
        // nothing.
        if (!configuration.locale.equals(locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, null);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public Locale getLocale(Context context) {
        PrefsManager preferences = new PrefsManager(context);
        // Builds the locale directly from the stored string, which is used as the language code.
        return new Locale(preferences.getString("app_lang"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can bring back the system locale, so the stored one is applied
        // again after the superclass handles the change.
        applyLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Applied first, so later resource lookups during startup already use the chosen language.
        applyLocale();
        AudienceNetworkAds.initialize(this);
        // The listener only logs each mediation adapter's name, description and latency once
        // initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("BIDDING",
                            String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(),
                            status.getLatency()));
                }
            }
        });
        // Construction alone registers the manager's activity callbacks and its process lifecycle
        // observer.
        appOpenAds = new AppOpenAds(this);
        try {
            // Updates the security provider from Google Play services when needed. Either failure
            // is only printed, and startup continues.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        instance = this;
        registerActivityTracker();
    }

    /**
     * Logs every activity lifecycle event under the IMApp tag and tracks the resumed activity,
     * along with resume and pause counts.
     */
    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private int resumeCount;
        private int pauseCount;
        private Activity currentActivity;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.i(IMApp.TAG, "onActivityCreated:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.i(IMApp.TAG, "onActivityDestroyed:" + activity.getLocalClassName());
            if (activity == currentActivity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.i(IMApp.TAG, "onActivityPaused:" + activity.getLocalClassName());
            // Cleared only when the paused activity is the tracked one, so pausing some other
            // activity leaves the tracked activity in place.
            if (activity == currentActivity) {
                currentActivity = null;
            }
            pauseCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            this.currentActivity = activity;
            resumeCount++;
            Log.i(IMApp.TAG, "onActivityResumed:" + activity.getLocalClassName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.i(IMApp.TAG, "onActivitySaveInstanceState:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.i(IMApp.TAG, "onActivityStarted:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.i(IMApp.TAG, "onActivityStopped:" + activity.getLocalClassName());
        }
    }
}
