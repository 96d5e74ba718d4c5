// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), an ad service
// this build does not include, under the shrunk method names the app calls: it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.d.b.b.a.e_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request. */
    public void b(e_2 request) {
    }

    /** Pauses. */
    public void c() {
    }

    /** Resumes. */
    public void d() {
    }

    /** Destroys. */
    public void a() {
    }
}
