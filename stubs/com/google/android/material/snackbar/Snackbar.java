// Stand-in for material's Snackbar, served only as an AAR: make() makes one, and show() shows the
// text over the bottom of the screen until its duration ends.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    public static final int ANIMATION_MODE_SLIDE = 0;

    public final TextView text;
    public final View view;
    public final int duration;
    public int animationMode;

    public Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.duration = duration;
        this.text = new TextView(view.getContext());
        this.text.setText(text);
        this.text.setBackgroundColor(Color.DKGRAY);
        this.text.setTextColor(Color.WHITE);
        this.text.setPadding(32, 32, 32, 32);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public Snackbar setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
        return this;
    }

    /**
     * No slide or fade runs here, unlike Material. Any duration other than LENGTH_LONG gives 1.5
     * s, so LENGTH_INDEFINITE does not keep the bar on screen.
     */
    public void show() {
        final ViewGroup screen = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        screen.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        text.postDelayed(new Runnable() {
            @Override
            public void run() {
                screen.removeView(text);
            }
        }, duration == LENGTH_LONG ? 2750 : 1500);
    }
}
