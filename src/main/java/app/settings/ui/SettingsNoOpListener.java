/*
 * Satisfies the mobile ads SDK's initialization callback but takes no action when initialization
 * finishes; the activity argument is not kept.
 */
package app.settings.ui;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SettingsNoOpListener implements OnInitializationCompleteListener {

    public SettingsNoOpListener(MainSettingsActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }

}
