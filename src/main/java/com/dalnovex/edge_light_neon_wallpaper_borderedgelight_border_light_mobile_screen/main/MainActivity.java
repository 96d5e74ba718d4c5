/*
 * Runs the main screen of an edge-light live-wallpaper app: it starts the Audience Network and
 * Google Mobile Ads SDKs, loads a native banner and a banner ad, and writes default border, notch,
 * image and text settings to shared preferences whenever another wallpaper, or none, is active.
 * The field edgeLightEnabled is true only when a stored flag is set and this package owns the
 * active wallpaper. onStart recomputes that field and sets the toggle label. The toggle then
 * either opens the system live-wallpaper picker or shows a dialog that clears the wallpaper.
 * Image, notch, text and settings buttons open their screens only while the field is true;
 * otherwise they show a snackbar and a zoom animation.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.notch.NotchSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.service.LightWallpaperService;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.text.TextSettings;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import app.common.core.InterstitialHelper;

import ads.about.MainActivityNativeAdListener;

import app.util.SettingsPrefs;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public final String tag = MainActivity.class.getSimpleName();
    public AdView adView;
    public boolean edgeLightEnabled;
    public Button edgeLightButton;
    public RelativeLayout mainLayout, buttonLayout;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeBannerAd nativeBannerAd;
    /**
     * Built during field initialization, before onCreate runs, and shared by every feature button,
     * each of which calls prepare and then show before moving on.
     */
    public InterstitialHelper interstitialHelper = new InterstitialHelper(this);



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // The Audience Network SDK is initialized before the native banner ad is created further
        // down.
        AudienceNetworkAds.initialize(this);

        // With test mode off, live ads are requested rather than test ads.
        AdSettings.setTestMode(false);

        mainLayout = findViewById(R.id.main_relative_layout);

        buttonLayout = findViewById(R.id.button_rlative_layout);


        // The completion listener is empty, so loading the banner below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // The placement id comes from a string resource, so it can be changed without touching
        // this code.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));

        MainActivityNativeAdListener nativeAdListener = new MainActivityNativeAdListener(this);

        // The load is asynchronous; its result goes to the listener, which is given this activity.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        // The AdMob banner view is looked up here, before the early return below, so the lifecycle
        // methods can pause, resume and destroy it.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Defaults are rewritten on every creation while this app's wallpaper is inactive,
        // replacing any values saved earlier under the same keys.
        saveDefaultSettings();

        if (edgeLightEnabled) {
            showDisableDialog(this, mainLayout);
            return;
        }

        edgeLightButton = findViewById(R.id.edge_light);
        edgeLightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Defaults are refreshed again on each tap, so a fresh activation starts from the
                // default settings. The branch below reads edgeLightEnabled as onStart or the
                // disable dialog last left it, because saveDefaultSettings does not change it.
                saveDefaultSettings();
                if (edgeLightEnabled) {
                    // wallpaper is active, offer to disable it
                    showDisableDialog(MainActivity.this, mainLayout);
                } else {
                    // The flag is stored before the system picker opens. onStart reloads it when
                    // the user returns, counts it only once this app's wallpaper is active, and
                    // sets the button label from it.
                    SettingsPrefs.getInstance().saveBoolean(MainActivity.this, "Is_Edge_Light_enabled", true);

                    // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the
                    // system preview for LightWallpaperService, where the user can apply or
                    // cancel.
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(MainActivity.this, LightWallpaperService.class));
                    MainActivity.this.startActivity(intent);
                    edgeLightButton.setText("Disable Edge Light");
                }
            }
        });

        // The settings screen has stricter gating than the other buttons: the stored flag must be
        // on and the active wallpaper must belong to this package, and each outcome is logged.
        findViewById(R.id.setting_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialHelper.prepare();
                interstitialHelper.show();

                if (edgeLightEnabled) {

                    try {

                        SettingsPrefs.getInstance().logError(MainActivity.this, "Wallpaper Activated");

                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(MainActivity.this);

                        // The settings screen opens only when the active wallpaper belongs to this
                        // package. The null check comes first because getWallpaperInfo returns
                        // null when a static wallpaper is set.
                        if (wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                            startActivity(new Intent(MainActivity.this, MainSettingsActivity.class));
                        }

                        // Returning here also skips the two detail logs below, which would
                        // otherwise call getPackageName on a null result.
                        if (wallpaperManager.getWallpaperInfo() == null) {
                            showSnackbar(MainActivity.this, mainLayout);
                            startZoomAnimation(MainActivity.this, buttonLayout);
                            SettingsPrefs.getInstance().logError(MainActivity.this, "Wallpaper Info is Null");
                            return;
                        }

                        // Reached when another live wallpaper is active: the user gets the same
                        // prompt, and execution falls through to log both package names for
                        // comparison.
                        if (wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName()) == false) {
                            showSnackbar(MainActivity.this, mainLayout);
                            startZoomAnimation(MainActivity.this, buttonLayout);
                            SettingsPrefs.getInstance().logError(MainActivity.this, "Package Name Miss Match");
                        }

                        SettingsPrefs.getInstance().logErrorDetail(MainActivity.this, "Package Name from getWallpaperInfo", wallpaperManager.getWallpaperInfo().getPackageName());
                        SettingsPrefs.getInstance().logErrorDetail(MainActivity.this, "Package Name from getPackageName", getPackageName());

                    } catch (Exception e) {
                        SettingsPrefs.getInstance().logError(MainActivity.this, "Wallpaper got eException ; " + e);
                    }
                } else {
                    SettingsPrefs.getInstance().logError(MainActivity.this, "Wallpaper Not Activated");
                    showSnackbar(MainActivity.this, mainLayout);
                    startZoomAnimation(MainActivity.this, buttonLayout);
                }
            }
        });

        // Unlike the other feature buttons, the neon wallpaper page opens whether or not the edge
        // light is enabled.
        findViewById(R.id.neon_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialHelper.prepare();
                interstitialHelper.show();
                startActivity(new Intent(getApplicationContext(), NeonWallpaperPage.class));
            }
        });

        // This check and the matching ones on the notch and text buttons read only the cached
        // field, not WallpaperManager, so they depend on onStart having set it.
        findViewById(R.id.background_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialHelper.prepare();
                interstitialHelper.show();
                if (edgeLightEnabled) {
                    startActivity(new Intent(getApplicationContext(), ImageSettings.class));
                } else {
                    showSnackbar(MainActivity.this, mainLayout);
                    startZoomAnimation(MainActivity.this, buttonLayout);
                }
            }
        });


        findViewById(R.id.notch_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialHelper.prepare();
                interstitialHelper.show();
                if (edgeLightEnabled) {
                    startActivity(new Intent(getApplicationContext(), NotchSettings.class));
                } else {
                    showSnackbar(MainActivity.this, mainLayout);
                    startZoomAnimation(MainActivity.this, buttonLayout);
                }
            }
        });

        findViewById(R.id.text_on_screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialHelper.prepare();
                interstitialHelper.show();
                if (edgeLightEnabled) {
                    startActivity(new Intent(getApplicationContext(), TextSettings.class));
                } else {
                    showSnackbar(MainActivity.this, mainLayout);
                    startZoomAnimation(MainActivity.this, buttonLayout);
                }
            }
        });


        // Builds a plain-text share message that holds the app name from resources and a store
        // link made from this package name.
        findViewById(R.id.share_with_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String appName = getResources().getString(R.string.app_name);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "I am using this new app, Border Edge Light Live wallpaper. I love it , I suggest you try it once. \n\n :: "
                        + appName + " :: \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                // The chooser is wrapped so that an ActivityNotFoundException shows a long toast
                // instead of crashing.
                try {
                    startActivity(Intent.createChooser(intent, "Share via"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "Please Connect To Internet", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Shows a long, slide-in snackbar on mainLayout that tells the user to press the enable
     * button; every gated button that finds the edge light off calls it.
     */
    public static void showSnackbar(MainActivity activity, RelativeLayout mainLayout) {

        Snackbar sb = Snackbar.make(mainLayout, "Click on Enable Button To activate Edge Light on Screen", Snackbar.LENGTH_LONG);
        sb.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        sb.show();
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches are ignored and only the
     * two buttons close it.
     */
    public final void showDisableDialog(final AppCompatActivity appCompatActivity, final RelativeLayout mainLayout) {
        final Dialog dialog = new Dialog(appCompatActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dailog);

        final Button cancelButton = dialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final Button confirmButton = dialog.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // WallpaperManager.clear resets the wallpaper to the system default, which
                    // removes this live wallpaper. The field, stored flag and label change only
                    // after it succeeds.
                    WallpaperManager.getInstance(getApplicationContext()).clear();
                    edgeLightEnabled = false;
                    SettingsPrefs.getInstance().saveBoolean(MainActivity.this, "Is_Edge_Light_enabled", false);
                    edgeLightButton.setText("Enable Edge Light");
                    dialog.dismiss();
                    Snackbar sb = Snackbar.make(mainLayout, "Edge Light Wallpaper has been disabled", Snackbar.LENGTH_LONG);
                    sb.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                    sb.show();
                } catch (IOException e) {
                    SettingsPrefs.getInstance().logError(MainActivity.this, "customDialogBox : Unable to Disable Wallpaper Settings");
                }
            }
        });
        dialog.show();
    }

    /**
     * Grows the button panel from zero to full size around its own center, because the pivots are
     * 0.5 relative to itself.
     */
    public static void startZoomAnimation(MainActivity mainActivity, RelativeLayout buttonLayout) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0, // fromX
                1, // toX
                0, // fromY
                1, // toY
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f); // pivotY
        // Over 300 ms the overshoot interpolator carries the scale slightly past 1 before it
        // settles, which gives a short pop that draws the eye to the enable button.
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        buttonLayout.startAnimation(scaleAnimation);
    }

    /**
     * Returns without writing anything while this package owns the active wallpaper, so user
     * changes are kept while the edge light runs.
     */
    public final void saveDefaultSettings() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        if (wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
            return;
        }

        // Uses a private preferences file named after the package, separate from the store
        // SettingsPrefs uses for the enabled flag.
        SharedPreferences prefs = getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        prefsEditor.putInt("cyclespeed", 10);
        prefsEditor.putInt("bordersize", 20);
        prefsEditor.putInt("bordersizelockscreen", 20);
        prefsEditor.putInt("radiusbottom", 76);
        prefsEditor.putInt("radiustop", 96);

        prefsEditor.putBoolean("enablenotch", true);
        prefsEditor.putBoolean("enablename", true);
        prefsEditor.putBoolean("enableimage", false);
        prefsEditor.putInt("notchwidth", 158);
        prefsEditor.putInt("notchheight", 80);
        prefsEditor.putInt("notchradiustop", 28);
        prefsEditor.putInt("notchradiusbottom", 50);
        prefsEditor.putInt("notchfullnessbottom", 82);
        prefsEditor.putInt("imagevisibilitylocked", 100);
        prefsEditor.putInt("imagevisibilityunlocked", 40);
        prefsEditor.putInt("imagedesaturationlocked", 0);
        prefsEditor.putInt("imagedesaturationunlocked", 50);
        prefsEditor.putString("name", "  ");
        prefsEditor.putInt("namesize", 80);
        prefsEditor.putInt("fonttype", 1);

        // apply commits the edits to memory at once and writes them to disk in the background, so
        // the values are readable right away.
        prefsEditor.apply();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so the ad releases its resources while
        // the activity is still valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Ad refresh is paused while the screen is hidden and resumed in onResume after
            // super.onResume.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag is re-read each time the screen becomes visible, so the label follows changes
        // made in the wallpaper picker or in the disable dialog. It counts only while this app's
        // wallpaper is the active one, so backing out of the picker leaves the edge light off.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // The && operators short-circuit: if the stored flag is false, WallpaperManager is never
        // queried, and the null check guards the package comparison.
        edgeLightEnabled = SettingsPrefs.getInstance().loadBoolean(MainActivity.this, "Is_Edge_Light_enabled")
                && wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName());

        // This updates the label on every return to the screen, which replaces the text set when
        // the picker was opened if the user did not apply the wallpaper.
        if (edgeLightEnabled){
            edgeLightButton.setText("Disable Edge Light");
        }else {
            edgeLightButton.setText("Enable Edge Light");
        }
    }
}
