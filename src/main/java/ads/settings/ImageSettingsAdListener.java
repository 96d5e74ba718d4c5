/*
 * Renders a native banner ad into the ImageSettings screen and logs each ad event under
 * settings.tag. When an ad loads, the listener checks it is the screen's nativeBannerAd and
 * inflates native_banner_ad_unit into native_banner_ad_container. It keeps the unit and host on
 * the screen as adContainer and nativeAdLayout and adds the options view. It then fills the
 * advertiser name, social context, sponsored label and call-to-action, and registers title and
 * button as click targets with the icon view.
 */
package ads.settings;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.image.ImageSettings;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class ImageSettingsAdListener implements NativeAdListener {
    public final ImageSettings settings;

    public ImageSettingsAdListener(ImageSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's error message reaches the log; the screen layout is unchanged.
        Log.e(settings.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Runs before the identity check, so ignored callbacks are logged too.
        Log.d(settings.tag, "Native ad is loaded and ready to be displayed!");
        // Rendering happens only for the exact instance held in settings.nativeBannerAd; otherwise
        // the method returns at once.
        if (settings.nativeBannerAd == null || settings.nativeBannerAd != ad) {
            return;
        }
        // Unregistering first removes click and impression tracking from any earlier unit before
        // the new one is registered.
        settings.nativeBannerAd.unregisterView();

        // Add the Native Banner Ad to the native_banner_ad_container
        settings.nativeAdLayout = settings.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(settings);
        // Inflated with the container for layout params but not attached; addView attaches it,
        // adding one more unit per successful load.
        settings.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, settings.nativeAdLayout, false);
        settings.nativeAdLayout.addView(settings.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = settings.adContainer.findViewById(R.id.ad_choices_container);
        // The options view belongs to this ad and is placed in ad_choices_container inside the
        // inflated banner unit.
        AdOptionsView adOptionsView = new AdOptionsView(settings, settings.nativeBannerAd, settings.nativeAdLayout);
        // Removing existing children keeps a single options view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = settings.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = settings.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = settings.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = settings.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = settings.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(settings.nativeBannerAd.getAdCallToAction());
        // Hidden with INVISIBLE so the button still occupies its space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                settings.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(settings.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(settings.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(settings.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The banner registration passes just the icon MediaView; only the title and button are
        // made clickable.
        settings.nativeBannerAd.registerViewForInteraction(settings.adContainer, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(settings.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(settings.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(settings.tag, "Native ad finished downloading all assets.");
    }
}
