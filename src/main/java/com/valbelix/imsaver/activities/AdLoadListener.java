/*
 * Banner ad listener that BusinessActivity attaches to its AdView; it overrides only the
 * load-failure callback, which rejects a null error and then defers to the base AdListener.
 */
package com.valbelix.imsaver.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdListener {

    AdLoadListener() {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
    }


}
