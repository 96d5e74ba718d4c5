// Stand-in for the Audience Network SDK (com.facebook.ads): there is no service to initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
