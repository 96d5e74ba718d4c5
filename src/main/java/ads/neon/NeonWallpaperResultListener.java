/*
 * Initialization-complete callback for the Google Mobile Ads SDK whose status argument is
 * discarded. Passing it to initialization therefore triggers no work on NeonWallpaperPage when
 * setup finishes.
 */
package ads.neon;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless: the constructor argument is not kept and onInitializationComplete() has no effect.
 */
public class NeonWallpaperResultListener implements OnInitializationCompleteListener {

    public NeonWallpaperResultListener(NeonWallpaperPage neonWallpaperPage) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
