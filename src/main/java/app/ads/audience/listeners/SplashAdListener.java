/*
 * Drives the splash screen's interstitial. On load it shows the ad and marks splash.adShown; on
 * dismissal it opens AboutPage, stops the spinner and finishes the splash. Every piece of state it
 * touches lives on the Splash instance: interstitialAd, adShown, rotateLoading and tag. The
 * display, click and impression callbacks only log.
 */
package app.ads.audience.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.Splash;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the splash interstitial once it has loaded and opens AboutPage when it is dismissed. On an
 * error the splash's LaunchRunnable opens AboutPage instead.
 */
public class SplashAdListener implements InterstitialAdListener {

    public final Splash splash;

    public SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only while the splash is not finishing and the ad still reports loaded;
        // otherwise the load is ignored and adShown stays false.
        Log.d(splash.tag, "Interstitial ad is loaded and ready to be displayed!");
        // adShown stops the LaunchRunnable's launch, so AboutPage opens only on dismissal.
        if (splash.interstitialAd != null && splash.interstitialAd.isAdLoaded() && !splash.isFinishing()) {
            splash.adShown = true;
            splash.interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(splash.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(splash.tag, "Interstitial ad dismissed.");
        // AboutPage is started before finish(), and on the ad path only here, so a single
        // dismissal gives a single AboutPage start.
        splash.startActivity(new Intent(splash, AboutPage.class));
        if (splash.rotateLoading.getVisibility() == View.VISIBLE) {
            splash.rotateLoading.stop();
        }
        splash.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(splash.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(splash.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(splash.tag, "Interstitial ad impression logged!");
    }
}
