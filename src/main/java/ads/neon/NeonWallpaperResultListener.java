package ads.neon;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;

import e.d.b.b.a.x.b;
import e.d.b.b.a.x.c_2;

/**
 * Stateless: the constructor argument is not kept and a() has no effect.
 */
public class NeonWallpaperResultListener implements c_2 {

    public NeonWallpaperResultListener(NeonWallpaperPage neonWallpaperPage) {
    }

    @Override
    public void a(b adResult) {
    }
}
