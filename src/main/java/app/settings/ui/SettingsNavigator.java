/*
 * Sends the user back to MainActivity when an ad from the Google Mobile Ads SDK is closed,
 * starting it from the settings activity it was built with.
 */
package app.settings.ui;

import android.content.Intent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;

import com.google.android.gms.ads.AdListener;

public class SettingsNavigator extends AdListener {

    public final MainSettingsActivity activity;

    public SettingsNavigator(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing
        // MainActivity and delivers this intent to that instance instead of creating a new one.
        activity.startActivity(new Intent(activity.getApplicationContext(),
                MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

}
