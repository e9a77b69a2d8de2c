/*
 * Hosts two tabbed pages in a ViewPager2, under a toolbar with an up arrow and above an adaptive
 * banner ad. onCreate builds the binding and loads the banner. It then picks the first fragment's
 * class from StatusLayoutChecker.isSecondLayout() and passes it, with a SavedStatusFragment2, to
 * StatusPagerAdapter. A TabLayoutMediator then labels the tabs through configureTab by page
 * position.
 */
package com.valbelix.imsaver.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.StatusPagerAdapter;
import app.databinding.StatusSaverBinding;
import app.businessstatus.SavedStatusFragment2;
import app.businessstatus.WhatsAppStatusFragment;
import app.businessstatus.WhatsAppStatusFragment2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.StatusLayoutChecker;

import kotlin.jvm.internal.Intrinsics;

public final class StatusSaverActivity extends AppCompatActivity {
    public StatusSaverBinding viewBinding;
    private AdView adView;

    /**
     * Banner width in dp is widthPixels divided by density, truncated. For example, 720 px at
     * density 2.0 gives 360.
     */
    private AdSize computeAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "windowManager.defaultDisplay");
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float width = (float)outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int)(width / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…nnerAdSize(this, adWidth)");
        return adSize;
    }

    private void setUpBannerAd() {
        AdView bannerView = new AdView(this);
        this.adView = bannerView;

        bannerView.setAdUnitId(this.getString(R.string.admob_banner));
        this.getViewBinding().adViewContainer.addView(this.adView);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AdSize adSize = this.computeAdSize();
        BaseAdView sizedView = this.adView;
        if (sizedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            sizedView = null;
        }

        // The ad size and the unit ID must both be set before loadAd is called.
        sizedView.setAdSize(adSize);
        BaseAdView loadingView = this.adView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            loadingView = null;
        }

        loadingView.loadAd(adRequest);
    }

    /**
     * Position 0 gets the status label and position 1 the saved label. Any other position returns
     * early and leaves its tab without text.
     */
    private static final void configureTab(StatusSaverActivity activity, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        int titleRes;
        if (position != 0) {
            if (position != 1) {
                return;
            }

            titleRes = R.string.saved;
        } else {
            titleRes = R.string.status;
        }

        tab.setText(activity.getResources().getString(titleRes));
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate stores the binding, so
     * the final return is never reached.
     */
    public final StatusSaverBinding getViewBinding() {
        StatusSaverBinding statusSaverBinding = this.viewBinding;
        if (statusSaverBinding != null) return statusSaverBinding;
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");


        return null;
    }

    public final void setViewBinding(StatusSaverBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.viewBinding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusSaverBinding binding = StatusSaverBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.setViewBinding(binding);
        this.setContentView(this.getViewBinding().getRoot());
        this.setSupportActionBar(this.getViewBinding().actionBar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.setUpBannerAd();
        StatusPagerAdapter pagerAdapter;
        // Only the first fragment differs between the branches; the second is a
        // SavedStatusFragment2 either way.
        if (StatusLayoutChecker.isSecondLayout()) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            WhatsAppStatusFragment2 statusFragment = new WhatsAppStatusFragment2();
            SavedStatusFragment2 savedFragment = new SavedStatusFragment2();
            pagerAdapter = new StatusPagerAdapter(fragmentManager, lifecycle, statusFragment, savedFragment);
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            WhatsAppStatusFragment statusFragment = new WhatsAppStatusFragment();
            SavedStatusFragment2 savedFragment = new SavedStatusFragment2();
            pagerAdapter = new StatusPagerAdapter(fragmentManager, lifecycle, statusFragment, savedFragment);
        }

        // The adapter must be set before the mediator's attach below, because
        // TabLayoutMediator.attach rejects a pager with no adapter.
        this.getViewBinding().fragsPager.setAdapter(pagerAdapter);

        TabLayout statusTabs = this.getViewBinding().statusTabs;
        ViewPager2 fragsPager = this.getViewBinding().fragsPager;
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(this, tab, position);
        (new TabLayoutMediator(statusTabs, fragsPager, strategy)).attach();
        this.getViewBinding().fragsPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps pages within two positions of the current one alive, so moving between the tabs
        // does not recreate their fragments.
        this.getViewBinding().fragsPager.setOffscreenPageLimit(2);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return super.onSupportNavigateUp();
    }
}
