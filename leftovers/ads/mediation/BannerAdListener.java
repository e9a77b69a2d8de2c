/*
 * Callback contract through which a banner adapter reports load success or failure, opening,
 * closing, leaving the application and app events, each call naming the reporting
 * MediationBannerAdapter first.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import ads.AdError;

@Deprecated
public interface BannerAdListener
{
    void onAdLoaded(MediationBannerAdapter p0);
    
    void onAdFailedToLoad(MediationBannerAdapter p0, AdError p1);
    
    void onAdOpened(MediationBannerAdapter p0);
    
    void onAdClosed(MediationBannerAdapter p0);
    
    void onAdLeftApplication(MediationBannerAdapter p0);
    
    void onAppEvent(MediationBannerAdapter p0, String p1, String p2);
}
