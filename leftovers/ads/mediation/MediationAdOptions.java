/*
 * Extends the request parameters with native-ad settings: native options, a custom targeting map,
 * media content, and flags for starting muted and for native rendering.
 */
package ads.mediation;

import java.util.Map;

import media.MediaContent;
import nativead.NativeAdOptions;

@Deprecated
public interface MediationAdOptions extends AdRequestParams
{
    @Deprecated
    NativeAdOptions getNativeAdOptions();
    
    Map getCustomTargeting();
    
    MediaContent getMediaContent();
    
    boolean isStartMuted();
    
    boolean isNativeAdRendered();
}
