/*
 * Fills a native banner ad into the screen held by a NotchSettings object once the ad SDK reports
 * that the ad has loaded. The SDK calls back through the NativeAdListener methods: onAdLoaded
 * changes the UI, and the others only write log lines. It reads the requested ad from
 * settings.nativeBannerAd and writes the container and the inflated unit back into
 * settings.nativeAdLayout and settings.linearLayout. So settings must hold its ad and have its
 * content view set before the load finishes.
 */
package app.notch.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.notch.NotchSettings;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class NotchAdListener implements NativeAdListener {

    /**
     * Serves as the Context, the view host for findViewById, the source of the log tag and the
     * store for the ad and its views.
     */
    public final NotchSettings settings;

    public NotchAdListener(NotchSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(settings.className, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(settings.className, "Native ad is loaded and ready to be displayed!");
        // Compares by reference, so a load callback from an older request, arriving after
        // settings.nativeBannerAd was replaced or cleared, returns here without touching any view.
        if (settings.nativeBannerAd == null || settings.nativeBannerAd != ad) {
            // Only the currently requested ad is shown
            return;
        }
        // Unregister any previously registered views
        settings.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        settings.nativeAdLayout = settings.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(settings);
        // Inflate the Ad view.
        settings.linearLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit,
                settings.nativeAdLayout, false);

        // The unit was inflated with attachToRoot false, so the container only supplied its layout
        // params; without this addView the ad would not appear on screen.
        settings.nativeAdLayout.addView(settings.linearLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = settings.linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(settings, settings.nativeBannerAd,
                settings.nativeAdLayout);
        // Clearing first drops whatever the inflated layout itself placed in the slot, leaving the
        // options view as its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = settings.linearLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = settings.linearLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = settings.linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = settings.linearLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = settings.linearLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(settings.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                settings.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(settings.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(settings.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(settings.nativeBannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Hands the whole unit to the SDK for click and impression tracking and lets the SDK fill
        // the icon view from the ad. Only the title and the button respond to taps. The SDK then
        // reports through onAdClicked and onLoggingImpression.
        settings.nativeBannerAd.registerViewForInteraction(settings.linearLayout, nativeAdIconView, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(settings.className, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(settings.className, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(settings.className, "Native ad finished downloading all assets.");
    }
}
