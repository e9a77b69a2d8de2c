/*
 * Drives the settings screen. It loads the preference hierarchy from XML, attaches click handlers
 * for about, help, privacy, rate and share, and reacts to changes of the quote and app language
 * keys. The change listener is registered in onResume and removed in onPause, so edits made while
 * the screen is paused are not handled here. A new quote language is only copied into
 * PrefsManager. A new app language also changes the default Locale and the resource configuration,
 * then relaunches the hosting activity. prefs must be set in onCreatePreferences before any
 * handler calls getSharedPrefs, which throws otherwise.
 */
package app.businessstatus;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.AboutActivity;
import com.valbelix.imsaver.activities.HelpActivity;
import com.valbelix.imsaver.utils.AppUtils;
import com.valbelix.imsaver.utils.PrefsManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreatePreferences and read through getSharedPrefs.
     */
    public PrefsManager prefs;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
        String language;
        if (Intrinsics.areEqual(key, "quote_lang")) {
            if (sharedPref != null) {
                // Only logs the new value. The value acted on is read again below.
                String loggedLanguage = sharedPref.getString("quote_lang", "");
                if (loggedLanguage != null) {
                    Log.d("IMSAVER", loggedLanguage);
                }
            }

            if (sharedPref != null) {
                // A missing key reads as an empty string, which matches no case below and so is
                // ignored.
                language = sharedPref.getString("quote_lang", "");
            } else {
                language = null;
            }

            if (language != null) {
                // Matches on hashCode first, then equals confirms the exact string, so a different
                // string with the same hash is still ignored. Values outside the four listed codes
                // change nothing.
                switch (language.hashCode()) {
                    case 3241:
                        if (language.equals("en")) {
                            // Copies the accepted code into PrefsManager under the same key name.
                            this.setQuoteLanguage("en");
                        }
                        break;
                    case 3329:
                        if (language.equals("hi")) {
                            this.setQuoteLanguage("hi");
                        }
                        break;
                    case 3365:
                        if (language.equals("in")) {
                            this.setQuoteLanguage("in");
                        }
                        break;
                    case 96673:
                        if (language.equals("all")) {
                            this.setQuoteLanguage("all");
                        }
                }
            }
        } else if (Intrinsics.areEqual(key, "app_lang")) {
            if (sharedPref != null) {
                language = sharedPref.getString("app_lang", "");
            } else {
                language = null;
            }

            if (language != null) {
                // Same matching scheme with seven accepted codes. Any other value, including an
                // empty one, leaves the app language unchanged.
                switch (language.hashCode()) {
                    case 3201:
                        if (language.equals("de")) {
                            this.setAppLanguage("de");
                        }
                        break;
                    case 3241:
                        if (language.equals("en")) {
                            this.setAppLanguage("en");
                        }
                        break;
                    case 3246:
                        if (language.equals("es")) {
                            this.setAppLanguage("es");
                        }
                        break;
                    case 3276:
                        if (language.equals("fr")) {
                            this.setAppLanguage("fr");
                        }
                        break;
                    case 3329:
                        if (language.equals("hi")) {
                            this.setAppLanguage("hi");
                        }
                        break;
                    case 3365:
                        if (language.equals("in")) {
                            this.setAppLanguage("in");
                        }
                        break;
                    case 3588:
                        if (language.equals("pt")) {
                            this.setAppLanguage("pt");
                        }
                }
            }
        }

    }

    /**
     * Applies the language to this fragment's Resources and saves it. It then restarts the screen
     * so the views are rebuilt with strings in the new locale.
     */
    private final void setAppLanguage(String language) {
        Locale defLang = new Locale(language);
        // Changes the process-wide default Locale, which also affects later formatting that relies
        // on the default.
        Locale.setDefault(defLang);
        Resources res = this.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "this.resources");
        Configuration conf = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(conf, "resources.configuration");
        conf.setLocale(defLang);
        // Pushes the changed configuration into this Resources object, keeping the current display
        // metrics.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        // Saved before the restart, so the relaunched activity can read the new value.
        this.getSharedPrefs().putString("app_lang", language);
        // Relaunching the activity's own intent and then finishing it replaces the current screen,
        // rather than stacking a second copy behind it.
        this.startActivity(this.requireActivity().getIntent());
        this.requireActivity().finish();
    }

    /**
     * Only stores the code. It does not restart anything.
     */
    private final void setQuoteLanguage(String language) {
        this.getSharedPrefs().putString("quote_lang", language);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(R.xml.root_preferences, rootKey);
        // PrefsManager receives the application context, which outlives the hosting activity.
        this.setSharedPrefs(new PrefsManager(this.requireActivity().getApplicationContext()));
        PreferenceManager.getDefaultSharedPreferences(this.requireActivity());
        // findPreference returns null when the key is not in the XML. In that case no listener is
        // attached for it.
        Preference aboutPreference = this.findPreference("about");
        if (aboutPreference != null) {
            aboutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference clicked) {
                    return SettingsFragment.onAboutPreferenceClick(SettingsFragment.this, clicked);
                }
            });
        }

        Preference helpPreference = this.findPreference("how_to_use");
        if (helpPreference != null) {
            helpPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference clicked) {
                    return SettingsFragment.onHelpPreferenceClick(SettingsFragment.this, clicked);
                }
            });
        }

        Preference privacyPreference = this.findPreference("privacy");
        if (privacyPreference != null) {
            privacyPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference clicked) {
                    return SettingsFragment.onPrivacyPreferenceClick(SettingsFragment.this, clicked);
                }
            });
        }

        Preference ratePreference = this.findPreference("rate");
        if (ratePreference != null) {
            ratePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference clicked) {
                    return SettingsFragment.onRatePreferenceClick(SettingsFragment.this, clicked);
                }
            });
        }

        Preference sharePreference = this.findPreference("share");
        if (sharePreference != null) {
            sharePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference clicked) {
                    return SettingsFragment.onSharePreferenceClick(SettingsFragment.this, clicked);
                }
            });
        }

    }

    /**
     * Each click handler returns false, which tells the Preference the click was not consumed, so
     * its default handling still runs afterwards.
     */
    private static final boolean onAboutPreferenceClick(SettingsFragment fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "preference");
        fragment.startActivity(new Intent(fragment.requireActivity(), AboutActivity.class));
        return false;
    }

    private static final boolean onHelpPreferenceClick(SettingsFragment fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "preference");
        fragment.startActivity(new Intent(fragment.requireActivity(), HelpActivity.class));
        return false;
    }

    private static final boolean onPrivacyPreferenceClick(SettingsFragment fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "preference");

        // Any exception from parsing the address or starting the viewer is caught and dropped. For
        // example, when no app can open the page, the click simply does nothing.
        try {
            Uri uri = Uri.parse("https://apps.example/p/privacy-policy.html");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"https://apps.example/p/privacy-policy.html\")");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        } catch (Exception e) {
        }

        return false;
    }

    private static final boolean onRatePreferenceClick(SettingsFragment fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "preference");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The rating flow is delegated to AppUtils with the hosting activity.
        AppUtils.Companion.rateApp(activity);
        return false;
    }

    private static final boolean onSharePreferenceClick(SettingsFragment fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "preference");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Sharing is also delegated to AppUtils, with the hosting activity.
        AppUtils.Companion.shareApp(activity);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // PreferenceManager returns null shared preferences when a custom data store is in use.
        // Registration is skipped then, so no language changes are handled.
        SharedPreferences preferences = this.getPreferenceManager().getSharedPreferences();
        if (preferences != null) {
            // Registered only while resumed. Each registration is paired with the unregister in
            // onPause.
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public void onPause() {
        SharedPreferences preferences = this.getPreferenceManager().getSharedPreferences();
        if (preferences != null) {
            // Removed before super.onPause, so no change callback arrives once the screen is
            // leaving the foreground.
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        super.onPause();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreatePreferences has run.
     */
    public final PrefsManager getSharedPrefs() {
        PrefsManager prefsManager = this.prefs;
        if (prefsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            prefsManager = null;
        }

        return prefsManager;
    }

    public final void setSharedPrefs(PrefsManager prefsManager) {
        Intrinsics.checkNotNullParameter(prefsManager, "<set-?>");
        this.prefs = prefsManager;
    }
}
