/*
 * Reports a load outcome: onSuccess takes the ad and returns a callback object, and onFailure
 * takes an AdError.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT>
{
    MediationAdCallbackT onSuccess(final MediationAdT ad);
    
    void onFailure(final AdError adError);
}
