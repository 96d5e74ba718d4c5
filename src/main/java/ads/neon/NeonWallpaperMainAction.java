package ads.neon;

import android.content.Intent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;

import e.d.b.b.a.c_2;

public class NeonWallpaperMainAction extends c_2 {

    public final NeonWallpaperPage page;

    public NeonWallpaperMainAction(NeonWallpaperPage page) {
        this.page = page;
    }

    @Override
    public void d() {
        // FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP: an existing MainActivity is
        // reused and the activities above it are finished.
        page.startActivity(new Intent(page.getApplicationContext(), MainActivity.class).addFlags(67108864).addFlags(536870912));
    }
}
