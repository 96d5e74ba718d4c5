/*
 * Initialization-complete callback for the Google Mobile Ads SDK used with ImageSettings. The
 * status it receives is dropped, so completion of SDK setup triggers nothing on the screen.
 */
package ads.settings;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless: the constructor argument is not kept and onInitializationComplete() has no effect.
 */
public class ImageSettingsResultListener implements OnInitializationCompleteListener {

    public ImageSettingsResultListener(ImageSettings imageSettings) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
