/*
 * A splash screen that picks its delay by network state. When online, it shows a spinner, loads an
 * interstitial ad and schedules the launch after 5 seconds. When offline, it hides both views and
 * schedules the launch after 2 seconds. LaunchRunnable then starts AboutPage and finishes the
 * splash, unless the activity is finishing or adShown is set. onDestroy cancels the pending launch
 * and releases the ad.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.victor.loading.rotate.RotateLoading;

import app.ads.audience.listeners.SplashAdListener;

import java.lang.ref.WeakReference;

public class Splash extends AppCompatActivity {

    public final String tag = Splash.class.getSimpleName();
    public InterstitialAd interstitialAd;
    public RotateLoading rotateLoading;
    public TextView adText;
    public Handler handler;
    public LaunchRunnable launchRunnable;
    /**
     * When true, the delayed launch does nothing and leaves navigation to whatever set the flag.
     */
    public boolean adShown = false;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN is passed as the mask too, so no other window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        rotateLoading = findViewById(R.id.rotateLoading);
        adText = findViewById(R.id.adText);
        handler = new Handler();
        launchRunnable = new LaunchRunnable(this);
        // getActiveNetworkInfo returns null with no network, which sends control to the offline
        // branch.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            rotateLoading.setVisibility(View.VISIBLE);
            adText.setVisibility(View.VISIBLE);
            rotateLoading.start();
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_ad_id));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashAdListener(this)).build());
            // The longer delay gives the interstitial time to load before the fallback launch.
            handler.postDelayed(launchRunnable, 5000L);
            return;
        } else {
            rotateLoading.setVisibility(View.GONE);
            adText.setVisibility(View.GONE);
            handler.postDelayed(launchRunnable, 2000L);
            return;
        }
    }

    public void onDestroy() {
        // Removing the runnable stops a launch after the activity has been destroyed.
        handler.removeCallbacks(launchRunnable);
        // interstitialAd stays null on the offline path, so the check avoids a
        // NullPointerException.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public static class LaunchRunnable
            implements Runnable {

        /**
         * A weak reference keeps the delayed runnable from holding the activity in memory, and run
         * treats a cleared reference as nothing to do.
         */
        public WeakReference<Splash> splashReference;

        public void run() {
            Splash splash = splashReference.get();
            if (splash != null && !splash.isFinishing() && !splash.adShown) {
                splash.startActivity(new Intent(splash, AboutPage.class));
                // The spinner is only started on the online path, so it is stopped only when
                // visible.
                if (splash.rotateLoading.getVisibility() == View.VISIBLE) {
                    splash.rotateLoading.stop();
                }
                splash.finish();
            }
        }

        public LaunchRunnable(Splash splash) {
            splashReference = new WeakReference<>(splash);
        }
    }
}
