// Stand-in for the Audience Network SDK (com.facebook.ads): no network; every load succeeds with an
// empty ad, reported to its listener on the main looper.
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
                loaded = true;
                listener.onAdLoaded(LoadableAd.this);
            }
        });
    }
}
