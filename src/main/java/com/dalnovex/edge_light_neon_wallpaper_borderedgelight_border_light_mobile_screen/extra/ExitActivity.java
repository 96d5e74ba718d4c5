/*
 * An exit screen that loads a native ad, records current connectivity in the shared NetworkStatus
 * instance, and offers three buttons: preview screens, back to AboutPage, or exit. The back key
 * only shows a toast, so the buttons are the only way out. onCreate creates nativeAd and onDestroy
 * destroys it, so onDestroy depends on onCreate having run.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.audience.listeners.ExitActivityNativeAdListener;
import app.common.network.status.NetworkStatus;

public class ExitActivity extends Activity
{

    public NativeAd nativeAd;
    public LinearLayout adLayout;
    public LinearLayout recyclerViewLayout;
    public NativeAdLayout nativeAdLayout;

    /**
     * super is never called, so the back key leaves the activity open.
     */
    public void onBackPressed()
    {
        Toast.makeText(this, "Please, Click On Exit Button", Toast.LENGTH_SHORT).show();
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        recyclerViewLayout = findViewById(R.id.recyclerView_layout);
        // The ad SDK is initialized before the NativeAd below is built and loaded.
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        nativeAd = new NativeAd(getApplicationContext(), getResources().getString(R.string.fb_native_ad_id));
        // The listener receives this activity, so ad load events can reach its views.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ExitActivityNativeAdListener(this)).build());
        // NetworkStatus.context is static and is read in the try block below, so it must be set
        // first.
        NetworkStatus.context = getApplicationContext();
        NetworkStatus networkStatus = NetworkStatus.instance;
        try
        {
            // Stores the ConnectivityManager in the singleton and reads the active network in one
            // expression.
            NetworkInfo networkInfo = (networkStatus.connectivityManager = (ConnectivityManager) NetworkStatus.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A null NetworkInfo, meaning no active network, sets connected to false.
            networkStatus.connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        }
        catch (Exception exception)
        {
            // On any exception, connected keeps whatever value it had before.
            System.out.println("CheckConnectivity Exception: " + exception.getMessage());
            Log.v("connectivity", exception.toString());
        }
        findViewById(R.id.previewscreen).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                // Together the flags reuse an existing PreviewScreens and clear the activities
                // above it.
                startActivity((new Intent(getApplicationContext(), PreviewScreens.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                // Unlike the preview button, this one also finishes the exit screen after starting
                // AboutPage.
                startActivity((new Intent(getApplicationContext(), AboutPage.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                finish();
            }
        });
    }

    public void onDestroy()
    {
        nativeAd.destroy();
        super.onDestroy();
    }
}
