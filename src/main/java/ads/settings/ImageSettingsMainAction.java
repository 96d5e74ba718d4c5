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

    @Override
    public void onAdClosed() {
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so an
        // existing MainActivity is reused and the activities above it are finished.
        settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class).addFlags(67108864).addFlags(536870912));
    }
}
