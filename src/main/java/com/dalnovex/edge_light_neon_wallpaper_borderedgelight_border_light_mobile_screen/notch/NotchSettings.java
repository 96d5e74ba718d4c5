/*
 * Lets the user tune the notch shape with five sliders and then apply it. onCreate loads a native
 * banner and a banner ad, restores each slider from a private SharedPreferences file and saves
 * every change straight back to it. Opening the screen also turns the notch flag on in
 * SettingsPrefs and shows the settings panel. The Done button hands over to SettingsApplier, which
 * saves and applies the settings, then returns to MainActivity.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.notch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.appcompat.app.AppCompatActivity;

import app.notch.ads.NotchAdListener;
import app.util.SettingsPrefs;

import app.SettingsApplier;

public class NotchSettings extends AppCompatActivity {
    public AdView adView;
    public final String className = MainActivity.class.getSimpleName();
    public LinearLayout linearLayout;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    public SharedPreferences preferences;
    public RelativeLayout relativeLayout;
    public SettingsPrefs settings;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.notch_settings);
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        this.nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));
        // The listener receives this native banner's load callbacks and is given this activity.
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(new NotchAdListener(this)).build());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // Slider values live in this file under the keys passed to bindSeekBar, apart from the
        // store behind SettingsPrefs.
        this.preferences = getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", MODE_PRIVATE);
        // Shared SettingsPrefs instance that holds the notch on/off flag read just below.
        this.settings = SettingsPrefs.getInstance();
        this.relativeLayout = findViewById(R.id.notch_relative_layout);
        // Shows or hides the panel from the stored flag; further down this method writes the flag
        // true and shows the panel whatever this check picks.
        if (this.settings.loadBoolean(this, "enablenotch")) {
            this.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            this.relativeLayout.setVisibility(View.GONE);
        }
        bindSeekBar(R.id.seekBarNotchWidth, "notchwidth");
        bindSeekBar(R.id.seekBarNotchHeight, "notchheight");
        bindSeekBar(R.id.seekBarNotchRadiusTop, "notchradiustop");
        bindSeekBar(R.id.seekBarNotchRadiusBottom, "notchradiusbottom");
        bindSeekBar(R.id.seekBarNotchFullness, "notchfullnessbottom");
        // Every visit to this screen turns the notch on and says so with a short ON toast.
        this.settings.saveBoolean(this, "enablenotch", Boolean.TRUE);
        this.relativeLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, "ON", Toast.LENGTH_SHORT).show();
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SettingsApplier settingsApplier = new SettingsApplier(NotchSettings.this.getApplicationContext());
                // Each press of Done builds a new applier and saves before it applies.
                settingsApplier.saveSettings();
                settingsApplier.applySettings();
                // If MainActivity is already in the task, the screens above it, this one included,
                // are closed and it is brought forward.
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        if (this.adView != null) {
            // The banner pauses before the activity does and resumes only after it, as on the
            // wallpaper page.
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

    /**
     * Ties one slider to one integer key in preferences; with no stored value the slider starts at
     * 0.
     */
    public final void bindSeekBar(int id, final String key) {
        SeekBar seekBar = findViewById(id);
        // Progress is restored before the listener is attached, so restoring does not write the
        // value back.
        seekBar.setProgress(this.preferences.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change is saved at once with apply, which writes in the background:
                // dragging the notchwidth slider from 40 to 55 stores every step, ending at 55.
                // Changes made from code are saved too, since fromUser is not checked.
                NotchSettings.this.preferences.edit().putInt(key, progress).apply();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
