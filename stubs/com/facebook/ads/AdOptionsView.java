// Stand-in for the Audience Network SDK (com.facebook.ads): the ad-choices corner, which shows
// nothing here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        setVisibility(GONE);
    }
}
