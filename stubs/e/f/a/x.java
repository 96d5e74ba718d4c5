// Stand-in for Picasso's request creator (shrunk x): a(view, callback) puts the resource's image into
// the ImageView.
package e.f.a;

import android.net.Uri;
import android.widget.ImageView;

public class x {
    public final int resourceId;

    public x(t picasso, Uri uri, int resourceId) {
        this.resourceId = resourceId;
    }

    /** Loads the image into the view. */
    public void a(ImageView view, Object callback) {
        view.setImageResource(resourceId);
    }
}
