// Stand-in for material's Snackbar, served only as an AAR, under the shrunk names the app calls:
// j() makes one, c is its view, and k() shows the text over the bottom of the screen until its
// duration ends.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public final SnackbarLayout c;
    public final View view;
    public final int duration;

    public Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.duration = duration;
        c = new SnackbarLayout(view.getContext());
        c.setText(text);
    }

    /** Makes a snackbar; duration 0 is long, -1 short. */
    public static Snackbar j(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** Shows it. */
    public void k() {
        final ViewGroup screen = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        screen.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        c.postDelayed(new Runnable() {
            @Override
            public void run() {
                screen.removeView(c);
            }
        }, duration == 0 ? 2750 : 1500);
    }

    public static class SnackbarLayout extends TextView {
        public int animationMode;

        public SnackbarLayout(Context context) {
            super(context);
            setBackgroundColor(Color.DKGRAY);
            setTextColor(Color.WHITE);
            setPadding(32, 32, 32, 32);
        }

        public void setAnimationMode(int animationMode) {
            this.animationMode = animationMode;
        }
    }
}
