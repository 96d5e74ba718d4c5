/*
 * Shows three preview images that the user browses with horizontal swipes. currentIndex stays
 * between 0 and lastIndex. Each move steps the ImageSwitcher and sets imageView's background to
 * the image at the new index. Going past either end shows a toast instead. The back key finishes
 * this screen and brings ExitActivity to the front.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;

public class PreviewScreens extends Activity {

    public int[] images = {R.drawable.preview_screen_1, R.drawable.preview_screen_2, R.drawable.preview_screen_3};
    public int currentIndex = 0;
    /**
     * Field initializers run in order, so images already exists here, and lastIndex is 2 for three
     * images.
     */
    public int lastIndex = images.length - 1;
    public float downX;
    public ImageSwitcher imageSwitcher;
    public ImageView imageView;

    public void onBackPressed() {
        // super finishes this activity, then ExitActivity is reused or restarted with the
        // activities above it cleared.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), ExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preview_screens);
        imageView = findViewById(R.id.image);
        imageSwitcher = findViewById(R.id.switcher);
        imageView.setBackgroundResource(images[currentIndex]);
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        // Actions other than down and up are ignored.
        switch (motionevent.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                // Remembers where the touch started, so the up event can tell the swipe direction.
                downX = motionevent.getX();
                break;

            case MotionEvent.ACTION_UP:
                // Swipe right shows the previous image, swipe left the next one
                if (downX <= motionevent.getX()) {
                    if (currentIndex <= 0) {
                        Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                    } else {
                        imageSwitcher.showPrevious();
                        currentIndex--;
                        imageView.setBackgroundResource(images[currentIndex]);
                    }
                } else if (currentIndex < lastIndex) {
                    imageSwitcher.showNext();
                    currentIndex++;
                    imageView.setBackgroundResource(images[currentIndex]);
                } else {
                    Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                }
                break;
        }
        // The event is never reported as consumed.
        return false;
    }
}
