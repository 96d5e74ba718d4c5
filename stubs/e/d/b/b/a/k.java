// Stand-in for Google Mobile Ads' interstitial (shrunk name k): no network; a load succeeds on the
// main looper, and f() shows nothing but reports the close to the listener.
package e.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public c_2 listener;
    public boolean loaded;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which is then closed and no longer loaded. */
    public void f() {
        loaded = false;
        listener.d();
    }
}
