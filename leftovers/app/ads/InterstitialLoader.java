/*
 * Runnable that keeps a context, ad unit id, request source and callback from construction and,
 * when run, starts a load by passing request.a() and the callback to f on a new c10 built from the
 * context and ad unit id. An IllegalStateException from that call is caught and reported through
 * p80.c(context) under the label InterstitialAd.load instead of leaving run.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.p80;

import app.admob.AdRequest;

public final class InterstitialLoader implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest requestSource;
    public final AdLoadCallback callback;

    public InterstitialLoader(Context context,
                              String adUnitId,
                              AdRequest request,
                              AdLoadCallback callback)
    {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestSource = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.requestSource;
        AdLoadCallback callback = this.callback;
        try {
            new c10(context, adUnitId).f(request.a(), callback);
            return;
        } catch (IllegalStateException e) {
            p80.c(context).a(e, "InterstitialAd.load");
        }
    }
}
