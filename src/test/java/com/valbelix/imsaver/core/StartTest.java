/*
 * Drives the splash screen under Robolectric's paused main looper, advancing virtual time so its
 * delayed steps run. It then reads the permission request the splash made and answers it with one
 * permission refused. idle moves the main looper's clock forward and runs what falls due.
 * assertStarted pops the next started intent and checks which screen it targets.
 */
package com.valbelix.imsaver.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valbelix.imsaver.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 1: without storage permission the splash asks for it; refused, it toasts and finishes (granted: ../StartTest). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Advances the main looper's virtual clock by ms and runs every task due by then, so
     * postDelayed work fires without real waiting.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the next intent the activity started and compares its component with the screen's
     * fully qualified name; if nothing was started, it fails with the screen's simple name.
     */
    static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedShowsToastAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash's delayed work so the permission request has been made before it is read
        // below.
        idle(1100);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(786, asked.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, asked.requestedPermissions[1]);
        // Replies with the same request code, granting the first permission (0) and denying the
        // second (-1, PackageManager's denied value), which takes the refusal path.
        splash.onRequestPermissionsResult(786, asked.requestedPermissions, new int[]{0, -1});
        assertEquals("Enable Storage Permission from App Info", ShadowToast.getTextOfLatestToast());
        // Time is advanced again before isFinishing is checked, so any finish posted with a delay
        // has already run.
        idle(1100);
        assertTrue(splash.isFinishing());
    }
}
