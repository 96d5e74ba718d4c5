/*
 * Exercises ExitActivity and PreviewScreens under Robolectric. The native ad layout must land in
 * its container, back must only show a toast, and the three buttons must lead to the preview, to
 * AboutPage or nowhere. Horizontal swipes step through three preview drawables, with a toast at
 * either end. Screens helpers launch the activities and read the next started intent.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void exitLaysOutItsAdAndLeadsOnButBackOnlyWarns() {
        ExitActivity exit = launch(ExitActivity.class);
        // Both ad fields are filled by the time setup returns.
        assertSame(exit.findViewById(R.id.native_ad_container), exit.nativeAdLayout);
        assertSame(exit.adLayout, exit.nativeAdLayout.getChildAt(0));

        exit.onBackPressed();
        assertEquals("Please, Click On Exit Button", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
        // Nothing was started, so back neither leaves nor finishes the screen.
        assertNull(next());

        exit.findViewById(R.id.previewscreen).performClick();
        assertOpens(PreviewScreens.class);
        exit.findViewById(R.id.home).performClick();
        assertOpens(AboutPage.class);
        assertTrue(exit.isFinishing());

        exit = launch(ExitActivity.class);
        // A fresh screen is launched because the first one is already finishing; exit closes it
        // without opening anything.
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        assertNull(next());
    }

    /**
     * Sends a down and then an up at y 100, and returns the drawable resource the preview shows
     * afterwards: 100 to 300 is a rightward swipe, 300 to 100 a leftward one.
     */
    int swipe(PreviewScreens preview, float fromX, float toX) {
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
        return shadowOf(preview.imageView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void previewSwipesThroughTheImagesAndBackReturnsToExit() {
        PreviewScreens preview = click(launch(ExitActivity.class), R.id.previewscreen, PreviewScreens.class);
        assertEquals(R.drawable.preview_screen_1, shadowOf(preview.imageView.getBackground()).getCreatedFromResId());
        // A rightward swipe on the first image stays on preview_screen_1 and toasts, so rightward
        // steps back.
        assertEquals(R.drawable.preview_screen_1, swipe(preview, 100, 300));
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.preview_screen_2, swipe(preview, 300, 100));
        assertEquals(R.drawable.preview_screen_3, swipe(preview, 300, 100));
        // Reset so the next toast check cannot be met by the earlier toast.
        ShadowToast.reset();
        assertEquals(R.drawable.preview_screen_3, swipe(preview, 300, 100));
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());
        // After the end toast at image 3, a rightward swipe steps back to image 2.
        assertEquals(R.drawable.preview_screen_2, swipe(preview, 100, 300));

        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        // Back finishes the preview and opens ExitActivity explicitly.
        assertOpens(ExitActivity.class);
    }
}
