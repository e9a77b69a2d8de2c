/*
 * Extends the base request with a pu value, passed as the last constructor argument and kept in a
 * final field. The other ten arguments go to BaseAdRequest in the same order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.pu;

public class NativeAdRequest extends BaseAdRequest
{
    private final pu nativeAdOptions;
    
    public NativeAdRequest(final Context context, final String s, final Bundle bundle, final Bundle bundle2, final boolean b, final Location location, final int n, final int n2, final String s2, final String s3, final pu nativeAdOptions) {
        super(context, s, bundle, bundle2, b, location, n, n2, s2, s3);
        this.nativeAdOptions = nativeAdOptions;
    }
}
