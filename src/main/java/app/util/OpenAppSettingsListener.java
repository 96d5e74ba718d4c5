/*
 * Dialog button handler that closes the dialog and then opens the system settings details screen
 * for this app.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final DialogHost owner;
    public final Activity activity;

    public OpenAppSettingsListener(DialogHost owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Open this app's details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package-scheme URI from the activity's own package name, which tells the
        // settings screen which app to show.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // The result comes back to this activity's onActivityResult under request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
