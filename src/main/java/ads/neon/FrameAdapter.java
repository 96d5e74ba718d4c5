/*
 * Shows a grid or list of frame images from an array of drawable ids and starts an interstitial ad
 * for the frame picker. The constructor initializes the Mobile Ads SDK, creates and loads one
 * interstitial, and attaches FrameWallpaperAction to it. Each bound image gets a
 * FrameItemClickListener holding its position.
 */
package ads.neon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FrameAdapter extends RecyclerView.Adapter {

    /**
     * Drawable resource ids, one per item; position i shows frames[i], and i is the value the
     * click listener saves.
     */
    public int[] frames;
    public Activity activity;
    public InterstitialAd interstitialAd;

    public FrameAdapter(Activity activity, int[] frames) {
        this.activity = activity;
        this.frames = frames;
        MobileAds.initialize(activity, new FrameResultListener(this));
        // One interstitial per adapter, requested once here; FrameItemClickListener reads the
        // public field to show it.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FrameWallpaperAction(this, activity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's XML layout params are not applied.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frame_item_adapter_element, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Any exception while setting the image or listener, such as an id that names no drawable,
        // is caught and reported with a toast instead of stopping the list.
        try {
            viewHolder.image.setImageResource(frames[i]);
            viewHolder.image.setOnClickListener(new FrameItemClickListener(this, i));
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Try Again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        // One item per entry in frames.
        return frames.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.imageView_frame);
        }
    }
}
