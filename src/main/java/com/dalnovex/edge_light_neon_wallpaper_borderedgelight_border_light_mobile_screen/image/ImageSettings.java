/*
 * Lets the user turn an image option on by picking an image, and set four image sliders for the
 * locked and unlocked states. Turning the toggle on opens a content chooser with request code 1.
 * On success, onActivityResult imports the image, sets the "enableimage" and "enablenotch" flags
 * and shows the slider section; turning the toggle off clears "enablenotch" and hides the section.
 * Settings live in two stores: the named SharedPreferences in prefs and the SettingsPrefs
 * singleton, and setupSeekBar needs prefs assigned first. Ads load in onCreate, and Done applies
 * and saves through SettingsApplier before going back.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.appcompat.app.AppCompatActivity;

import app.SettingsApplier;
import app.util.SettingsPrefs;
import app.settings.ui.ImageImporter;
import ads.settings.ImageSettingsAdListener;
import ads.settings.ImageSettingsMainAction;
import ads.settings.ImageSettingsResultListener;

import java.io.IOException;

/*Image Settings to control the selection and opacity of Image */
public class ImageSettings extends AppCompatActivity {
    public final String tag = MainActivity.class.getSimpleName();
    /**
     * Created and loaded in onCreate; onBackPressed shows it instead of leaving once it has
     * loaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Reassigned each time the toggle is switched on, to hold the chooser's inner GET_CONTENT
     * intent.
     */
    public Intent intent;
    public SettingsPrefs settingsPrefs;
    public ToggleButton toggleButton;
    /**
     * App-private preferences file holding the four slider ints and the "enableimage" flag, while
     * "enablenotch" goes through settingsPrefs.
     */
    public SharedPreferences prefs;
    /**
     * Section holding the sliders, shown only while "enablenotch" is true.
     */
    public LinearLayout imageLayout;
    public LinearLayout adContainer;
    public AdView adView;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;


    /**
     * Back shows the interstitial when interstitialAd.isLoaded() is true; otherwise it goes to
     * MainActivity. CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of
     * stacking a new one.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Image Settings Activity
     */
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_settings);

        // Initialize UI Objects
        toggleButton = findViewById(R.id.togglebutton);

        // Initialize Audiance Network Ad
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        // A VmPolicy built with no detections replaces any VM policy set earlier for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Initialize Google Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Native Banner
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));
        // The listener is given this activity and handles the native banner's load events.
        NativeAdListener nativeAdListener = new ImageSettingsAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        //Banner
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();       //Create banner add
        adView.loadAd(adRequest);

        MobileAds.initialize(this, new ImageSettingsResultListener(this));
        //Init intertistial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // ImageSettingsMainAction receives the interstitial's events and is given this activity.
        interstitialAd.setAdListener(new ImageSettingsMainAction(this));



        // Init the Shared Preferences
        prefs = this.getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", Context.MODE_PRIVATE);
        // Shared singleton, so "enablenotch" read here is the value saved by toggleclick and
        // onActivityResult.
        settingsPrefs = SettingsPrefs.getInstance();
        imageLayout = findViewById(R.id.image_linear_layout);
        // On every create the section's visibility follows the saved flag, not the toggle's state.
        if (settingsPrefs.loadBoolean(this, "enablenotch")) { //Load is notch selected
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            imageLayout.setVisibility(View.GONE);
        }


        // Init variables listed behind Seekbars
        prefs = this.getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", Context.MODE_PRIVATE);


        // Each call reads prefs at once, so prefs must already be assigned above; unsaved keys
        // start their slider at 0.
        setupSeekBar(R.id.seekBarVisibilityLocked, "imagevisibilitylocked");

        setupSeekBar(R.id.seekBarVisibilityUnlocked, "imagevisibilityunlocked");

        setupSeekBar(R.id.seekBarDesaturationLocked, "imagedesaturationlocked");

        setupSeekBar(R.id.seekBarDesaturationUnlocked, "imagedesaturationunlocked");

        // Done button click listener
        View.OnClickListener doneclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Apply and Save Settings
                SettingsApplier applier = new SettingsApplier(ImageSettings.this.getApplicationContext());
                // Settings are applied before they are saved, and onBackPressed then shows the
                // interstitial or returns to MainActivity.
                applier.applySettings();
                applier.saveSettings();
                onBackPressed();
            }
        };
        // Set click listener for the Done button
        findViewById(R.id.done).setOnClickListener(doneclick);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the chooser started in toggleclick. A cancelled pick or null data runs
        // nothing here, so the toggle stays checked and both flags keep their values.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try {
                // If importImage throws, neither flag is written and the section keeps its current
                // visibility; the toggle goes back off and the user is told.
                ImageImporter image = new ImageImporter();
                // data.getData() is the Uri of the picked content.
                image.importImage(data.getData(), this);
                // Both flags are written only after a successful import, each to its own store.
                prefs.edit().putBoolean("enableimage", true).apply();
                settingsPrefs.saveBoolean(this, "enablenotch", true);
                imageLayout.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                toggleButton.setChecked(false);
                Toast.makeText(this, "Unable to load the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the toggle's state after the click: on starts the picker and writes nothing yet, off
     * clears the flag straight away.
     */
    public void toggleclick(View view) {
        // Get ON and OFF value back from the toggle button
        if (toggleButton.isChecked()) {
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser wraps the GET_CONTENT intent; its result comes back to onActivityResult
            // with code 1.
            startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
            Toast.makeText(this, "ON", Toast.LENGTH_SHORT).show();
        } else {
            // Only "enablenotch" is cleared; "enableimage" in prefs keeps its last value.
            settingsPrefs.saveBoolean(this, "enablenotch", false);
            imageLayout.setVisibility(View.GONE);
            Toast.makeText(this, "OFF", Toast.LENGTH_SHORT).show();
        }
    }

    // Bind a seekbar to an int preference stored under the given key
    public final void setupSeekBar(int seekBarId, final String key) {
        SeekBar seekBar = findViewById(seekBarId);
        // Progress is set before the listener is attached, so loading the stored value does not
        // write it back.
        seekBar.setProgress(prefs.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Writes on every change, from the user or from code, and each drag step is a
                // separate asynchronous apply; dragging to 40 leaves 40 stored under the key.
                prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
