/*
 * Renders a native banner ad into MainActivity and logs each ad event under activity.tag.
 * onAdLoaded checks the callback's ad against activity.nativeBannerAd and inflates
 * native_banner_ad_unit into native_banner_ad_container. The inflated unit and its host are stored
 * on the activity as adContainer and nativeAdLayout. It then fills the title, social context,
 * sponsored label and call-to-action from the ad, and registers the title and button as click
 * targets with the icon view. The remaining callbacks only write log lines.
 */
package ads.about;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class MainActivityNativeAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainActivityNativeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's error message is logged; nothing is shown to the user and no new load is
        // started.
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Logged before the identity check, so the line also appears for callbacks that are then
        // ignored.
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
        // Only the ad instance held in activity.nativeBannerAd is rendered; any other Ad, or a
        // null field, returns early.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Removes tracking from previously registered views so the registration at the end of this
        // method starts clean.
        activity.nativeBannerAd.unregisterView();

        // Add the Native Banner Ad to the native_banner_ad_container
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without attaching, then added explicitly; each successful load appends another
        // unit to the container.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        // Here ad_choices_container is looked up inside the inflated unit, so the options view
        // sits in the banner itself.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        // Clearing before adding guarantees a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's slot in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The three-argument form takes only the icon MediaView, since the banner unit has no
        // media view; title and button are the click targets.
        activity.nativeBannerAd.registerViewForInteraction(activity.adContainer, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
