/*
 * Shows the ten neon wallpapers in a two-column grid and surrounds them with ads from two
 * networks. onCreate starts both ad SDKs, loads a banner, an interstitial and a native banner,
 * then hands the drawable list to FrameAdapter to fill the grid. The interstitial is shared with
 * onBackPressed, which shows it instead of leaving once it has loaded. The lifecycle methods
 * pause, resume and destroy the banner in step with the activity.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.neon.NeonWallpaperNativeAdListener;
import ads.neon.NeonWallpaperMainAction;
import ads.neon.NeonWallpaperResultListener;
import ads.neon.FrameAdapter;

public class NeonWallpaperPage extends Activity {
    /**
     * Drawable IDs in the same order as the wallpapers array in SetNeonWallpaper, so a position
     * means the same picture on both screens.
     */
    public final int frames[] = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6, R.drawable.wallpaper_7, R.drawable.wallpaper_8, R.drawable.wallpaper_9, R.drawable.wallpaper_10};
    public FrameAdapter adapter;
    public AdView adView;
    public final String className = MainActivity.class.getSimpleName();
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;
    public RecyclerView.LayoutManager layoutManager;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    public RecyclerView recyclerView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.neon_page);
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        // The completion callback is empty, so nothing here waits for SDK start-up before loading
        // ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // Initializes the mobile ads SDK a second time, now with a listener that is given this
        // activity.
        MobileAds.initialize(this, new NeonWallpaperResultListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX");
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new NeonWallpaperMainAction(this));
        this.recyclerView = findViewById(R.id.rv_photocollage_frame);
        // Two columns, so the ten frames fill five rows.
        this.layoutManager = new GridLayoutManager(this, 2);
        this.adapter = new FrameAdapter(this, this.frames);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));
        // The listener built here receives this native banner's load callbacks.
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(new NeonWallpaperNativeAdListener(this)).build());
    }

    public void onBackPressed() {
        // Back only leaves the screen while no interstitial is loaded; once one is ready, a press
        // shows it instead.
        if (!this.interstitialAd.isLoaded() || this.interstitialAd == null) {
            super.onBackPressed();
        } else {
            this.interstitialAd.show();
        }
    }

    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        this.nativeBannerAd.destroy();
        super.onDestroy();
    }

    public void onPause() {
        if (this.adView != null) {
            // The banner is paused before the activity pauses and resumed only after it resumes,
            // so it does not run while the activity is inactive.
            this.adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
