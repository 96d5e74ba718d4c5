// Stand-in for Picasso's downloader (shrunk s): only resources are loaded here, so it fetches nothing.
package e.f.a;

import android.content.Context;

public class s {
    public s(Context context) {
    }
}
