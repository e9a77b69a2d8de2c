/*
 * Wraps the default SharedPreferences for string reads and writes by key.
 */
package com.valbelix.imsaver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * String settings of the app (app_lang, quote_lang, first_time_user ...), kept in the default
 * SharedPreferences that the settings screen writes too. A key never set reads as "".
 */
public class PrefsManager {
    private final SharedPreferences preferences;

    public PrefsManager(Context context) {
        // The default file is the one a ListPreference saves into, so a preference's value can be
        // read here by its key.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible at once to the next
        // getString, even from another PrefsManager.
        preferences.edit().putString(key, value).apply();
    }
}
