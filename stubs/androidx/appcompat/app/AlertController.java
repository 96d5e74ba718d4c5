// Stand-in for androidx.appcompat's AlertController: its parameters class under the shrunk names
// (b, with d title, f message, g/h positive text and listener, i/j negative text and listener,
// k cancelable).
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
