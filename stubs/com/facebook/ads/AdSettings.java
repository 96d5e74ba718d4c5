// Stand-in for the Audience Network SDK (com.facebook.ads): no ads are served, so the mode changes
// nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
