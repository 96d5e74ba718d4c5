// Stand-in for the Audience Network SDK (com.facebook.ads): a native ad as it loads here, with no
// content.
package com.facebook.ads;

public abstract class NativeAdBase extends LoadableAd {
    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void unregisterView() {
    }
}
