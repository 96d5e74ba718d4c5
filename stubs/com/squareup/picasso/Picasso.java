// Stand-in for Picasso, served only as an AAR: get() is the shared instance, which needs the
// context PicassoProvider keeps, and load() makes a request for a drawable resource.
package com.squareup.picasso;

public class Picasso {
    public static Picasso singleton;

    public static Picasso get() {
        if (singleton == null) {
            if (PicassoProvider.context == null) {
                throw new IllegalStateException("context == null");
            }
            singleton = new Picasso();
        }
        return singleton;
    }

    public RequestCreator load(int resourceId) {
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new RequestCreator(resourceId);
    }
}
