package app.settings.ui;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;

import e.d.b.b.a.x.b;
import e.d.b.b.a.x.c_2;

/**
 * Ignores the result it receives and does not keep the activity.
 */
public class SettingsNoOpListener implements c_2 {

    public SettingsNoOpListener(MainSettingsActivity activity) {
    }

    @Override
    public void a(b adResult) {

    }

}
