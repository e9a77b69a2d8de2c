/*
 * Robolectric tests of DashboardActivity. A fresh dashboard is built and idled before each test,
 * and the interstitial ad and the default locale are reset around each one, so no test inherits
 * another's state. The tests check that the bottom menu and the pager move together, and that
 * drawer items and Home tiles start their screens. They also check that back shows the exit sheet,
 * that an offered immediate update opens its flow, and that a loaded interstitial delays the next
 * screen. The last test checks that the settings page stores both languages.
 */
package com.valbelix.imsaver.core;

import static com.valbelix.imsaver.core.StartTest.assertStarted;
import static com.valbelix.imsaver.core.StartTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.viewpager.widget.ViewPager;

import app.businessstatus.SettingsFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.*;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.PrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Locale;

/** Jobs 2, 3 and 14: the Dashboard, its Home tiles and its Settings page. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Captured when the test object is made, before any test changes the default, so clear can
     * restore it.
     */
    private final Locale locale = Locale.getDefault();
    private DashboardActivity dash;

    @Before
    public void open() {
        // Cleared before the dashboard is built, so an ad left over from another test cannot
        // affect a tile tap.
        AdCounters.interstitialAd = null;
        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle(100);
    }

    @After
    public void clear() {
        AdCounters.interstitialAd = null;
        Locale.setDefault(locale);
    }

    @Test
    public void bottomMenuAndPagerKeepInStep() {
        ViewPager pager = dash.findViewById(R.id.frags_pager);
        BottomNavigationView menu = dash.findViewById(R.id.bottom_menu);
        menu.setSelectedItemId(R.id.settings);
        // The settings item must move the pager to index 2, its third page.
        assertEquals(2, pager.getCurrentItem());
        // The other direction: page 1 must check the quotes item.
        pager.setCurrentItem(1);
        assertTrue(menu.getMenu().findItem(R.id.quotes).isChecked());
    }

    @Test
    public void drawerItemStartsScreenAndClosesDrawer() {
        NavigationView nav = dash.findViewById(R.id.navigation_view);
        DrawerLayout drawer = (DrawerLayout) nav.getParent();
        // false opens without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Runs the About item's handler as a tap would; the About screen must start.
        nav.getMenu().performIdentifierAction(R.id.nav_about, 0);
        assertStarted(dash, AboutActivity.class);
        for (int i = 0; i < 50; i++) { // the drawer slides on draw passes, which Robolectric does not make
            idle(20);
            drawer.computeScroll();
        }
        // Closing happens through the drawer's own slide, which the loop above advances.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backShowsExitSheetAndYesFinishes() {
        // The flag reads yes after the dashboard opens and must read no once the exit sheet's yes
        // is tapped.
        assertEquals("yes", new PrefsManager(dash).getString("first_time_user"));
        dash.onBackPressed();
        assertTrue(dash.getExitSheet().isShowing());
        dash.getExitSheetBinding().yesButton.performClick();
        assertEquals("no", new PrefsManager(dash).getString("first_time_user"));
        assertTrue(dash.isFinishing());
    }

    @Test
    public void offeredUpdateStartsImmediateFlow() throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(dash);
        // The fake reports an update with version code 2 that allows the immediate type.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        dash.setAppUpdateManager(fake);
        // the check onCreate runs, now against the fake manager
        Method check = DashboardActivity.class.getDeclaredMethod("checkForAppUpdate");
        // checkForAppUpdate is private, so it is called by reflection after the fake has replaced
        // the real manager.
        check.setAccessible(true);
        check.invoke(dash);
        idle(100);
        // isImmediateFlowVisible turns true only once the activity has started the update flow for
        // the immediate type.
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void homeTilesStartTheirScreens() {
        // tiles and screens are parallel arrays: the tile at index i must start the screen at
        // index i, for example R.id.wamr starts WAMRActivity.
        int[] tiles = {R.id.status_saver, R.id.business_status, R.id.wamr, R.id.direct_chat, R.id.stylish_text,
                R.id.text_repeat, R.id.stylish_number};
        Class<?>[] screens = {StatusSaverActivity.class, BusinessActivity.class, WAMRActivity.class, DirectChat.class,
                StylishFontsActivity.class, RepeatedTextActivity.class, StylishNumber.class};
        for (int i = 0; i < tiles.length; i++) {
            dash.findViewById(tiles[i]).performClick();
            assertStarted(dash, screens[i]);
        }
    }

    @Test
    public void loadedAdDelaysTheScreenUntilDismissed() {
        AdCounters.nativeCount = 1;
        AdCounters.interstitialAd = new InterstitialAd();
        dash.findViewById(R.id.wamr).performClick();
        // With these statics set, the tap must not start the screen at once; WAMRActivity starts
        // only after the looper idles, and by then the ad reference is cleared.
        assertNull(shadowOf(dash).getNextStartedActivity());
        idle(100);
        assertStarted(dash, WAMRActivity.class);
        assertNull(AdCounters.interstitialAd);
    }

    @Test
    public void settingsStoreLanguagesAndOpenScreens() {
        ViewPager pager = dash.findViewById(R.id.frags_pager);
        pager.setCurrentItem(2);
        idle(100);
        SettingsFragment settings = null;
        // Finds the settings page among the fragments that the pager added to the activity's
        // manager.
        for (Fragment f : dash.getSupportFragmentManager().getFragments())
            if (f instanceof SettingsFragment) settings = (SettingsFragment) f;
        settings.findPreference("about").performClick();
        assertStarted(dash, AboutActivity.class);
        settings.findPreference("how_to_use").performClick();
        assertStarted(dash, HelpActivity.class);
        ((ListPreference) settings.findPreference("quote_lang")).setValue("hi");
        assertEquals("hi", new PrefsManager(dash).getString("quote_lang"));
        ((ListPreference) settings.findPreference("app_lang")).setValue("pt");
        assertEquals("pt", new PrefsManager(dash).getString("app_lang"));
        // Changing app_lang must start a new DashboardActivity and finish this one.
        assertStarted(dash, DashboardActivity.class);
        assertTrue(dash.isFinishing());
    }
}
