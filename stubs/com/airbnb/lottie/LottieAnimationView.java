// Stand-in for lottie's LottieAnimationView, served only as an AAR: the layout gives it a plain
// placeholder in place of the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
