/*
 * Fills ExitActivity's native ad container once the requested ad has loaded. The load callback
 * inflates native_ad_layout_1, adds it to the container, puts an ad-choices view in its slot,
 * copies the ad's texts into the layout and registers the layout with the ad. The listener keeps
 * no state of its own: it reads and writes exit's nativeAd, nativeAdLayout and adLayout fields, so
 * an ad appears only if exit.nativeAd already holds it when the load completes. The other
 * callbacks do nothing.
 */
package app.ads.audience.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.ExitActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Builds the full native ad unit on ExitActivity when exit.nativeAd loads, as AboutPage's listener
 * does on its page.
 */
public class ExitActivityNativeAdListener implements NativeAdListener {

    /**
     * The activity whose fields this listener reads and fills; it also serves as the inflater's
     * context.
     */
    public final ExitActivity exit;

    public ExitActivityNativeAdListener(ExitActivity exit) {
        this.exit = exit;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad held in exit.nativeAd is shown.
        if (exit.nativeAd == null || exit.nativeAd != ad) {
            return;
        }
        // Releases any views bound to this ad earlier before new ones are bound to it.
        exit.nativeAd.unregisterView();

        // Add the Native Ad to the native_ad_container
        exit.nativeAdLayout = exit.findViewById(R.id.native_ad_container);
        // attachToRoot is false, so inflate returns the new layout's own root, which is cast,
        // stored in exit.adLayout and then added by hand.
        exit.adLayout = (LinearLayout) LayoutInflater.from(exit).inflate(R.layout.native_ad_layout_1, exit.nativeAdLayout, false);
        exit.nativeAdLayout.addView(exit.adLayout);

        // Add Ads Options
        LinearLayout adChoicesContainer = exit.adLayout.findViewById(R.id.ad_choices_container);
        // Empties the slot so the options view added next is its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(exit, exit.nativeAd, exit.nativeAdLayout), 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = exit.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = exit.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = exit.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = exit.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = exit.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = exit.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = exit.adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(exit.nativeAd.getAdvertiserName());
        nativeAdBody.setText(exit.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(exit.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so an ad without a call to action still leaves the button's
        // space in the layout.
        nativeAdCallToAction.setVisibility(exit.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(exit.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(exit.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole layout is bound to the ad, the media and icon views are handed over for the
        // ad's images, and the two listed views are the ones made clickable.
        exit.nativeAd.registerViewForInteraction(exit.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * A failed load leaves the container as it is, and no retry is made here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
