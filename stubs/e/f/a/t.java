// Stand-in for Picasso (shrunk t), served only as an AAR: the shared instance p, the main-looper
// Handler o and the default request transformer f_2.a.
package e.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class t {
    public static volatile t p;
    public static final Handler o = new Handler(Looper.getMainLooper());

    public t(Context context, i_2 dispatcher, n cache, Object listener, f_2 transformer, Object requestHandlers,
             a0 stats, Object bitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
    }

    /** The request transformer. */
    public static class f_2 {
        public static final f_2 a = new f_2();
    }
}
