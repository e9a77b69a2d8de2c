// Stand-in for Meta's Audience Network SDK: that SDK is served by no registry this build reaches.
// Only the member the app calls; it starts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}
}
