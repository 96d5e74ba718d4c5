/*
 * Shows the privacy policy in a WebView loaded from a fixed web address. The back key finishes
 * this screen and returns to AboutPage, reusing that activity if it is already on the stack.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;

public class PrivacyPolicy extends Activity
{

    public void onBackPressed()
    {
        super.onBackPressed();
        startActivity((new Intent(getApplicationContext(), AboutPage.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        ((WebView)findViewById(R.id.policy)).loadUrl("https://sites.google.com/view");
    }
}
