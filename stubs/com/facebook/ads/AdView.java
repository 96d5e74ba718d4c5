// Stand-in for the Audience Network SDK (com.facebook.ads): a banner that loads empty and shows
// nothing in its 50 dp.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public final LoadableAd ad = new LoadableAd() {
    };

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(50 * context.getResources().getDisplayMetrics().density)));
    }

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }

    public void loadAd(AdLoadConfig config) {
        ad.loadAd(config);
    }

    public void destroy() {
        ad.destroy();
    }
}
