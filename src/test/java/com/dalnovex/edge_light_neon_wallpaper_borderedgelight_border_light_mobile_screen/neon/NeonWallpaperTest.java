/*
 * Robolectric tests walk the neon wallpaper screens. start() opens the grid from MainActivity. A
 * tap stores the tile's position and opens SetNeonWallpaper, which reads that position back,
 * applies the matching drawable as wallpaper and turns the edge light off. The tests also check
 * where back presses and the set screen's buttons lead, and whether the page finishes.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeonWallpaperTest {

    /**
     * Clicks the neon_wallpaper button on a freshly launched MainActivity and returns the page
     * that click opens.
     */
    static NeonWallpaperPage start() {
        return click(launch(MainActivity.class), R.id.neon_wallpaper, NeonWallpaperPage.class);
    }

    @Test
    public void gridShowsTheTenWallpapersAndATapOpensOneThroughTheInterstitial() {
        NeonWallpaperPage page = start();
        // The RecyclerView here extends GridLayout, and setAdapter adds every item's view at once.
        // So the child count is the item count, and the column count is the layout manager's span.
        assertEquals(10, page.recyclerView.getChildCount());
        assertEquals(2, ((GridLayout) page.recyclerView).getColumnCount());
        // Positions are zero-based and drawables one-based, so child 3 must show wallpaper_4 and a
        // tap on it stores 3.
        ImageView fourth = (ImageView) page.recyclerView.getChildAt(3);
        assertEquals(R.drawable.wallpaper_4, shadowOf(fourth.getDrawable()).getCreatedFromResId());

        fourth.performClick();
        assertEquals(3, myPref().getInt("neon_image_path", -1));
        assertOpens(SetNeonWallpaper.class);
        // After the first tap the ad no longer counts as loaded, so the tap on child 5 covers the
        // path that opens the set screen without it.
        assertFalse(page.adapter.interstitialAd.isLoaded());
        page.recyclerView.getChildAt(5).performClick();
        assertEquals(5, myPref().getInt("neon_image_path", -1));
        assertOpens(SetNeonWallpaper.class);
    }

    @Test
    public void backGoesThroughTheInterstitialToMainOrPlainlyBack() {
        NeonWallpaperPage page = start();
        // The first back press leads to MainActivity without finishing the page; the second starts
        // nothing and finishes it.
        page.onBackPressed();
        assertOpens(MainActivity.class);
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertNull(next());
        assertTrue(page.isFinishing());
    }

    @Test
    public void setShowsTheStoredWallpaperAndSetsIt() {
        NeonWallpaperPage page = start();
        page.recyclerView.getChildAt(6).performClick();
        // Turned on first, so the check after the click can see that setting the wallpaper
        // switches it off.
        myPref().edit().putBoolean("Is_Edge_Light_enabled", true).commit();
        createProviders();
        SetNeonWallpaper set = launch(assertOpens(SetNeonWallpaper.class));
        assertEquals(R.drawable.wallpaper_7, shadowOf(set.imageView.getDrawable()).getCreatedFromResId());

        set.findViewById(R.id.set_as_wallpaper).performClick();
        assertTrue(WallpaperManager.getInstance(set).hasResourceWallpaper(R.drawable.wallpaper_7));
        assertFalse(myPref().getBoolean("Is_Edge_Light_enabled", true));
        assertTrue(MainActivityTest.snackbarShows(set, "Image Set as Wallpaper, Successfully"));

        set.findViewById(R.id.neon_back).performClick();
        assertOpens(NeonWallpaperPage.class);
        set.findViewById(R.id.neon_home).performClick();
        assertOpens(MainActivity.class);
    }
}
