/*
 * Runs the dashboard: a navigation drawer whose items open other screens, a privacy link, share
 * and rate actions, or an app language picker. The chosen language code is stored in PrefsManager
 * under "app_lang". loadLanguageIndex reads it back to check the matching dialog row.
 * applyLanguage writes it, switches the locale and restarts the activity. The Business item goes
 * through the shared AdCounters interstitial when one is loaded, and opens BusinessActivity only
 * after the ad ends. onDestroy clears the shared ad references in AdCounters and AppOpenAds.
 */
package com.valbelix.imsaver.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import app.databinding.DashboardBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.AppOpenAds;
import com.valbelix.imsaver.utils.AppUtils;
import com.valbelix.imsaver.utils.PrefsManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DashboardBinding viewBinding;
    private int languageIndex;
    private PrefsManager sharedPrefs;
    /**
     * Kept in step with languages: dialog row i saves languageCodes[i], so both arrays must keep
     * the same order and length.
     */
    private final String[] languageCodes = new String[]{"en", "fr", "de", "es", "hi", "in", "pt" };
    public String appLanguage;

    /**
     * Maps the stored code to its dialog row and also stores the code in appLanguage. sharedPrefs
     * must already be set, which onCreate does. The hashCode switch followed by equals acts as a
     * string switch. For example, "es" hashes to 3246, passes equals and gives 3, which is the
     * index of "es" in languageCodes. Any code not listed, or a hash match that fails equals,
     * leaves index 0, which is English.
     */
    private int loadLanguageIndex() {
        PrefsManager prefs = this.sharedPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            prefs = null;
        }

        String language = prefs.getString("app_lang");
        Intrinsics.checkNotNullExpressionValue(language, "sharedPrefs.getString(Config.APP_LANGUAGE)");
        this.setAppLanguage(language);
        this.languageIndex = 0;
        switch (this.getAppLanguage().hashCode()) {
            case 3201:
                if (this.getAppLanguage().equals("de")) {
                    this.languageIndex = 2;
                }

                return this.languageIndex;
            case 3241:
                if (this.getAppLanguage().equals("en")) {
                    this.languageIndex = 0;
                }

                return this.languageIndex;
            case 3246:
                if (this.getAppLanguage().equals("es")) {
                    this.languageIndex = 3;
                }

                return this.languageIndex;
            case 3276:
                if (this.getAppLanguage().equals("fr")) {
                    this.languageIndex = 1;
                }

                return this.languageIndex;
            case 3329:
                if (this.getAppLanguage().equals("hi")) {
                    this.languageIndex = 4;
                }

                return this.languageIndex;
            case 3365:
                if (this.getAppLanguage().equals("in")) {
                    this.languageIndex = 5;
                }

                return this.languageIndex;
            case 3588:
                if (this.getAppLanguage().equals("pt")) {
                    this.languageIndex = 6;
                }

                return this.languageIndex;
            default:
                this.languageIndex = 0;
                return this.languageIndex;
        }
    }

    /**
     * Has no bounds check, so position must be a dialog row from 0 to 6.
     */
    private String getLanguageCode(int position) {
        return this.languageCodes[position];
    }

    /**
     * Sets the process default locale and this activity's resource configuration. It then saves
     * the code so the next loadLanguageIndex sees it. Finally it relaunches this activity with its
     * own intent and finishes the old one, so the dashboard is rebuilt with strings for the new
     * locale.
     */
    private void applyLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "this.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        PrefsManager prefs = this.sharedPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            prefs = null;
        }

        prefs.putString("app_lang", language);
        this.startActivity(this.getIntent());
        this.finish();
    }

    /**
     * Starts at the checked row each time the dialog opens; a tap on a row changes it.
     */
    private int selectedLanguageIndex;
    private final String[] languages = new String[]{"English", "French", "German", "Spanish", "Hindi", "Indonesian", "Portuguese" };

    /**
     * The checked row is recomputed from storage each time the dialog opens. Back and outside taps
     * cannot dismiss it; only Save or Cancel closes it. Pressing Save without tapping a row
     * applies the stored language again, which still restarts the activity.
     */
    private void showLanguageDialog() {
        (new MaterialAlertDialogBuilder(this))
                .setTitle("Choose App Language")
                .setSingleChoiceItems(languages, this.selectedLanguageIndex = this.loadLanguageIndex(), (dialog, position) -> MainActivity.onLanguageItemSelected(this, dialog, position))
                .setCancelable(false)
                .setPositiveButton("Save", (dialog, whichButton) -> MainActivity.onLanguageSaved(this, dialog, whichButton))
                .setNegativeButton("Cancel", (dialog, whichButton) -> MainActivity.onLanguageDialogCancelled(dialog, whichButton))
                .show();
    }

    private static final void onLanguageItemSelected(MainActivity activity, DialogInterface dialog, int position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.selectedLanguageIndex = position;
    }

    /**
     * Closes the dialog before applyLanguage relaunches and finishes the activity.
     */
    private static final void onLanguageSaved(MainActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        dialog.cancel();
        activity.applyLanguage(activity.getLanguageCode(activity.selectedLanguageIndex));
    }

    private static final void onLanguageDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Throws until loadLanguageIndex has stored a value, so the final return is never reached.
     */
    public final String getAppLanguage() {
        String language = appLanguage;
        if (language != null) return language;
        Intrinsics.throwUninitializedPropertyAccessException("appLanguage");
        return null;
    }

    public final void setAppLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        appLanguage = language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main has the dashboard's drawer, container and navigation view, with this screen's menu.
        viewBinding = DashboardBinding.bind(getLayoutInflater().inflate(R.layout.activity_main, null));
        // Created before any drawer item can be chosen, since the language dialog reads and writes
        // through it.
        sharedPrefs = new PrefsManager(this);
        setContentView(viewBinding.getRoot());
        setSupportActionBar(viewBinding.mainContainer.actionBar);
        // Links the drawer to the toolbar's navigation button. syncState draws the icon that
        // matches the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, viewBinding.drawerLayout, viewBinding.mainContainer.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        viewBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        viewBinding.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.nav_about:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;

            case R.id.nav_app_lang:
                showLanguageDialog();
                break;


            case R.id.nav_business:
                // With a loaded interstitial, BusinessActivity opens only after the ad is
                // dismissed or fails to show; otherwise it opens at once.
                InterstitialAd interstitialAd = AdCounters.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    // The callback is set on the shared ad. Once the ad is showing, the shared
                    // reference is cleared so no other screen shows it again. On dismissal,
                    // BusinessActivity opens and a new interstitial is requested.
                    AdCounters.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            MainActivity.this.startActivity(new Intent(MainActivity.this, BusinessActivity.class));
                            AdCounters.loadInterstitialAd(MainActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show takes the dismiss path, so the user still reaches
                            // BusinessActivity.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            AdCounters.interstitialAd = null;
                        }
                    });
                    // Leaves the switch, so the direct start below runs only when no ad is loaded.
                    break;
                }
                Intent businessIntent = new Intent(this, BusinessActivity.class);
                startActivity(businessIntent);
                break;

            case R.id.nav_direct_chat:
                Intent intent = new Intent(this, DirectChat.class);
                startActivity(intent);
                break;

            case R.id.nav_privacy_policy:
                // Any exception from starting the viewer, such as no app being able to open the
                // URL, is caught and ignored. The drawer still closes.
                try {

                    String url = "https://apps.example/privacy-policy.html";
                    android.net.Uri uri = android.net.Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {

                }
                break;

            case R.id.nav_rate:
                 AppUtils.Companion.rateApp(this);
                break;

            case R.id.nav_send:
                Intent feedbackIntent = new Intent(this, HelpActivity.class);
                startActivity(feedbackIntent);
                break;

            case R.id.nav_share:
                AppUtils.Companion.shareApp(this);
                break;

            case R.id.nav_stylish_font:
                Intent fontIntent = new Intent(this, StylishFontsActivity.class);
                startActivity(fontIntent);
                break;

        }
        // Every item, including any unmatched id, ends here: the drawer closes and true reports
        // the selection as handled.
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, otherwise it leaves the screen.
        if (viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared ad references, so later screens find no loaded interstitial or app
        // open ad until one is loaded again.
        AppOpenAds.appOpenAd = null;
        AdCounters.interstitialAd = null;
        super.onDestroy();
    }
}
