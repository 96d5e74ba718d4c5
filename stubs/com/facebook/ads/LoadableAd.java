// Stand-in for the Audience Network SDK (com.facebook.ads): no network; every load succeeds with an
// empty ad, reported to its listener on the main looper unless the ad is destroyed first.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class LoadableAd implements Ad {
    public AdListener listener;
    public boolean loaded;

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return new AdLoadConfig.Builder();
    }

    public void loadAd(AdLoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    loaded = true;
                    listener.onAdLoaded(LoadableAd.this);
                }
            }
        });
    }

    /** Lets go of the listener: a destroyed ad reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
