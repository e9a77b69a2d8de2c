/*
 * Robolectric tests of MainActivity's language dialog, PermissionActivity's grant path and the
 * foreground rule in AppOpenAds. Each test builds its own activities, and after each one the
 * static app open ad and the default locale are reset. The ad test starts the process lifecycle
 * through androidx.startup and then calls onStart directly. It checks that no ad shows over
 * SplashActivity, that the ad shows over the dashboard and is then cleared, and that a failed show
 * clears it too.
 */
package com.valbelix.imsaver.core;

import static com.valbelix.imsaver.core.StartTest.assertStarted;
import static com.valbelix.imsaver.core.StartTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.navigation.NavigationView;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.DashboardActivity;
import com.valbelix.imsaver.activities.MainActivity;
import com.valbelix.imsaver.activities.PermissionActivity;
import com.valbelix.imsaver.activities.SplashActivity;
import com.valbelix.imsaver.utils.AppOpenAds;
import com.valbelix.imsaver.utils.IMApp;
import com.valbelix.imsaver.utils.PrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** Job 15 (MainActivity, PermissionActivity) and AppOpenAds of job 1. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Captured before any test runs, so clear can restore it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void clear() {
        AppOpenAds.appOpenAd = null;
        Locale.setDefault(locale);
    }

    /** A main screen with its language dialog open (ShadowDialog's latest). */
    private static MainActivity withLanguageDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the drawer item's selection handler as a tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_app_lang, 0);
        return main;
    }

    @Test
    public void languageDialogSavesCodeAndRestartsAndSaveWithoutTapKeepsIt() {
        MainActivity main = withLanguageDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Selects position 2 in the single-choice list; the assertion below expects that choice to
        // store de.
        list.performItemClick(list, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("de", new PrefsManager(main).getString("app_lang"));
        // Saving starts a new MainActivity and finishes this one.
        assertStarted(main, MainActivity.class);
        assertTrue(main.isFinishing());

        withLanguageDialog();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reopened dialog must check position 2, read back from the stored code, and saving it
        // without a tap must keep de.
        assertEquals(2, again.getListView().getCheckedItemPosition());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("de", new PrefsManager(main).getString("app_lang"));
    }

    @Test
    public void permissionGrantedOpensMain() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.card_view_allow_permission).performClick();
        // The allow card must ask with code 786. The test then replays that request's own
        // permission array with both results 0, which is PERMISSION_GRANTED.
        assertEquals(786, shadowOf(permission).getLastRequestedPermission().requestCode);
        permission.onRequestPermissionsResult(786, shadowOf(permission).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0});
        assertStarted(permission, MainActivity.class);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void appOpenAdShownOnForegroundButNotOverSplash() {
        AppOpenAds appOpenAds = new AppOpenAds((IMApp) RuntimeEnvironment.getApplication());
        Activity[] shownOn = new Activity[1];
        // Records which activity show is called with before doing the normal show, so the test can
        // tell where the ad appeared.
        AppOpenAd ad = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
                super.show(activity);
            }
        };
        // Android creates the manifest's providers at process start; androidx.startup's starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valbelix.imsaver.androidx-startup");
        // With SplashActivity set up and in front, the process lifecycle reaches STARTED; this is
        // the screen the ad must not cover.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        AppOpenAds.appOpenAd = ad;
        appOpenAds.onStart(); // what the process lifecycle calls when the app comes to the foreground
        // Over the splash, show is not called and the ad is kept for later.
        assertNull(shownOn[0]);
        assertSame(ad, AppOpenAds.appOpenAd);
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // With the dashboard now current, the same call shows the ad on it.
        appOpenAds.onStart();
        assertSame(dash, shownOn[0]);
        idle(100);
        // Once the looper runs, the static reference to the shown ad is cleared.
        assertNull(AppOpenAds.appOpenAd);

        AppOpenAds.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                // Reports a failure through the ad's full-screen content callback instead of
                // showing.
                getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError("expired"));
            }
        };
        appOpenAds.onStart();
        // A failed show clears the static ad as well.
        assertNull(AppOpenAds.appOpenAd);
    }
}
