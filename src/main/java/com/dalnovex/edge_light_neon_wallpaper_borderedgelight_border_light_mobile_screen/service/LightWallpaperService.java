/*
 * Runs a live wallpaper that draws an animated colour border around the screen edge, with an
 * optional centred background image and an optional multi-line name. onSurfaceChanged builds the
 * paints, the rotating sweep gradient, the preference listener, the border paths, the image and
 * the text style. The listener rebuilds paths, reloads the image or restyles text when settings
 * change. While visible, drawRunnable draws one frame and reposts itself, blending lock-screen and
 * unlocked settings by getAnimationProgress. That progress is driven through the locked,
 * engineActive, startTime and unlockTime fields, which updateLockState and onVisibilityChanged
 * set.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.service;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.animation.OvershootInterpolator;

import java.io.File;

public class LightWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each call returns a fresh WallpaperEngine, and all drawing state lives in the engine.
        return new WallpaperEngine();
    }

    /**
     * screenWidth and screenHeight hold the portrait-frame size, which is the surface size with
     * width and height swapped in landscape.
     */
    public class WallpaperEngine extends Engine {

        public SharedPreferences prefs;
        public SurfaceHolder surfaceHolder;
        /**
         * Built with the engine, so frames run on the looper of the thread that constructed it.
         */
        public Handler handler = new Handler();
        public boolean visible = false;
        /**
         * True when the wallpaper was shown while unlocked, which keeps getAnimationProgress at
         * the unlocked look instead of ramping.
         */
        public boolean engineActive = false;
        public boolean landscape = false;
        /**
         * startTime and unlockTime are System.nanoTime stamps: the last time the wallpaper was
         * shown and the last locked-to-unlocked change seen.
         */
        public long startTime = 0;
        public long unlockTime = 0;
        /**
         * Copy of borderPath filled inversely, so filling it paints black everywhere outside the
         * border outline.
         */
        public Path maskPath;
        public Paint strokePaint;
        public Paint fillPaint;
        public SweepGradient sweepShader;
        public ColorMatrix saturationMatrix;
        public ColorMatrix scaleMatrix;
        public ColorMatrixColorFilter desaturateFilter;
        public Paint imagePaint;
        public SharedPreferences.OnSharedPreferenceChangeListener prefListener;
        public boolean locked;
        public Bitmap background = null;
        public Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                // Frames stop once visible turns false, and onVisibilityChanged also removes any
                // pending post.
                if (visible) {
                    // Refreshed before each frame so a lock or unlock changes the blend on the
                    // very next frame.
                    updateLockState();
                    Canvas canvas = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        canvas = surfaceHolder.getSurface().lockHardwareCanvas();
                    else
                        canvas = surfaceHolder.getSurface().lockCanvas(null);
                    // Rotating by -90 degrees and then shifting down by screenWidth (the surface
                    // height here) sends a portrait point (x, y) to (y, screenWidth - x), which
                    // keeps the portrait frame on the surface.
                    if (landscape) {
                        Matrix matrix = new Matrix();
                        matrix.preRotate(-90f);
                        matrix.postTranslate(0, screenWidth);
                        canvas.setMatrix(matrix);
                    }

                    // Milliseconds since the wallpaper was shown, less a 300 ms delay. For
                    // example, 800 ms after showing gives 500, and anything before 300 ms is
                    // negative and is clamped to 0 below.
                    int timeMsc = (int) (((System.nanoTime() - (startTime + 300000000)) / 1000000));
                    // Blends the lock-screen and unlocked widths: settings of 10 and 30 at
                    // progress 0.5 give 20.
                    float bordersize = interpolate(prefs.getInt("bordersizelockscreen", 20), prefs.getInt("bordersize", 20), getAnimationProgress());
                    OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                    int clampedTime = Math.min(timeMsc, 1000);
                    clampedTime = Math.max(clampedTime, 0);
                    // The overshoot curve grows the border from 0 over one second, passing the set
                    // width before settling on it. At time 0 the width is 0, so the border is
                    // skipped below.
                    bordersize *= overshootInterpolator.getInterpolation((float) clampedTime / 1000);
                    //draw the bitmap
                    float alphaIntensity;
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if (background != null && prefs.getBoolean("enableimage", false)) {
                        // The visibility percentage scales only the image's RGB channels while the
                        // alpha factor stays 1, so 50 halves the brightness rather than making the
                        // image transparent.
                        alphaIntensity = interpolate(
                                (float) prefs.getInt("imagevisibilitylocked", 50) / 100,
                                (float) prefs.getInt("imagevisibilityunlocked", 50) / 100,
                                getAnimationProgress()
                        );
                        // The desaturation percentage is inverted into a saturation factor: 50
                        // gives 0.5 and 100 gives grey.
                        float saturationIntensity = interpolate(
                                1 - (float) prefs.getInt("imagedesaturationlocked", 50) / 100,
                                1 - (float) prefs.getInt("imagedesaturationunlocked", 50) / 100,
                                getAnimationProgress()
                        );

                        // setSaturation overwrites the whole matrix, so the scale concatenated
                        // after it doesn't pile up from frame to frame.
                        saturationMatrix.setSaturation(saturationIntensity);

                        scaleMatrix.setScale(alphaIntensity, alphaIntensity, alphaIntensity, 1);
                        saturationMatrix.postConcat(new ColorMatrix(scaleMatrix));
                        imagePaint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
                        // Centred with integer division, so an image larger than the frame gets a
                        // negative offset and is cropped evenly on both sides.
                        canvas.drawBitmap(background, (screenWidth - background.getWidth()) / 2, (screenHeight - background.getHeight()) / 2, imagePaint);
                    }

                    //draw the border
                    double colorAngle = timeMsc / Math.pow((21 - prefs.getInt("cyclespeed", 10)), 1.3);
                    // The angle in degrees is timeMsc divided by (21 - cyclespeed)^1.3. The
                    // default of 10 gives about 22.6, or about 44 degrees per second, while 20
                    // gives one degree per millisecond.
                    Matrix matrix = new Matrix();
                    matrix.preRotate((float) colorAngle, screenWidth / 2, screenHeight / 2);
                    // The shader is shared, so this rotation colours both the border stroke and
                    // the name text.
                    sweepShader.setLocalMatrix(matrix);
                    
                    // The stroke straddles borderPath, whose edges lie one pixel beyond the
                    // screen. The mask drawn last covers the stroke's outer half.
                    strokePaint.setStrokeWidth(bordersize);

                    // The centre of the portrait frame, which in landscape is turned on the surface.
                    int x = screenWidth / 2;
                    float textCenter = screenHeight / 2;

                    // Baseline that centres the first line vertically: ascent is negative, so
                    // subtracting the mean of descent and ascent lowers the baseline by half the
                    // glyph height.
                    int textY = (int) (textCenter - (textPaint.descent() + textPaint.ascent()) / 2);

                    if (bordersize > 0.001f) {
                        canvas.drawPath(borderPath, strokePaint);
                    }

                    // Re-reads the name, font and size on every frame, so changes to those
                    // settings show even though the listener doesn't watch them.
                    updateTextStyle();
                    textPaint.setStrokeWidth(bordersize);
                    if (prefs.getBoolean("enablename", false)) {
                        canvas.translate(0f, 0f);

                        // Each later line drops by one line height (-ascent + descent), so the
                        // text starts at the centre and runs downward.
                        for (String line : nameText.split("\n")) {
                            canvas.drawText(line, x, textY, textPaint);
                            textY = (int) (textY + -textPaint.ascent() + textPaint.descent());
                        }
                    }

                    // Drawn last so the black area outside the outline covers any image, text or
                    // stroke that spills past it, including beyond the rounded corners and the
                    // notch.
                    canvas.drawPath(maskPath, fillPaint);
                    surfaceHolder.getSurface().unlockCanvasAndPost(canvas);

                    // Posts itself again with no delay, so frames keep repeating while visible
                    // stays true.
                    handler.post(drawRunnable);
                }
            }
        };
        public Path borderPath;
        public Paint textPaint;
        public int screenHeight;
        public int screenWidth;
        public int nameSize;
        public int fontType;
        public String nameText;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Kept for drawRunnable, which locks and posts the surface through it.
            this.surfaceHolder = surfaceHolder;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawRunnable);
            if (prefs != null) {
                prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

            // In landscape the portrait frame lies turned on the surface, so the sizes are swapped
            // here and drawRunnable rotates to match.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenWidth = height;
                screenHeight = width;
                landscape = true;
            } else {
                screenWidth = width;
                screenHeight = height;
                landscape = false;
            }

            //create paints
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.BLACK);

            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(Color.WHITE);

            imagePaint = new Paint();
            imagePaint.setColor(Color.WHITE);

            saturationMatrix = new ColorMatrix();
            scaleMatrix = new ColorMatrix();
            // Both matrices start as identity, so this first filter leaves the image unchanged
            // until a frame replaces it.
            saturationMatrix.postConcat(scaleMatrix);
            desaturateFilter = new ColorMatrixColorFilter(saturationMatrix);
            imagePaint.setColorFilter(desaturateFilter);

            //Shaders
            sweepShader = new SweepGradient(
                    screenWidth / 2,
                    screenHeight / 2,
                    new int[]{Color.BLUE, Color.RED, Color.GREEN, Color.BLUE},
                    null
            );

            // The sweep is centred in the portrait frame, and starting and ending on the same
            // colour makes the wrap at 360 degrees seamless.
            strokePaint.setShader(sweepShader);

            prefs = getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", MODE_PRIVATE);
            // Each surface change brings a new listener, so the one before it goes.
            prefs.unregisterOnSharedPreferenceChangeListener(prefListener);

            prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    // Any notch or corner-radius key rebuilds both borderPath and maskPath.
                    if (key.equals("enablenotch") ||
                            key.equals("radiustop") ||
                            key.equals("radiusbottom") ||
                            key.equals("notchwidth") ||
                            key.equals("notchheight") ||
                            key.equals("notchradiustop") ||
                            key.equals("notchradiusbottom") ||
                            key.equals("notchfullnessbottom")) {
                        synchronized (this) {
                            buildPaths();
                        }
                    } else if (key.equals("hasnewimage")) {
                        // Clearing the flag fires this listener again for the same key, but it
                        // then reads false and skips the reload, so each new image loads once.
                        if (prefs.getBoolean("hasnewimage", false)) {
                            prefs.edit().putBoolean("hasnewimage", false).apply();
                            loadBackground();
                        }
                    } else if (key.equals("enablename")) {
                        updateTextStyle();
                    }
                }
            };

            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.setShader(sweepShader);
            textPaint.setColor(Color.WHITE);

            prefs.registerOnSharedPreferenceChangeListener(prefListener);

            // Builds everything drawRunnable reads: the two paths, the background bitmap and
            // textPaint's font and size.
            buildPaths();
            loadBackground();
            updateTextStyle();

        }

        /**
         * Traces an outline around a frame one pixel larger on every side, from -1 to screenWidth
         * + 1. It starts on the right edge below the top-right corner, then runs across the top,
         * down the left, along the bottom and back up the right. In portrait only, an optional
         * rounded notch is cut into the top edge.
         */
        public void buildPaths() {
            float radiusTop = prefs.getInt("radiustop", 0);
            float radiusBottom = prefs.getInt("radiusbottom", 0);
            float notchHeight = prefs.getInt("notchheight", 0);
            // The setting holds half the notch width.
            float notchWidth = prefs.getInt("notchwidth", 0) * 2;
            float notchRadiusTop = prefs.getInt("notchradiustop", 0);
            float notchRadiusBottom = prefs.getInt("notchradiusbottom", 0);
            float w = screenWidth + 2;
            float h = screenHeight + 2;
            // Straight top span between the corner curves. For example, screenWidth 1080 and
            // radiusTop 40 give w 1082 and a span of 1002, and a notchwidth of 100 (200 wide)
            // leaves 401 on each side.
            float effectiveWidth = w - radiusTop - radiusTop;
            float notchleftpart = (effectiveWidth - notchWidth) / 2;
            // At fullness 100 the bottom notch curves use the corner as their control point, like
            // the other curves. Lower values shift the control point by up to notchRadiusBottom,
            // and at 0 it sits at the end point's x and the start point's y.
            float curvedotches = 1 - prefs.getInt("notchfullnessbottom", 0) / 100f;
            float notchBottomMovement = curvedotches * notchRadiusBottom;

            borderPath = new Path();

            //draw the border top - right
            borderPath.moveTo(w - 1, -1 + radiusTop);
            borderPath.rQuadTo(0, -radiusTop, -radiusTop, -radiusTop);

            //draw the notch
            if (!landscape && prefs.getBoolean("enablenotch", false)) {

                // The notch pieces mirror each other, so the horizontal moves sum to twice
                // notchleftpart plus notchWidth, which equals effectiveWidth. The vertical moves
                // cancel, so the notch ends where the plain line would.
                borderPath.rLineTo(-notchleftpart + notchRadiusTop, 0);
                borderPath.rQuadTo(-notchRadiusTop, 0, -notchRadiusTop, notchRadiusTop);
                borderPath.rLineTo(0, notchHeight - notchRadiusTop - notchRadiusBottom);
                borderPath.rQuadTo(-notchBottomMovement, notchRadiusBottom - notchBottomMovement, -notchRadiusBottom, notchRadiusBottom);
                borderPath.rLineTo(-notchWidth + notchRadiusBottom + notchRadiusBottom, 0);
                borderPath.rQuadTo(-notchRadiusBottom + notchBottomMovement, -notchBottomMovement, -notchRadiusBottom, -notchRadiusBottom);
                borderPath.rLineTo(0, -notchHeight + notchRadiusTop + notchRadiusBottom);
                borderPath.rQuadTo(0, -notchRadiusTop, -notchRadiusTop, -notchRadiusTop);
                borderPath.rLineTo(-notchleftpart + notchRadiusTop, 0);

            } else {
                borderPath.rLineTo(-effectiveWidth, 0);
            }


            //draw the border top - left
            borderPath.rQuadTo(-radiusTop, 0, -radiusTop, radiusTop);

            //draw the left side, bottom and right side
            borderPath.rLineTo(0, h - radiusTop - radiusBottom);
            borderPath.rQuadTo(0, radiusBottom, radiusBottom, radiusBottom);
            borderPath.rLineTo(w - radiusBottom - radiusBottom, 0);
            borderPath.rQuadTo(radiusBottom, 0, radiusBottom, -radiusBottom);
            // Climbs the right side back to the starting height, and close then joins the outline
            // to its start.
            borderPath.rLineTo(0, -(h - radiusTop - radiusBottom));
            borderPath.close();

            maskPath = new Path(borderPath);
            maskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        }

        public void updateTextStyle() {
            Typeface boldTypeface;
            nameSize = prefs.getInt("namesize", (80));
            nameText = prefs.getString("name", "Edge");
            fontType = prefs.getInt("fonttype",1);

            // fonttype values 1 to 11 each pick a bundled asset font, and any other value falls
            // back to the last one.
            if (fontType==1){
                boldTypeface = Typeface.createFromAsset(getAssets(), "A HandMade Font.otf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==2){
                boldTypeface = Typeface.createFromAsset(getAssets(), "A Sweet Melody My Lady.ttf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==3){
                boldTypeface = Typeface.createFromAsset(getAssets(), "abaddon.TTF");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==4){
                boldTypeface = Typeface.createFromAsset(getAssets(), "adam_gorry_inline.otf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==5){
                boldTypeface = Typeface.createFromAsset(getAssets(), "adam_gorry_lights.otf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==6){
                boldTypeface = Typeface.createFromAsset(getAssets(), "Adore You.ttf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==7){
                boldTypeface = Typeface.createFromAsset(getAssets(), "Adventure Hollow.otf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==8){
                boldTypeface = Typeface.createFromAsset(getAssets(), "AfterWork.ttf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==9){
                boldTypeface = Typeface.createFromAsset(getAssets(), "Akodia.ttf");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==10){
                boldTypeface = Typeface.createFromAsset(getAssets(), "SAMARN_.TTF");
                textPaint.setTypeface(boldTypeface);
            } else if (fontType==11){
                boldTypeface = Typeface.createFromAsset(getAssets(), "OldLondon.ttf");
                textPaint.setTypeface(boldTypeface);
            } else {
                boldTypeface = Typeface.createFromAsset(getAssets(), "Sketch 3D.otf");
                textPaint.setTypeface(boldTypeface);
            }

            // The size is 60% of namesize in dp: the default 80 gives 48 dp, or 144 px at density
            // 3.
            textPaint.setTextSize(dpToPx((float) (nameSize * 0.6)));
        }

        public int dpToPx(float dp) {
            // The cast truncates, so fractional pixels are dropped.
            return (int) (dp * getResources().getDisplayMetrics().density);
        }

        /**
         * A linear blend: i of 0 gives a, and 1 gives b.
         */
        public final float interpolate(float a, float b, float i) {
            // i is [0..1]
            return a + i * (b - a);
        }

        /**
         * Returns 0 while locked and 1 when the wallpaper was shown unlocked. Otherwise it ramps
         * from the unlock moment over 120 ms if the unlock came within 200 ms of showing, else
         * over 500 ms; for example, 250 ms after a later unlock it gives 0.5.
         */
        public final float getAnimationProgress() {
            if (locked) {
                return 0f;
            }

            if (engineActive) {
                return 1f;
            }

            long totalTimeInternal = unlockTime - startTime;
            // Whole milliseconds since the unlock, because the long division truncates before the
            // float conversion.
            float timeToShowDark = (System.nanoTime() - unlockTime) / 1000000L;

            float totalTimeInMs = totalTimeInternal < 200000000L ? 120f : 500f;

            return Math.min(1f, timeToShowDark / totalTimeInMs);
        }

        public final void updateLockState() {
            KeyguardManager myKM = (KeyguardManager) getApplicationContext().getSystemService(
                    Context.KEYGUARD_SERVICE);

            // Only the first unlocked check after a locked one stamps unlockTime, so the ramp
            // starts once per unlock.
            if (myKM.inKeyguardRestrictedInputMode()) {
                locked = true;
            } else if (locked) {
                locked = false;
                unlockTime = System.nanoTime();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Reset every time the wallpaper is shown, so the border regrows from zero and the
                // colour angle restarts on each appearance.
                startTime = System.nanoTime();
                updateLockState();
                // Shown while locked, the look ramps in from the lock-screen settings at unlock.
                engineActive = !locked;

                if (engineActive) {
                    unlockTime = 0;
                }

                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }

        /**
         * Reads bg.png from the app's files directory, and a missing file clears background so no
         * image is drawn.
         */
        public void loadBackground() {
            Context context = getApplicationContext();
            File file = new File(context.getFilesDir() + File.separator + "bg.png");
            if (file.exists()) {
                background = BitmapFactory.decodeFile(context.getFilesDir() + File.separator + "bg.png");
            } else {
                background = null;
            }
        }
    }
}
