// Stand-in for Picasso's request creator: into() puts the resource's image into the ImageView.
package com.squareup.picasso;

import android.widget.ImageView;

public class RequestCreator {
    public final int resourceId;

    public RequestCreator(int resourceId) {
        this.resourceId = resourceId;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
