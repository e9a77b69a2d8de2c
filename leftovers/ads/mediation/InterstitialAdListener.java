/*
 * Callback contract for interstitial adapter events: load failure reported either as an AdError or
 * as a plain int code, plus open, close and click, each passing the adapter first.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import ads.AdError;

@Deprecated
public interface InterstitialAdListener
{
    void onAdFailedToLoad(MediationInterstitialAdapter p0, final AdError error);
    
    @Deprecated
    void onAdFailedToLoad(MediationInterstitialAdapter p0, final int errorCode);
    
    void onAdOpened(MediationInterstitialAdapter p0);
    
    void onAdClosed(MediationInterstitialAdapter p0);
    
    void onAdClicked(MediationInterstitialAdapter p0);
}
