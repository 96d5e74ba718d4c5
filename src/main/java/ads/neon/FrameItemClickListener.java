/*
 * Handles a tap on a frame image. It saves the frame's position in the MyPref preferences, then
 * either shows the adapter's loaded interstitial or, if none is loaded, starts SetNeonWallpaper
 * directly.
 */
package ads.neon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.SetNeonWallpaper;

import app.util.SettingsPrefs;

public class FrameItemClickListener implements View.OnClickListener {
    public final int position;

    public final FrameAdapter adapter;

    public FrameItemClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When any Frame is selected
        SettingsPrefs.getInstance();
        // The value saved under "neon_image_path" is the index into FrameAdapter.frames, not a
        // path.
        SharedPreferences.Editor editor = adapter.activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        editor.putInt("neon_image_path", position);
        // apply writes to disk in the background, but later reads of the same preferences see the
        // new value at once.
        editor.apply();
        // When the ad is shown, SetNeonWallpaper is opened later by FrameWallpaperAction after the
        // user closes the ad.
        if (adapter.interstitialAd.isLoaded() && adapter.interstitialAd != null) {
            adapter.interstitialAd.show();
        } else {
            adapter.activity.startActivity(new Intent(adapter.activity, SetNeonWallpaper.class));
        }
    }

}
