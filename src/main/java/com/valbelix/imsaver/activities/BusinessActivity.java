/*
 * Hosts a two-tab pager of status and saved-status fragments, with an adaptive banner ad beneath
 * it. onCreate stores the inflated binding first, because getViewBinding throws until it is set,
 * then picks the first tab's fragment from StatusLayoutChecker.isEnabled(). The adapter goes on
 * the pager before TabLayoutMediator is attached to label the tabs. setUpBannerAd runs last and
 * builds the AdView inside the binding's ad container.
 */
package com.valbelix.imsaver.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.StatusSaverBinding;
import app.businessstatus.BusinessStatusFragment;
import app.businessstatus.SavedStatusFragment;
import fragments.StatusFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.StatusLayoutChecker;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessActivity extends AppCompatActivity {

    /**
     * Set once in onCreate through setViewBinding and read through getViewBinding, which throws
     * while this is still null.
     */
    public StatusSaverBinding viewBinding;

    /**
     * Created in setUpBannerAd and added to the binding's ad container; stays null until then.
     */
    private AdView adView;

    /**
     * Pager adapter that serves two fragment instances chosen by the caller: position 1 gets the
     * saved fragment and any other position gets the status fragment. With getItemCount fixed at
     * 2, ViewPager2 asks only for positions 0 and 1.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        private final Fragment statusFragment;
        private final Fragment savedFragment;

        public TabPagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, Fragment status, Fragment saved) {
            super(fragmentManager, lifecycle);
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(saved, "saved");

            statusFragment = status;
            savedFragment = saved;

        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                default:
                    return statusFragment;
                case 1:
                    return savedFragment;
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }

    }

    /**
     * Builds an anchored adaptive banner size for the current orientation from the display width
     * in density-independent units. Example: a display 1080 px wide at density 2.75 gives 392.7,
     * and the int cast truncates it to 392.
     */
    private final AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "windowManager.defaultDisplay");
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…nnerAdSize(this, adWidth)");
        return adSize;
    }

    /**
     * Creates the banner, places it in the binding's ad container, then sets its size, requests an
     * ad and attaches AdLoadListener. It reads the binding, so it has to run after setViewBinding
     * in onCreate.
     */
    private final void setUpBannerAd() {
        this.adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.admob_banner));
        ViewGroup adContainer = this.getViewBinding().adViewContainer;
        AdView addedAdView = adView;
        // adView was assigned just above, so this check and the ones below pass; they throw only
        // if the field were null.
        if (addedAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        adContainer.addView(addedAdView);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AdSize adSize = this.getAdSize();
        AdView currentAdView = adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        // The Mobile Ads SDK needs the ad size set before loadAd is called, so this step comes
        // first.
        currentAdView.setAdSize(adSize);
        currentAdView = adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        currentAdView.loadAd(adRequest);
        currentAdView = adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        currentAdView.setAdListener(new AdLoadListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusSaverBinding viewBinding = StatusSaverBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        // Stored before any getViewBinding call, since that getter throws while the field is null.
        this.setViewBinding(viewBinding);
        this.setContentView(this.getViewBinding().getRoot());
        this.setSupportActionBar(this.getViewBinding().actionBar);
        ActionBar supportActionBar = this.getSupportActionBar();

        // getSupportActionBar can return null, so the Up arrow and the title are each set only
        // when a bar exists.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        supportActionBar = this.getSupportActionBar();

        if (supportActionBar != null)
            supportActionBar.setTitle(this.getString(R.string.business_status));

        TabPagerAdapter pagerAdapter;
        // The flag changes only the first tab: BusinessStatusFragment when enabled, StatusFragment
        // otherwise; the second tab is a new SavedStatusFragment either way.
        if (StatusLayoutChecker.isEnabled()) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        BusinessStatusFragment business = new BusinessStatusFragment();
        SavedStatusFragment saved = new SavedStatusFragment();
        pagerAdapter = new TabPagerAdapter(fragmentManager, lifecycle, business, saved);
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            StatusFragment business = new StatusFragment();
            SavedStatusFragment saved = new SavedStatusFragment();
            pagerAdapter = new TabPagerAdapter(fragmentManager, lifecycle, business, saved);
        }

        // The adapter has to be on the pager before the mediator is attached, since
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        this.getViewBinding().fragsPager.setAdapter(pagerAdapter);

        TabLayout tabs = this.getViewBinding().statusTabs;
        ViewPager2 pager = this.getViewBinding().fragsPager;
        final BusinessActivity activity = this;
        // Labels the two tabs from string resources by position; any other position would keep an
        // empty label.
        TabLayoutMediator.TabConfigurationStrategy tabStrategy = (new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                Resources resources;
                switch (position) {
                    case 0:
                        resources = activity.getResources();
                        tab.setText(resources.getString(R.string.status));
                        break;
                    case 1:
                        resources = activity.getResources();
                        tab.setText(resources.getString(R.string.saved));
                        break;
                }
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabs, pager, tabStrategy);
        // attach creates one tab per adapter item, giving two tabs, and keeps the selected tab and
        // the pager page in step.
        tabLayoutMediator.attach();

        this.getViewBinding().fragsPager.setUserInputEnabled(true);
        this.getViewBinding().fragsPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Runs last, once the content view holding the ad container is in place.
        this.setUpBannerAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through onBackPressed so it behaves the same as the Back key.
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Returns the stored binding; throwUninitializedPropertyAccessException always throws, so the
     * null return after it is never reached.
     */
    public final StatusSaverBinding getViewBinding() {
        StatusSaverBinding binding = this.viewBinding;

        if (binding != null)
            return binding;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            return null;
        }
    }

    /**
     * Rejects a null binding with an exception before storing it.
     */
    public final void setViewBinding(StatusSaverBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.viewBinding = binding;
    }
}
