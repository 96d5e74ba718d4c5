// Stand-in for Google Mobile Ads' initialization (shrunk d.i.b.b.L): there is no service, so it
// reports completion at once.
package d.i.b;

import android.content.Context;

import e.d.b.b.a.x.c_2;

public class b {
    public static void L(Context context, c_2 listener) {
        listener.a(new e.d.b.b.a.x.b());
    }
}
