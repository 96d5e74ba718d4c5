/*
 * Shows the about page, asking for camera and storage permissions on each create and loading three
 * ads: a native ad, a banner added to banner_container in code, and the layout's Mobile Ads
 * banner. Next reopens MainActivity, the privacy button opens PrivacyPolicy, and Back goes to
 * ExitActivity and finishes this page. Pause, resume and destroy are passed on to the ad views.
 * Each permission answer returns to onRequestPermissionsResult with code 1. If either permission
 * is still denied, it shows a dialog offering app settings when neither rationale applies, or a
 * retry dialog otherwise.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.ExitActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.PrivacyPolicy;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.util.DialogHost;
import app.util.OpenAppSettingsListener;
import app.util.DismissDialogListener;
import ads.about.AboutPageAdListener;
import ads.about.AboutPageNativeAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AboutPage extends AppCompatActivity {

    public LinearLayout adContainer;
    public com.facebook.ads.AdView bannerAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public AdView adView;
    /**
     * Passed to both settings-dialog listeners; the dialog code requires it non-null with
     * Objects.requireNonNull before building a dialog.
     */
    public DialogHost dialogHost = new DialogHost();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_page);
        // Asked on every create; the answer comes back to onRequestPermissionsResult under request
        // code 1.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);


        // Built with the application context; its load events go to AboutPageNativeAdListener,
        // which is given this activity.
        nativeAd = new NativeAd(this.getApplicationContext(), this.getResources().getString(R.string.fb_native_ad_id));
        NativeAdListener nativeAdListener = new AboutPageNativeAdListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // This banner is created in code at 50 dp height and must be added to banner_container
        // before loading, unlike the layout-inflated adView below.
        bannerAdView = new com.facebook.ads.AdView(this.getApplicationContext(), this.getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);
        //Load banner
        com.facebook.ads.AdListener listener = new AboutPageAdListener(this);
        bannerAdView.loadAd(
                bannerAdView.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();       //Create banner add
        adView.loadAd(adRequest);

        // Next Button Click Action
        View.OnClickListener nextClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task instead of
                // adding another copy.
                startActivity(new Intent(getApplicationContext(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        };

        findViewById(R.id.next).setOnClickListener(nextClick);

        // take privacy policy
        View.OnClickListener privacy = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        };

        findViewById(R.id.privacy).setOnClickListener(privacy);
    }

    @Override
    public void onPause() {
        // The null guards match onResume and onDestroy, so adView can be absent from the layout
        // without a crash in these callbacks.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back leads to ExitActivity, not the previous screen, and finish() keeps this page out of
        // the back stack.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }



    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Unlike adView these two are not null-checked; onCreate assigns both.
        nativeAd.destroy();
        bannerAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {
            // Both entries start as granted, so a permission missing from the results counts as
            // granted; the loop then overwrites them with the real answers.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // An empty grantResults array, as from an interrupted request, skips all handling.
            if (grantResults.length > 0) {
                // permissions and grantResults are parallel arrays, so index i pairs a name with
                // its answer.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Example: results CAMERA=GRANTED, WRITE_EXTERNAL_STORAGE=DENIED make this
                // condition true.
                if ((perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))) {
                    // The settings dialog is chosen only when neither permission should show a
                    // rationale, and below API 23 a rationale always counts as absent. If either
                    // one should show a rationale, the retry dialog is used instead.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) : true) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) : true)) {
                        // Permissions permanently denied: offer to open the app settings
                        DialogHost host = dialogHost;
                        Objects.requireNonNull(host);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Need Permissions");
                        builder.setMessage("Camera & Storage permission required to fetch pictures to Edit. \n\n Do you want to grant them in application settings ?");
                        // Handles the positive button and is given the host and this activity;
                        // DismissDialogListener handles Cancel.
                        OpenAppSettingsListener settingsListener = new OpenAppSettingsListener(host, this);
                        builder.setPositiveButton("GOTO SETTINGS", settingsListener);
                        DismissDialogListener cancelListener = new DismissDialogListener(host);
                        builder.setNegativeButton("Cancel", cancelListener);
                        builder.create().show();
                    } else {
                        final AboutPage act = this;
                        DialogHost host = dialogHost;

                        // One listener serves both buttons and tells them apart by the which
                        // value.
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case Dialog.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case Dialog.BUTTON_POSITIVE:
                                        Objects.requireNonNull(act.dialogHost);
                                        // Positive re-checks the current grant state of both
                                        // permissions and asks again while either is missing.
                                        if (ContextCompat.checkSelfPermission(act.getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                                || ContextCompat.checkSelfPermission(act.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            // A new request returns to this method with code 1, so
                                            // the dialogs can repeat until both permissions are
                                            // granted or Cancel is chosen.
                                            act.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        }
                                        break;
                                }
                            }
                        };

                        Objects.requireNonNull(host);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Permissions are required for this app");
                        // Not cancelable, so the dialog can be closed only by OK or Cancel, not by
                        // Back or an outside tap.
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", listener);
                        builder.setNegativeButton("Cancel", listener);
                        builder.create().show();
                    }
                }
            }

        }
    }
}
