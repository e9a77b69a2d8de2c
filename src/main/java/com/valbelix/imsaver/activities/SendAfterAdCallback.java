/*
 * Full-screen ad callback that DirectChat attaches to the shared interstitial. Once the ad is
 * dismissed or fails to show, it opens the chat URL built from DirectChat's fields and requests
 * the next interstitial. When the ad starts showing, it clears AdCounters.interstitialAd so the
 * shown ad is not used again.
 */
package com.valbelix.imsaver.activities;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valbelix.imsaver.utils.AdCounters;

import kotlin.text.StringsKt;

public final class SendAfterAdCallback extends FullScreenContentCallback {
    final DirectChat chat;

    SendAfterAdCallback(DirectChat chat) {
        this.chat = chat;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        String url = "https://wa.me/" + StringsKt.trim(this.chat.getViewBinding().ccp.getSelectedCountryCode()).toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url + this.chat.getViewBinding().phoneNumber.getText() + "?text=" + Uri.encode(this.chat.getViewBinding().message.getText().toString())));
        this.chat.startActivity(intent);

        AdCounters.loadInterstitialAd(this.chat);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show falls through to the same path, so the chat still opens.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdCounters.interstitialAd = null;
    }
}
