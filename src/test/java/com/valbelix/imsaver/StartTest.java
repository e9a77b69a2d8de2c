/*
 * A Robolectric test that finds the launcher activity from the manifest instead of naming it, and
 * starts it under a French default locale. It then follows the launcher's next started intent to
 * DashboardActivity. The locale is restored in finally, so later tests keep their own.
 * collectTexts walks the dashboard's visible view tree, and the test checks that the Home tile
 * labels are among the texts.
 */
package com.valbelix.imsaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valbelix.imsaver.activities.DashboardActivity;
import com.valbelix.imsaver.utils.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Starts the app as Android does: the manifest's launcher activity (which stores the detected language on first launch),
 * then the screen it opens; prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensDashboardWithHomeTiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the two media permissions that AllowPermissionClickListener requests from API 33,
        // before any activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The intent comes from the manifest's launcher entry, so renaming the launcher activity
        // does not break this test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Locale before = Locale.getDefault();
        // Set before setup so the launcher's first run detects fr; the assertion after the try
        // checks that fr was stored.
        Locale.setDefault(Locale.FRENCH);
        Activity splash;
        try {
            splash = Robolectric.buildActivity(launcher, launch).setup().get();
        } finally {
            Locale.setDefault(before);
        }
        assertEquals("fr", new PrefsManager(splash).getString("app_lang"));
        // Moves the main looper's clock on by one second, so any post delayed by up to that long
        // runs before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // getNextStartedActivity removes and returns the oldest recorded start, so this is the
        // first screen the launcher opened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // Runs the posts the dashboard queued during setup, so its views are filled before the
        // texts are collected.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collectTexts(dashboard.getWindow().getDecorView(), texts);
        System.out.println("== " + dashboard.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(texts.contains(app.getString(R.string.status_saver)));
        assertTrue(texts.contains(app.getString(R.string.business_status)));
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so labels of a gone container are
        // never collected; only non-empty TextView texts are added, depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
