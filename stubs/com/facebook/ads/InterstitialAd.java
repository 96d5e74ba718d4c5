// Stand-in for the Audience Network SDK (com.facebook.ads): an interstitial that shows nothing;
// show() reports it displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        InterstitialAdListener shown = (InterstitialAdListener) listener;
        loaded = false;
        shown.onInterstitialDisplayed(this);
        shown.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
