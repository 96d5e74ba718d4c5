package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Works on the wallpaper's store. saveSettings() writes its pending changes to disk at once;
 * applySettings() raises "hasnewimage", on which a running LightWallpaperService reloads bg.png.
 * Every other setting the wallpaper follows live.
 */
public class SettingsApplier {

    public final SharedPreferences prefs;

    public SettingsApplier(Context context) {
        prefs = context.getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", Context.MODE_PRIVATE);
    }

    public void saveSettings() {
        prefs.edit().commit();
    }

    public void applySettings() {
        prefs.edit().putBoolean("hasnewimage", true).apply();
    }
}
