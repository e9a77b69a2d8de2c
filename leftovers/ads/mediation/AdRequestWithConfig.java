/*
 * Extends the base request with one AdSize value, given as the second-to-last constructor argument
 * and returned unchanged by getAdConfiguration. Every other argument passes to BaseAdRequest in
 * its original order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.AdSize;

public class AdRequestWithConfig extends BaseAdRequest
{
    private final AdSize adConfiguration;
    
    public AdRequestWithConfig(final Context context, final String s, final Bundle bundle, final Bundle bundle2, final boolean b, final Location location, final int n, final int n2, final String s2, final AdSize adConfiguration, final String s3) {
        super(context, s, bundle, bundle2, b, location, n, n2, s2, s3);
        this.adConfiguration = adConfiguration;
    }
    
    public AdSize getAdConfiguration() {
        return this.adConfiguration;
    }
}
