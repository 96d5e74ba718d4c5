package app.settings.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies a picked image into the app's files folder as bg.png, where LightWallpaperService reads
 * its background.
 */
public class ImageImporter {

    public void importImage(Uri uri, Activity activity) throws IOException {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // An image that cannot be decoded leaves any earlier bg.png in place.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "bg.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
