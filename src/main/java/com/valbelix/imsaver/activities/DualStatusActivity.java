/*
 * Builds a screen with a toolbar, a two-page swipeable pager with matching tabs, and an adaptive
 * banner ad underneath. The toolbar becomes the support action bar, with an up arrow and the
 * dual_space title. StatusPagerAdapter serves FirstTabFragment and SecondTabFragment, and
 * TabLayoutMediator keeps the tab strip in step with the pager, labelling tabs through
 * StatusTabStrategy. The banner is created in code, placed in the container view, sized to the
 * screen width and then loaded.
 */
package com.valbelix.imsaver.activities;

import app.adapters.StatusPagerAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valbelix.imsaver.R;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;

import helpers.DisplayMetricsHelper;
import helpers.StatusTabStrategy;

public final class DualStatusActivity extends AppCompatActivity {

    public FrameLayout adContainerView;

    public AdView adView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_status_saver);

        MaterialToolbar barLayout = findViewById(R.id.action_bar);

        adContainerView = findViewById(R.id.ad_view_container);

        // This must run before the getSupportActionBar calls below, which otherwise would not find
        // this toolbar.
        getDelegate().setSupportActionBar(barLayout);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.dual_space));
        }

        ViewPager2 pager = findViewById(R.id.frags_pager);
        TabLayout tabLayout = findViewById(R.id.status_tabs);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        FirstTabFragment firstTab = new FirstTabFragment();
        SecondTabFragment secondTab = new SecondTabFragment();
        // The adapter gets this activity's fragment manager and lifecycle, so the page fragments
        // follow the activity's lifecycle.
        pager.setAdapter(new StatusPagerAdapter(fragmentManager, lifecycle, firstTab, secondTab));

        StatusTabStrategy tabConfigurationStrategy = new StatusTabStrategy(this);

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, tabConfigurationStrategy);
        // Tabs are only created and linked to pages once attach() runs.
        mediator.attach();

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = DisplayMetricsHelper.getMetrics(display);

        // Banner width in dp, taken from the full screen width
        float density = metrics.density;
        float adWidthPixels = metrics.widthPixels;
        // The float result is cut down to whole dp, e.g. 1080 px at density 2.75 gives 392.7, so
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdLoadListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves the same as the back button, as in BusinessActivity.
        onBackPressed();
        // Returns the superclass result, so the default up handling still runs after it.
        return super.onSupportNavigateUp();
    }

    public static final int DEFAULT_STATUS = 0;

}
