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

/**
 * Home screen whose tiles each launch one feature activity.
 */
public final class HomeFragment extends AdLaunchFragment {
    public FragmentHomeBinding viewBinding;

    private static final void onViewCreated$lambda$0(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The status saver is the only tile that opens without an ad.
        this$0.startActivityWithoutAd(new Intent(this$0.requireActivity(), StatusSaverActivity.class));
    }

    private static final void onViewCreated$lambda$1(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Business opens after an ad but, unlike the tiles below, does not bump the native
        // counter.
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), BusinessActivity.class));
    }

    private static final void onViewCreated$lambda$2(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The native counter is bumped before the ad-gated launch. The same pair repeats for the
        // remaining tiles.
        AdCounters.countNative(this$0.requireActivity());
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), WAMRActivity.class));
    }

    private static final void onViewCreated$lambda$3(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdCounters.countNative(this$0.requireActivity());
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), DirectChat.class));
    }

    private static final void onViewCreated$lambda$4(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdCounters.countNative(this$0.requireActivity());
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), StylishFontsActivity.class));
    }

    private static final void onViewCreated$lambda$5(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdCounters.countNative(this$0.requireActivity());
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), RepeatedTextActivity.class));
    }

    private static final void onViewCreated$lambda$6(HomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdCounters.countNative(this$0.requireActivity());
        this$0.startActivityAfterAd(new Intent(this$0.requireActivity(), StylishNumber.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses this fragment's own layout inflater rather than the parameter. attachToRoot is
        // false because the fragment manager adds the returned root to the container itself.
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
        // Listeners are set only after onCreateView has stored the binding; getViewBinding throws
        // while it is missing.
        this.getViewBinding().statusSaver.setOnClickListener(clicked -> onViewCreated$lambda$0(this, clicked));
        this.getViewBinding().businessStatus.setOnClickListener(clicked -> onViewCreated$lambda$1(this, clicked));
        this.getViewBinding().wamr.setOnClickListener(clicked -> onViewCreated$lambda$2(this, clicked));
        this.getViewBinding().directChat.setOnClickListener(clicked -> onViewCreated$lambda$3(this, clicked));
        this.getViewBinding().stylishText.setOnClickListener(clicked -> onViewCreated$lambda$4(this, clicked));
        this.getViewBinding().textRepeat.setOnClickListener(clicked -> onViewCreated$lambda$5(this, clicked));
        this.getViewBinding().stylishNumber.setOnClickListener(clicked -> onViewCreated$lambda$6(this, clicked));
    }

    /**
     * Throws if read before onCreateView sets the binding.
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
        // Rejects null, so once set through this setter the field stays non-null.
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.viewBinding = viewBinding;
    }
}
