/*
 * The interstitialAd field is the only state. It is null before the first prepare(), holds the ad
 * while a request is pending or loaded, and is reset to null by show() and by onError, so each of
 * those paths lets the next prepare() build a fresh ad. A show() before loading finishes does
 * nothing and keeps the pending ad. The activity supplies the context, the ad unit id and the log
 * tag.
 */
package app.common.core;

import android.util.Log;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * MainActivity's interstitial: prepare() requests one unless one is already waiting, and show()
 * shows it once it has loaded. Created before onCreate, so the constructor touches no resources.
 */
public class InterstitialHelper implements InterstitialAdListener {

    public final MainActivity activity;
    public InterstitialAd interstitialAd;

    public InterstitialHelper(MainActivity activity) {
        this.activity = activity;
    }

    public void prepare() {
        if (interstitialAd == null) {
            // The ad is stored before loading starts, so a second prepare() during the load finds
            // it and makes no new request.
            interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial_ad_id));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
        }
    }

    public void show() {
        // A pending ad is kept as it is, so an early show() does nothing and a later call can
        // still show it.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            InterstitialAd shown = interstitialAd;
            // Cleared first, so the next prepare() requests a new one.
            interstitialAd = null;
            shown.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(activity.tag, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Without this reset a failed ad would block every later prepare(), which only requests
        // when the field is null.
        interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loading alone displays nothing; showing is left to show().
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
