/*
 * Builds the native banner ad on the main settings screen when the ad SDK reports a load,
 * following the same steps as NotchAdListener. MainSettingsActivity is both the Context and the
 * shared state. Its nativeBannerAd names the ad being awaited, and its adLayout and
 * bannerContainer fields receive the container and the inflated unit. Only onAdLoaded changes the
 * UI; the other callbacks write log lines under activity.tag.
 */
package app.settings.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.settings.MainSettingsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class SettingsAdListener implements NativeAdListener {

    public final MainSettingsActivity activity;

    public SettingsAdListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
        // Reference comparison: a load callback for any ad other than the one the activity now
        // holds, including when it holds none, leaves the screen unchanged.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            // Only the currently requested ad is shown
            return;
        }
        // Unregister any previously registered views
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bannerContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);

        // With attachToRoot false the inflater returned the unit unattached, so it is added here;
        // each accepted load appends one unit to adLayout.
        activity.adLayout.addView(activity.bannerContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.bannerContainer.findViewById(R.id.ad_choices_container);
        // The options view is built against adLayout, the outer container, rather than the
        // inflated unit.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.adLayout);
        // Emptying the slot first leaves the options view as its only child, whatever the layout
        // file put there.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.bannerContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.bannerContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.bannerContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = activity.bannerContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.bannerContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the row, so the layout stays put when the ad lacks
        // a call to action.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the unit with the SDK so it can track impressions and clicks, and lets the SDK
        // load the icon into the media view. Only the title and the button are clickable.
        activity.nativeBannerAd.registerViewForInteraction(activity.bannerContainer, nativeAdIconView, clickableViews);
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
