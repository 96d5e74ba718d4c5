/*
 * Provides the border settings screen: five seek bars for cycle speed, border sizes and corner
 * radii write each change straight into a private shared-preferences file, and a native banner and
 * an interstitial ad start loading as the screen is created. The done button builds a
 * SettingsApplier from the application context, saves and applies the settings, then goes through
 * onBackPressed, so leaving shows the interstitial when one has loaded. onActivityResult handles
 * request code 1 by importing the returned image and recording its success in "enableimage". prefs
 * is opened in onCreate before any seek bar is bound, since the bindings and the result handling
 * both read it.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import androidx.appcompat.app.AppCompatActivity;

import app.SettingsApplier;
import app.settings.ui.ImageImporter;
import app.settings.ui.SettingsAdListener;
import app.settings.ui.SettingsNavigator;
import app.settings.ui.SettingsNoOpListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class MainSettingsActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public final String tag = MainActivity.class.getSimpleName();

    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adLayout;
    public LinearLayout bannerContainer;


    /**
     * When an interstitial has loaded, back shows it instead of leaving; the SettingsNavigator
     * listener set in onCreate then receives its events, otherwise default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded() && interstitialAd != null) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);

        // The banner's placement id comes from a string resource, and SettingsAdListener receives
        // its load events.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));
        SettingsAdListener nativeAdListener = new SettingsAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        MobileAds.initialize(this, new SettingsNoOpListener(this));

        // Loading starts here so the ad may be ready by the time back or done is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new SettingsNavigator(this));

        prefs = getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen",
                Context.MODE_PRIVATE);

        // Each bar maps to one int preference key; a key never written reads as 0, so the bar
        // starts at its minimum.
        bindSeekBar(R.id.seekBarSpeed, "cyclespeed");
        bindSeekBar(R.id.seekBarBorderSize, "bordersize");
        bindSeekBar(R.id.seekBarBorderSizeLockscreen, "bordersizelockscreen");
        bindSeekBar(R.id.seekBarRadiusBottom, "radiusbottom");
        bindSeekBar(R.id.seekBarRadiusTop, "radiustop");


        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsApplier settingsApplier = new SettingsApplier(getApplicationContext());

                settingsApplier.saveSettings();
                settingsApplier.applySettings();
                // Leaving through onBackPressed instead of finishing directly lets the
                // interstitial path apply here too.
                onBackPressed();
            }
        });


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with an OK result and non-null data can turn the image on; a
        // cancelled pick, another request code or an IOException during import all fall through to
        // store false.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try {
                new ImageImporter().importImage(data.getData(), this);
                prefs.edit().putBoolean("enableimage", true).apply();
                // Returning skips the reset to false below.
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        prefs.edit().putBoolean("enableimage", false).apply();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    // Shows the stored value on the seek bar and saves every change under the given key
    public final void bindSeekBar(int id, final String key) {
        SeekBar seekBar = findViewById(id);

        seekBar.setProgress(prefs.getInt(key, 0));

        // The listener is attached after setProgress, so restoring the stored value does not write
        // it back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each progress step during a drag queues its own asynchronous apply().
                prefs.edit().putInt(key, i).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }
        );
    }
}
