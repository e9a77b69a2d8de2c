/*
 * Callback contract for native adapters. A loaded ad can be reported three ways: as NativeAdData,
 * as NativeAdData with a string, or through a NativeAdMapper. Other calls report failure, opening,
 * clicks, closing and leaving the application.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import ads.AdError;
import nativead.NativeAdData;

@Deprecated
public interface NativeAdListener
{
    void onAdLoaded(MediationNativeAdapter p0, NativeAdData data);
    
    void onAdLoadedWithId(MediationNativeAdapter p0, NativeAdData p1, final String p2);
    
    void onAdLoadedWithMapper(MediationNativeAdapter p0, final NativeAdMapper nativeAdMapper);
    
    void onAdFailedToLoad(MediationNativeAdapter p0, AdError p1);
    
    void onAdOpened(MediationNativeAdapter p0);
    
    void onAdLeftApplication(MediationNativeAdapter p0);
    
    void onAdClicked(MediationNativeAdapter p0);
    
    void onAdClosed(MediationNativeAdapter p0);
}
