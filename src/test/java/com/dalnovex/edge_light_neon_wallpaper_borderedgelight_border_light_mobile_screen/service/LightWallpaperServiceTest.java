/*
 * Robolectric tests render the live wallpaper engine onto a real surface and read its pixels back.
 * engine() hands an ImageReader's surface to the engine through a proxy SurfaceHolder. Native
 * graphics mode makes the canvas actually rasterize, and pixel() decodes the frame the engine
 * posted. inside() checks the engine's border path geometry without drawing. The drawing tests
 * show a frame by turning visibility on, running one main-looper task, then turning visibility off
 * so no further frames are queued.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.service;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Region;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LightWallpaperServiceTest {
    static final int W = 400, H = 800;
    /**
     * A single RGBA_8888 buffer, so acquireLatestImage returns the last frame the engine posted;
     * close() releases it after each test.
     */
    ImageReader reader = ImageReader.newInstance(W, H, PixelFormat.RGBA_8888, 1);

    @After
    public void close() {
        reader.close();
    }

    /** An engine of the service with the app's default settings, given a W x H surface by the wallpaper host. */
    LightWallpaperService.WallpaperEngine engine(int width, int height) {
        launch(MainActivity.class);
        LightWallpaperService service = Robolectric.setupService(LightWallpaperService.class);
        LightWallpaperService.WallpaperEngine engine = (LightWallpaperService.WallpaperEngine) service.onCreateEngine();
        // Every method called on the proxy answers with the reader's Surface. That serves
        // getSurface and void calls, but a method with another return type would throw.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> reader.getSurface());
        // Called in the host's order: create first, then the surface size the engine lays the
        // border out for.
        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        return engine;
    }

    static boolean inside(LightWallpaperService.WallpaperEngine engine, int x, int y) {
        Region region = new Region();
        // setPath needs a clip region. The clip reaches 2 px past each side, so points on the
        // surface edge still count. It stays portrait-shaped in landscape too.
        region.setPath(engine.borderPath, new Region(-2, -2, W + 2, H + 2));
        return region.contains(x, y);
    }

    /** The ARGB colour at x, y of the frame on the surface. */
    static int pixel(Image frame, int x, int y) {
        Image.Plane plane = frame.getPlanes()[0];
        ByteBuffer bytes = plane.getBuffer();
        // The row stride may include padding, so it is read from the plane. With a stride of 1600
        // and pixel stride 4, x = 2, y = 400 starts at 400 * 1600 + 8 = 640008.
        int at = y * plane.getRowStride() + x * plane.getPixelStride();
        // Bytes lie in R, G, B, A order, and & 255 undoes Java's signed bytes.
        return Color.argb(bytes.get(at + 3) & 255, bytes.get(at) & 255, bytes.get(at + 1) & 255, bytes.get(at + 2) & 255);
    }

    @Test
    public void drawsTheColouredBorderWithTheNotchAndABlackOutside() throws Exception {
        LightWallpaperService.WallpaperEngine engine = engine(W, H);
        engine.onVisibilityChanged(true);
        // The border grows in over 1.3 s of the phone's own clock.
        Thread.sleep(1400);
        shadowOf(Looper.getMainLooper()).runOneTask();
        engine.onVisibilityChanged(false);
        Image frame = reader.acquireLatestImage();
        // The top-left corner lies outside the rounded border and (W/2, 40) lies in the notch, so
        // both are black. The left edge at mid-height is opaque colour, and the middle stays fully
        // transparent.
        assertEquals(Color.BLACK, pixel(frame, 0, 0));
        assertEquals(Color.BLACK, pixel(frame, W / 2, 40));
        int edge = pixel(frame, 2, H / 2);
        assertEquals(255, Color.alpha(edge));
        assertNotEquals(Color.BLACK, edge);
        assertEquals(0, Color.alpha(pixel(frame, W / 2, H / 2)));
    }

    @Test
    public void releasesBeforeMDrawTheirFramesToo() {
        LightWallpaperService.WallpaperEngine engine = engine(W, H);
        int sdk = Build.VERSION.SDK_INT;
        // Pretends to run on API 22, before M, to cover the engine's behaviour there; the finally
        // restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            engine.onVisibilityChanged(true);
            shadowOf(Looper.getMainLooper()).runOneTask();
            // The frame went out and the next one is queued.
            assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
            engine.onVisibilityChanged(false);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theNameStaysInTheMiddleInLandscape() {
        // The shared reader is closed before being replaced with an 800 x 400 one, and close()
        // then releases the new one.
        reader.close();
        reader = ImageReader.newInstance(H, W, PixelFormat.RGBA_8888, 1);
        RuntimeEnvironment.setQualifiers("+land");
        LightWallpaperService.WallpaperEngine engine = engine(H, W);
        // Stored after the engine was built, so the frame must show a name that was not there at
        // creation.
        store().edit().putString("name", "HHH").commit();
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).runOneTask();
        engine.onVisibilityChanged(false);
        Image frame = reader.acquireLatestImage();
        int opaque = 0;
        // Counts opaque pixels in the 41 x 41 square around the centre, 380 to 420 across and 180
        // to 220 down; any one means text was drawn there.
        for (int x = H / 2 - 20; x <= H / 2 + 20; x++) {
            for (int y = W / 2 - 20; y <= W / 2 + 20; y++) {
                if (Color.alpha(pixel(frame, x, y)) == 255) opaque++;
            }
        }
        assertTrue(opaque > 0);
    }

    @Test
    public void aChangedNotchRebuildsTheBorderAndLandscapeHasNone() {
        LightWallpaperService.WallpaperEngine engine = engine(W, H);
        assertFalse(inside(engine, W / 2, 40));
        assertTrue(inside(engine, W / 2, 100));
        // No new engine is built, so the border path changes from the stored value alone; a 20 px
        // notch no longer covers y = 40.
        store().edit().putInt("notchheight", 20).commit();
        assertTrue(inside(engine, W / 2, 40));

        RuntimeEnvironment.setQualifiers("+land");
        engine = engine(H, W);
        // In landscape the top edge has no notch, so (200, 10) is inside the border.
        assertTrue(engine.landscape);
        assertTrue(inside(engine, W / 2, 10));
    }

    @Test
    public void progressIsZeroWhenLockedAndOneWhenActive() {
        LightWallpaperService.WallpaperEngine engine = engine(W, H);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        engine.onVisibilityChanged(true);
        assertEquals(1f, engine.getAnimationProgress(), 0f);
        // Makes the keyguard report locked input. updateLockState reads it again, and progress
        // drops from 1 to 0.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        engine.updateLockState();
        assertEquals(0f, engine.getAnimationProgress(), 0f);
        engine.onVisibilityChanged(false);
    }

    @Test
    public void hasNewImageReloadsTheBackground() throws Exception {
        LightWallpaperService.WallpaperEngine engine = engine(W, H);
        assertNull(engine.background);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.png"))) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Raising the flag makes the engine load the 7 x 5 bg.png and then clear the flag.
        store().edit().putBoolean("hasnewimage", true).commit();
        assertEquals(7, engine.background.getWidth());
        assertFalse(store().getBoolean("hasnewimage", true));
    }
}
