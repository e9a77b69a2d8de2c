package com.valbelix.imsaver.activities;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;

import adapters.StatusPagerAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valbelix.imsaver.R;

import compat.AppBar;
import compat.BaseActivity;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;

import helpers.BannerAdListener;
import helpers.DisplayMetricsHelper;
import helpers.StatusTabStrategy;

public final class DualStatusActivity extends BaseActivity {

    public FrameLayout adContainerView;

    public BannerView adView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.main_container);

        View viewById = findViewById(R.id.action_bar);
        MaterialToolbar barLayout = (MaterialToolbar) viewById;

        View viewById2 = findViewById(R.id.ad_view_container);
        adContainerView = (FrameLayout) viewById2;

        // The toolbar must be installed as the support action bar first, or getSupportActionBar
        // has no bar to return and both setup steps below are skipped.
        getDelegate().setSupportActionBar(barLayout);
        AppBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        AppBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.dual_space));
        }

        View viewById3 = findViewById(R.id.frags_pager);
        ViewPager2 pager = (ViewPager2) viewById3;
        View viewById4 = findViewById(R.id.status_tabs);
        TabLayout tabLayout = (TabLayout) viewById4;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = this.lifecycle;
        FirstTabFragment fix = new FirstTabFragment();
        SecondTabFragment fix2 = new SecondTabFragment();
        // The pager gets both tab fragments up front and uses the activity lifecycle to manage
        // their pages.
        pager.setAdapter(new StatusPagerAdapter(fragmentManager, lifecycle, fix, fix2));

        StatusTabStrategy tabConfigurationStrategy = new StatusTabStrategy(this);

        // Links tabs to pager pages; the strategy supplies each tab's label.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, tabConfigurationStrategy);
        mediator.a();

        adView = new BannerView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        FrameLayout frameLayout = adContainerView;
        BannerView bannerView = adView;
        // The banner is placed in its container before its size and request are set.
        frameLayout.addView(bannerView);
        LoadRequest.Builder builder = new LoadRequest.Builder();
        final LoadRequest adRequest = new LoadRequest(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics densityDpi = DisplayMetricsHelper.getMetrics(display);

        // Banner width in dp, taken from the full screen width
        float density = densityDpi.density;
        float adWidthPixels = densityDpi.widthPixels;
        // Converts pixels to dp, truncating. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize = BannerSize.forWidth(this, adWidth);
        com.google.android.gms.ads.b_2 bannerAdView = adView;
        // Sizes the banner to the full screen width, not to the container's measured width.
        bannerAdView.setAdSize(adSize);
        com.google.android.gms.ads.b_2 bannerAdView2 = adView;
        bannerAdView2.a(adRequest);
        com.google.android.gms.ads.b_2 bannerAdView3 = adView;
        bannerAdView3.setAdListener(new BannerAdListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavigationHelper.onNavigateUp();
        // Returns the superclass result, so the default up handling still runs after the helper
        // call.
        return super.onSupportNavigateUp();
    }

    public static final int DEFAULT_STATUS = 0;

}
