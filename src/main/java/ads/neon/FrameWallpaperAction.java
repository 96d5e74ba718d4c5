/*
 * Interstitial listener that starts SetNeonWallpaper from the stored activity once the ad is
 * closed. The adapter argument is not kept.
 */
package ads.neon;

import android.app.Activity;
import android.content.Intent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.SetNeonWallpaper;

import com.google.android.gms.ads.AdListener;

public class FrameWallpaperAction extends AdListener {

    public final Activity activity;

    public FrameWallpaperAction(FrameAdapter adapter, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing SetNeonWallpaper and finishes any
        // activities above it.
        activity.startActivity(new Intent(activity, SetNeonWallpaper.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
