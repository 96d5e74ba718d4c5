/*
 * Shows one neon wallpaper at full size and lets the user make it the system wallpaper. onCreate
 * reads the saved index from the "MyPref" store, draws that drawable with Picasso and wires three
 * buttons: back to the gallery, home, and set as wallpaper. The index is read once, so every
 * button acts on the picture chosen when the screen opened.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SettingsPrefs;

import java.io.IOException;

public class SetNeonWallpaper extends AppCompatActivity {
    public ImageView imageView;
    /**
     * Position in wallpapers of the picture on screen; the 0 set here is replaced in onCreate
     * before any button can use it.
     */
    public int image_index = 0;
    public final int[] wallpapers = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6, R.drawable.wallpaper_7, R.drawable.wallpaper_8, R.drawable.wallpaper_9, R.drawable.wallpaper_10};
    public RelativeLayout relativeLayout;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.set_neon_wallpaper);
        this.imageView = findViewById(R.id.neon_image);
        this.relativeLayout = findViewById(R.id.set_neon_rl);
        // The stored index picks one of the ten entries in wallpapers, so only 0 to 9 can be used;
        // with no stored value the first wallpaper is shown.
        this.image_index = getSharedPreferences("MyPref", MODE_PRIVATE).getInt("neon_image_path", 0);
        Picasso.get().load(this.wallpapers[this.image_index]).into(this.imageView);
        findViewById(R.id.neon_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // CLEAR_TOP plus SINGLE_TOP returns to an existing NeonWallpaperPage and closes the
                // screens above it, instead of stacking a new copy.
                startActivity(new Intent(getApplicationContext(), NeonWallpaperPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.neon_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Home uses the same flags, so an existing MainActivity is brought forward rather
                // than a second one started.
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.set_as_wallpaper).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(SetNeonWallpaper.this.getApplicationContext());
                try {
                    // The edge light flag is switched off before the wallpaper is written, so it
                    // stays off even when setResource throws.
                    SettingsPrefs.getInstance().saveBoolean(SetNeonWallpaper.this, "Is_Edge_Light_enabled", Boolean.FALSE);
                    // setResource decodes the drawable and makes it the system wallpaper; if it
                    // throws IOException, the snackbar below is skipped.
                    wallpaperManager.setResource(SetNeonWallpaper.this.wallpapers[SetNeonWallpaper.this.image_index]);
                    Snackbar.make(SetNeonWallpaper.this.relativeLayout, "Image Set as Wallpaper, Successfully", Snackbar.LENGTH_LONG).show();
                } catch (IOException e) {
                    // Failures only reach the log kept through SettingsPrefs; the user gets no
                    // message.
                    SettingsPrefs.getInstance().logError(SetNeonWallpaper.this, "Error :" + e);
                }
            }
        });
    }
}
