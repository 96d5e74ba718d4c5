/*
 * Covers MainActivity's edge-light toggle and its doors to the settings pages. Two things decide
 * the screen's state: MyPref's Is_Edge_Light_enabled flag, which start() writes before each
 * launch, and whether WallpaperManager reports LightWallpaperService as the live wallpaper, which
 * activateWallpaper() sets. The tests show that the flag alone reads as off. Defaults are written
 * to the wallpaper store unless the wallpaper is active, and the settings pages open only while it
 * is active, whereas the neon page opens either way.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.notch.NotchSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.service.LightWallpaperService;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.text.TextSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Snackbar text shown when a settings door is tapped while the edge light is off.
     */
    static final String ENABLE_FIRST = "Click on Enable Button To activate Edge Light on Screen";

    /** Makes this app's service the active live wallpaper, as the system's chooser does. */
    public static void activateWallpaper() throws Exception {
        // setWallpaperComponent checks for this permission before changing the component.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setWallpaperComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), LightWallpaperService.class));
    }

    /** Whether a snackbar with the text is on the activity's screen. */
    public static boolean snackbarShows(android.app.Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the content view's last child is checked, so a snackbar counts only while nothing
        // was added after it; with no children, getChildAt(-1) gives null and the check is false.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TextView && ((TextView) last).getText().toString().equals(text);
    }

    static MainActivity start(boolean enabled) {
        // commit() writes at once, so the activity reads the new flag when it launches.
        myPref().edit().putBoolean("Is_Edge_Light_enabled", enabled).commit();
        return launch(MainActivity.class);
    }

    @Test
    public void startWritesDefaultsUnlessThisWallpaperIsActive() throws Exception {
        // A non-default value, so the test can tell whether the defaults were written over it.
        store().edit().putInt("cyclespeed", 3).commit();
        MainActivity main = start(false);
        // Overwritten with the default 10 because the wallpaper is not active.
        assertEquals(10, store().getInt("cyclespeed", 0));
        assertEquals(158, store().getInt("notchwidth", 0));
        assertTrue(store().getBoolean("enablenotch", false));
        assertEquals("Enable Edge Light", main.edgeLightButton.getText().toString());

        store().edit().putInt("cyclespeed", 3).commit();
        activateWallpaper();
        // Flag on and wallpaper active: the stored 3 survives and the button offers to disable.
        main = start(true);
        assertEquals(3, store().getInt("cyclespeed", 0));
        assertEquals("Disable Edge Light", main.edgeLightButton.getText().toString());
    }

    @Test
    public void enableSendsTheChooserAndDisableAsksFirst() throws Exception {
        MainActivity main = start(false);
        main.edgeLightButton.performClick();
        // Enable sets the flag before the wallpaper has actually been chosen.
        assertTrue(myPref().getBoolean("Is_Edge_Light_enabled", false));
        Intent chooser = next();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The chooser preselects this app's service.
        assertEquals(new ComponentName(main, LightWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals("Disable Edge Light", main.edgeLightButton.getText().toString());

        // Back from the preview without setting it: the edge light is still off.
        main = start(true);
        assertEquals("Enable Edge Light", main.edgeLightButton.getText().toString());
        main.edgeLightButton.performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, next().getAction());

        activateWallpaper();
        main = start(true);
        // With the wallpaper active, disable asks first; cancel closes the dialog and leaves the
        // flag on.
        main.edgeLightButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(myPref().getBoolean("Is_Edge_Light_enabled", false));

        main.edgeLightButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(myPref().getBoolean("Is_Edge_Light_enabled", true));
        assertEquals("Enable Edge Light", main.edgeLightButton.getText().toString());
        assertTrue(snackbarShows(main, "Edge Light Wallpaper has been disabled"));
    }

    @Test
    public void settingsDoorsOpenOnlyWithTheEdgeLightOn() throws Exception {
        MainActivity main = start(false);
        // With the flag off, each settings door starts nothing.
        for (int door : new int[]{R.id.setting_page, R.id.background_image, R.id.notch_settings, R.id.text_on_screen}) {
            main.findViewById(door).performClick();
            assertNull(next());
        }
        assertTrue(snackbarShows(main, ENABLE_FIRST));
        // The ad was requested at launch, and 10 ms lets its load finish.
        idle(10);
        assertTrue(main.interstitialHelper.interstitialAd.isAdLoaded());
        main.findViewById(R.id.neon_wallpaper).performClick();
        // The neon door shows the loaded ad on its way, even with the edge light off.
        assertNull(main.interstitialHelper.interstitialAd);
        assertOpens(NeonWallpaperPage.class);

        main = start(true);
        main.findViewById(R.id.setting_page).performClick();
        // The flag alone is not enough: without the active wallpaper the door stays shut.
        assertNull(next());
        assertTrue(snackbarShows(main, ENABLE_FIRST));
        activateWallpaper();
        main = start(true);
        main.findViewById(R.id.setting_page).performClick();
        assertOpens(MainSettingsActivity.class);
        main.findViewById(R.id.background_image).performClick();
        assertOpens(ImageSettings.class);
        main.findViewById(R.id.notch_settings).performClick();
        assertOpens(NotchSettings.class);
        main.findViewById(R.id.text_on_screen).performClick();
        assertOpens(TextSettings.class);
        main.findViewById(R.id.neon_wallpaper).performClick();
        assertOpens(NeonWallpaperPage.class);

        main.findViewById(R.id.share_with_friends).performClick();
        // Share goes out as a chooser that wraps the send intent in EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(":: Edge Light ::"));
        // The text ends with a store address built from the package name.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }
}
