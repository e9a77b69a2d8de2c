/*
 * Decides, from the running API level alone, which status layout the screens use.
 */
package com.valbelix.imsaver.utils;

import android.os.Build;

/**
 * From Android 11 the WhatsApp status folders are reached through a folder grant, so the screens
 * use the grant fragments there.
 */
public final class StatusLayoutChecker {
    private StatusLayoutChecker() {}

    public static boolean isSecondLayout() {
        // R is API 30 (Android 11); on 30 or later both checks return true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isEnabled() {
        return isSecondLayout();
    }
}
