/*
 * Interstitial listener for ImageSettings that goes back to MainActivity once the user closes the
 * ad. Every other AdListener callback keeps the SDK's empty default.
 */
package ads.settings;

import android.content.Intent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;

import com.google.android.gms.ads.AdListener;

public class ImageSettingsMainAction extends AdListener {

    public final ImageSettings settings;

    public ImageSettingsMainAction(ImageSettings imageSettings) {
        this.settings = imageSettings;
    }

    /**
     * Called only after a shown ad is dismissed, so an ad that fails to load or is never shown
     * causes no navigation from here.
     */
    @Override
    public void onAdClosed() {
        // CLEAR_TOP with SINGLE_TOP: an existing MainActivity is reused and the activities above
        // it are finished.
        settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
