// Stand-in for Picasso's memory cache (shrunk n): images are put straight into their views, so it
// holds nothing.
package e.f.a;

import android.content.Context;

public class n {
    public n(Context context) {
    }
}
