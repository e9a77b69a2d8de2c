/*
 * Shows the home screen's tool tiles and turns each tap into the launch of one activity.
 * onCreateView inflates the layout and stores its binding, then onViewCreated attaches a click
 * listener to each of the seven tiles; the listeners are set through getViewBinding, so
 * onCreateView must have run first. The status saver tile launches through startActivityWithoutAd
 * and the business status tile through startActivityAfterAd. The other five first call
 * AdCounters.countNative with the host activity and then use startActivityAfterAd.
 */
package app.businessstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.FragmentHomeBinding;

import com.valbelix.imsaver.activities.BusinessActivity;
import com.valbelix.imsaver.activities.DirectChat;
import com.valbelix.imsaver.activities.RepeatedTextActivity;
import com.valbelix.imsaver.activities.StatusSaverActivity;
import com.valbelix.imsaver.activities.StylishFontsActivity;
import com.valbelix.imsaver.activities.StylishNumber;
import com.valbelix.imsaver.activities.WAMRActivity;
import com.valbelix.imsaver.utils.AdCounters;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends AdLaunchFragment {
    /**
     * Stays null until onCreateView stores the binding, so any read through getViewBinding before
     * that callback throws.
     */
    public FragmentHomeBinding viewBinding;

    /**
     * Each static helper receives the fragment explicitly from the lambda set in onViewCreated,
     * together with the tile that was clicked.
     */
    private static final void openStatusSaver(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The only tile that starts its activity without going through startActivityAfterAd and
        // without touching AdCounters.
        fragment.startActivityWithoutAd(new Intent(fragment.requireActivity(), StatusSaverActivity.class));
    }

    private static final void openBusinessStatus(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Business status goes through the ad path but, unlike the five tiles below, does not call
        // AdCounters.countNative first.
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), BusinessActivity.class));
    }

    private static final void openWamr(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Counted before the launch call, so each tap on this tile adds one native count ahead of
        // startActivityAfterAd.
        AdCounters.countNative(fragment.requireActivity());
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), WAMRActivity.class));
    }

    private static final void openDirectChat(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AdCounters.countNative(fragment.requireActivity());
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), DirectChat.class));
    }

    private static final void openStylishFonts(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AdCounters.countNative(fragment.requireActivity());
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), StylishFontsActivity.class));
    }

    private static final void openRepeatedText(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AdCounters.countNative(fragment.requireActivity());
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), RepeatedTextActivity.class));
    }

    private static final void openStylishNumber(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AdCounters.countNative(fragment.requireActivity());
        fragment.startActivityAfterAd(new Intent(fragment.requireActivity(), StylishNumber.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add the view twice.
        FragmentHomeBinding fragmentHomeBinding = FragmentHomeBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentHomeBinding, "inflate(layoutInflater , container , false)");
        this.setViewBinding(fragmentHomeBinding);
        RelativeLayout root = this.getViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lambda captures this fragment and forwards the clicked view to the matching static
        // helper.
        this.getViewBinding().statusSaver.setOnClickListener(clicked -> openStatusSaver(this, clicked));
        this.getViewBinding().businessStatus.setOnClickListener(clicked -> openBusinessStatus(this, clicked));
        this.getViewBinding().wamr.setOnClickListener(clicked -> openWamr(this, clicked));
        this.getViewBinding().directChat.setOnClickListener(clicked -> openDirectChat(this, clicked));
        this.getViewBinding().stylishText.setOnClickListener(clicked -> openStylishFonts(this, clicked));
        this.getViewBinding().textRepeat.setOnClickListener(clicked -> openRepeatedText(this, clicked));
        this.getViewBinding().stylishNumber.setOnClickListener(clicked -> openStylishNumber(this, clicked));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before onCreateView has
     * stored the binding; the trailing return null is never reached, because that call always
     * throws.
     */
    public final FragmentHomeBinding getViewBinding() {
        FragmentHomeBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(FragmentHomeBinding viewBinding) {
        // A null argument throws, so once set the field cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.viewBinding = viewBinding;
    }
}
