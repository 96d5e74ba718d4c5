// Stand-in for androidx.appcompat's AlertDialog, served only as an AAR: its Builder is the
// framework's, and builds an android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
