/*
 * Lets the user open a chat with any phone number from a country code picker, a number field and a
 * message field. The button builds a chat URL from those fields and hands it to whatever app
 * handles ACTION_VIEW. Each tap first calls AdCounters.countReward. When the shared rewardCount is
 * 2 and an interstitial is loaded, the ad is shown instead, and SendAfterAdCallback opens the same
 * URL once the ad closes or fails to show. An adaptive banner ad is loaded into adViewContainer
 * during onCreate.
 */
package com.valbelix.imsaver.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DirectChatBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.AdCounters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DirectChat extends AppCompatActivity {
    private AdView adView;
    public DirectChatBinding viewBinding;

    /**
     * Sizes the banner to the full screen width in dp. For example, 1080 px at density 2.75 gives
     * 392.7, which is truncated to 392 and passed to the anchored adaptive size for the current
     * orientation.
     */
    private final AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "windowManager.defaultDisplay");

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…nnerAdSize(this, adWidth)");
        return adSize;
    }
    private void setUpBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        getViewBinding().adViewContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        // The ad size and the unit ID must both be set before loadAd is called.
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Click handler for the send button. It is static and receives the activity from the lambda in
     * onCreate. Every tap counts toward the shared ad counter, even a tap that then fails
     * validation.
     */
    private static final void onSendClicked(DirectChat activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdCounters.countReward(activity);

        // Only the local number's character count is checked, not the country code. Fewer than 8
        // characters shows the error dialog and opens nothing.
        if (activity.getViewBinding().phoneNumber.length() >= 8) {
            // An ad is shown only on a tap where the shared count equals 2 and an interstitial is
            // loaded. Any other valid tap opens the chat at once.
            if (AdCounters.rewardCount == 2 && AdCounters.interstitialAd != null) {
                AdCounters.interstitialAd.show(activity);
                // If the shared ad reference has been cleared by this point, the method returns
                // without setting a callback, so no chat is opened on this tap.
                if (AdCounters.interstitialAd == null) return;
                    AdCounters.interstitialAd.setFullScreenContentCallback(new SendAfterAdCallback(activity));
            } else {
                // Example: code " 44 " trims to "44". With number 7700900123 and message "hi
                // there", the URL becomes .../447700900123?text=hi%20there. The number is appended
                // as typed; only the message is encoded.
                String url = "https://wa.me/" + StringsKt.trim(activity.getViewBinding().ccp.getSelectedCountryCode()).toString();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url + activity.getViewBinding().phoneNumber.getText() + "?text=" + Uri.encode(activity.getViewBinding().message.getText().toString())));
                activity.startActivity(intent);
            }

        } else new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.error))
                .setMessage(activity.getString(R.string.valid_number_alert))
                .setPositiveButton("Okay", (dialog, id) -> DirectChat.dismissDialog(dialog, id))
                .show();

    }

    private static final void dismissDialog(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate stores the binding, so
     * the final return is never reached.
     */
    public final DirectChatBinding getViewBinding() {
        DirectChatBinding directChatBinding = viewBinding;
        if (directChatBinding != null) return directChatBinding;
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");


        return null;
    }

    public final void setViewBinding(DirectChatBinding directChatBinding) {
        Intrinsics.checkNotNullParameter(directChatBinding, "<set-?>");
        viewBinding = directChatBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DirectChatBinding directChatBinding = DirectChatBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(directChatBinding, "inflate(layoutInflater)");
        setViewBinding(directChatBinding);
        setContentView(getViewBinding().getRoot());
        setSupportActionBar(getViewBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null)
            titleBar.setTitle(getString(R.string.direct_chat));

        setUpBannerAd();
        // The listener is attached after the binding is stored, since onSendClicked reads the
        // binding's fields on every tap.
        getViewBinding().button.setOnClickListener(view -> onSendClicked(this, view));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
