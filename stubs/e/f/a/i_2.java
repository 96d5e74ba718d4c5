// Stand-in for Picasso's dispatcher (shrunk i_2): requests run directly, so it dispatches nothing.
package e.f.a;

import android.content.Context;
import android.os.Handler;

public class i_2 {
    public i_2(Context context, v executorService, Handler mainThreadHandler, s downloader, n cache, a0 stats) {
    }
}
