/*
 * Interstitial listener that returns from NeonWallpaperPage to MainActivity after the ad is
 * closed. All other ad events keep AdListener's empty defaults.
 */
package ads.neon;

import android.content.Intent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;

import com.google.android.gms.ads.AdListener;

public class NeonWallpaperMainAction extends AdListener {

    public final NeonWallpaperPage page;

    public NeonWallpaperMainAction(NeonWallpaperPage page) {
        this.page = page;
    }

    @Override
    public void onAdClosed() {
        // The intent names its target through the application context, but it is started from the
        // page activity; CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity.
        page.startActivity(new Intent(page.getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
