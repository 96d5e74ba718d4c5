/*
 * Covers both splash paths. Online, the test ad is shown and dismissed by the time setup returns,
 * so AboutPage opens exactly once. Offline, with no active network, the splash opens AboutPage at
 * the 2000 ms mark and creates no ad.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Launches with the package's launcher intent, as the home screen would, and runs the activity
     * through setup.
     */
    Splash start() {
        return (Splash) Robolectric.buildActivity(Splash.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    @Test
    public void onlineShowsTheInterstitialThenOpensAboutPageOnce() {
        Splash splash = start();
        assertTrue(splash.adShown);
        assertOpens(AboutPage.class);
        assertTrue(splash.isFinishing());
        assertFalse(splash.rotateLoading.isStart());
        // Lets any pending launch delay pass; a second AboutPage start here would mean both the
        // timer and the dismissal fired.
        idle(6000);
        assertNull(next());
    }

    @Test
    public void offlineOpensAboutPageAfterTwoSeconds() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = start();
        // 1900 ms and then 100 ms bracket the 2000 ms delay: nothing is started at 1900, and
        // AboutPage is started at 2000.
        idle(1900);
        assertNull(next());
        idle(100);
        assertOpens(AboutPage.class);
        assertFalse(splash.adShown);
        // Offline, no ad object is created at all.
        assertNull(splash.interstitialAd);
    }
}
