package app.businessstatus;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valbelix.imsaver.utils.AdCounters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for fragments that may show an interstitial ad before starting an activity.
 */
public abstract class AdLaunchFragment extends Fragment {


    public final void startActivityWithoutAd(final Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * Starts the intent from the ad callback after showing the loaded interstitial ad when
     * {@link AdCounters#nativeCount} is 2; otherwise starts it right away.
     */
    public final void startActivityAfterAd(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only a count of exactly 2 triggers the ad. If no ad is loaded, the intent starts
        // immediately.
        if (AdCounters.nativeCount == 2 && AdCounters.interstitialAd != null) {
            AdCounters.interstitialAd.show(requireActivity());
            Log.d("ADMOB", "startAppWithAds2: ");

            // The activity starts only when the ad is dismissed or fails to show, and a new ad is
            // requested after that.
            AdCounters.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    requireActivity().startActivity(intent);
                    AdCounters.loadInterstitialAd(requireActivity());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared once shown, so the same ad is not shown a second time.
                    AdCounters.interstitialAd = null;
                }
            });

        } else {
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Starts the intent from the ad callback after showing the loaded interstitial ad when
     * {@link AdCounters#appOpenCount} is 2; otherwise starts it right away.
     */
    public final void startActivityAfterAdOnD(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Same flow as startActivityAfterAd, but gated on appOpenCount instead of nativeCount.
        if (AdCounters.appOpenCount == 2 && AdCounters.interstitialAd != null) {
            AdCounters.interstitialAd.show(requireActivity());
            Log.d("ADMOB", "startAppWithAds2: ");

            AdCounters.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    requireActivity().startActivity(intent);
                    AdCounters.loadInterstitialAd(requireActivity());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AdCounters.interstitialAd = null;
                }
            });
        } else {
            requireActivity().startActivity(intent);
        }

    }

}
