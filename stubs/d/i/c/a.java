// Stand-in for androidx.core's ContextCompat (shrunk d.i.c.a): a permission's grant state for this
// process.
package d.i.c;

import android.content.Context;

public class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
