/*
 * Robolectric tests for four settings screens reached from MainActivity: image, notch, main
 * settings and text. Each screen opens from main(). The tests check that seek bars show stored
 * values and write each move to store() at once, and that Done raises hasnewimage and opens
 * MainActivity. The image tests answer the gallery request through ShadowActivity, either with a
 * Uri made by picture() or with one pointing at a file that does not exist.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivityTest;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.notch.NotchSettings;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.text.TextSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** MainActivity with the edge light on, as the user finds it after enabling it. */
    static MainActivity main() throws Exception {
        // Set before the first launch; the second launch returns a MainActivity created after the
        // wallpaper was activated.
        myPref().edit().putBoolean("Is_Edge_Light_enabled", true).commit();
        launch(MainActivity.class);
        MainActivityTest.activateWallpaper();
        return launch(MainActivity.class);
    }

    static SeekBar bar(Activity activity, int id) {
        // The generic findViewById casts to SeekBar here, so an id of another view type throws in
        // this method.
        return activity.findViewById(id);
    }

    /** A picture as the gallery hands it back. */
    static Uri picture(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Its width of 4 is what the import check looks for in the copied bg.png.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent picked(Uri uri) {
        return new Intent().setData(uri);
    }

    @Test
    public void imageSettingsImportsThePickedImageAndStoresItsBars() throws Exception {
        ImageSettings image = click(main(), R.id.background_image, ImageSettings.class);
        File bg = new File(image.getFilesDir(), "bg.png");
        image.toggleButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(image).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        Intent get = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());

        // A Uri to a file that does not exist must leave no bg.png and switch the image off.
        shadowOf(image).receiveResult(picker.intent, Activity.RESULT_OK, picked(Uri.fromFile(new File("missing.png"))));
        assertFalse(bg.exists());
        assertFalse(store().getBoolean("enableimage", true));

        image.toggleButton.performClick();
        picker = shadowOf(image).getNextStartedActivityForResult();
        shadowOf(image).receiveResult(picker.intent, Activity.RESULT_OK, picked(picture(image)));
        assertEquals(4, BitmapFactory.decodeFile(bg.getPath()).getWidth());
        assertTrue(store().getBoolean("enableimage", false));
        assertEquals(View.VISIBLE, image.imageLayout.getVisibility());

        // A third tap, with an image on, hides the image layout; the test also expects enablenotch
        // off in myPref.
        image.toggleButton.performClick();
        assertEquals(View.GONE, image.imageLayout.getVisibility());
        assertFalse(myPref().getBoolean("enablenotch", true));

        assertEquals(100, bar(image, R.id.seekBarVisibilityLocked).getProgress());
        bar(image, R.id.seekBarVisibilityLocked).setProgress(33);
        assertEquals(33, store().getInt("imagevisibilitylocked", 0));

        // Done opens MainActivity but leaves this screen alive; back both opens MainActivity and
        // finishes.
        image.findViewById(R.id.done).performClick();
        assertTrue(store().getBoolean("hasnewimage", false));
        assertOpens(MainActivity.class);
        assertFalse(image.isFinishing());
        image.onBackPressed();
        assertOpens(MainActivity.class);
        assertTrue(image.isFinishing());
    }

    @Test
    public void notchSettingsShowAndStoreTheFiveBars() throws Exception {
        NotchSettings notch = click(main(), R.id.notch_settings, NotchSettings.class);
        // Parallel arrays: bars[i] stores under keys[i] and starts at defaults[i]. Each bar is set
        // to a different value, 1 to 5, so a bar wired to another bar's key fails the check.
        int[] bars = {R.id.seekBarNotchWidth, R.id.seekBarNotchHeight, R.id.seekBarNotchRadiusTop,
                R.id.seekBarNotchRadiusBottom, R.id.seekBarNotchFullness};
        String[] keys = {"notchwidth", "notchheight", "notchradiustop", "notchradiusbottom", "notchfullnessbottom"};
        int[] defaults = {158, 80, 28, 50, 82};
        for (int i = 0; i < bars.length; i++) {
            assertEquals(defaults[i], bar(notch, bars[i]).getProgress());
            bar(notch, bars[i]).setProgress(i + 1);
            assertEquals(i + 1, store().getInt(keys[i], 0));
        }
        notch.findViewById(R.id.done).performClick();
        assertTrue(store().getBoolean("hasnewimage", false));
        assertOpens(MainActivity.class);
    }

    @Test
    public void mainSettingsShowAndStoreTheFiveBarsAndLeaveThroughTheInterstitial() throws Exception {
        MainActivity main = main();
        MainSettingsActivity settings = click(main, R.id.setting_page, MainSettingsActivity.class);
        int[] bars = {R.id.seekBarSpeed, R.id.seekBarBorderSize, R.id.seekBarBorderSizeLockscreen,
                R.id.seekBarRadiusBottom, R.id.seekBarRadiusTop};
        String[] keys = {"cyclespeed", "bordersize", "bordersizelockscreen", "radiusbottom", "radiustop"};
        int[] defaults = {10, 20, 20, 76, 96};
        for (int i = 0; i < bars.length; i++) {
            assertEquals(defaults[i], bar(settings, bars[i]).getProgress());
            bar(settings, bars[i]).setProgress(i + 1);
            assertEquals(i + 1, store().getInt(keys[i], 0));
        }
        // The speed bar tops out at 20, twice its default of 10.
        assertEquals(20, bar(settings, R.id.seekBarSpeed).getMax());

        settings.findViewById(R.id.done).performClick();
        assertTrue(store().getBoolean("hasnewimage", false));
        assertOpens(MainActivity.class);
        // Unlike on the image screen, back here starts nothing and only finishes.
        assertFalse(settings.isFinishing());
        settings.onBackPressed();
        assertNull(next());
        assertTrue(settings.isFinishing());

        store().edit().putBoolean("enableimage", true).commit();
        // MainSettingsActivity handles a gallery result too: request code 1 with a missing file
        // turns the image off.
        settings.onActivityResult(1, Activity.RESULT_OK, picked(Uri.fromFile(new File("missing.png"))));
        assertFalse(store().getBoolean("enableimage", true));
    }

    @Test
    public void textSettingsStoreTheNameItsSizeInTensAndTheFont() throws Exception {
        MainActivity main = main();
        // Size is stored in tens. 85 shows as 85 / 10 = 8 on the bar, and moving the bar to 5
        // stores 5 * 10 = 50, so the units digit is lost on a round trip.
        store().edit().putInt("namesize", 85).commit();
        TextSettings text = click(main, R.id.text_on_screen, TextSettings.class);
        assertEquals(8, text.sizeSeekBar.getProgress());
        // Opening the text screen switches the name on in myPref.
        assertTrue(myPref().getBoolean("enablename", false));

        EditText name = text.findViewById(R.id.et_name);
        name.setText("Hello");
        // Each edit is stored at once, with no Done needed.
        assertEquals("Hello", store().getString("name", null));
        text.sizeSeekBar.setProgress(5);
        assertEquals(50, store().getInt("namesize", 0));

        // Tapping grid position 2 stores fonttype 3, one past the position. It also loads
        // abaddon.TTF into the name field and keeps the field's text.
        text.gridView.performItemClick(null, 2, 2);
        assertEquals(3, store().getInt("fonttype", 0));
        assertEquals("abaddon.TTF", text.fontPath);
        assertTrue(shadowOf(name.getTypeface()).getFontDescription().getFamilyName().endsWith("abaddon.TTF"));
        assertEquals("Hello", name.getText().toString());

        text.findViewById(R.id.done).performClick();
        assertTrue(store().getBoolean("hasnewimage", false));
        assertOpens(MainActivity.class);
    }
}
