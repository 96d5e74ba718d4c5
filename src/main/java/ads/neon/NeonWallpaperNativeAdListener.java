/*
 * Renders a native banner ad into NeonWallpaperPage and logs every ad event under page.className.
 * onAdLoaded accepts only the page's own nativeBannerAd and inflates native_banner_ad_unit into
 * native_banner_ad_container. The unit and its host are stored on the page as adContainer and
 * nativeAdLayout, and the ad's text is copied into the unit's views. The title and call-to-action
 * button are then registered for clicks together with the icon view.
 */
package ads.neon;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.neon.NeonWallpaperPage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class NeonWallpaperNativeAdListener implements NativeAdListener {

    public final NeonWallpaperPage page;

    public NeonWallpaperNativeAdListener(NeonWallpaperPage page) {
        this.page = page;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's error message is logged; the page keeps its layout and nothing retries
        // the load.
        Log.e(page.className, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Written before the identity check below, so it also logs callbacks that end up ignored.
        Log.d(page.className, "Native ad is loaded and ready to be displayed!");
        // A callback for any Ad other than page.nativeBannerAd, or with that field null, leaves
        // the page untouched.
        if (page.nativeBannerAd == null || page.nativeBannerAd != ad) {
            return;
        }
        // Clears any earlier view registration so the ad can be registered on the new unit below.
        page.nativeBannerAd.unregisterView();

        // Add the Native Banner Ad to the native_banner_ad_container
        page.nativeAdLayout = page.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(page);
        // attachToRoot is false so the explicit addView controls attachment; repeated loads each
        // add a further unit to the container.
        page.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, page.nativeAdLayout, false);
        page.nativeAdLayout.addView(page.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = page.adContainer.findViewById(R.id.ad_choices_container);
        // The options view is bound to this ad and the outer layout and placed in the
        // ad_choices_container inside the inflated unit.
        AdOptionsView adOptionsView = new AdOptionsView(page, page.nativeBannerAd, page.nativeAdLayout);
        // Emptying the container first leaves exactly one options view even after repeated loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = page.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = page.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = page.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = page.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = page.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(page.nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, so the layout does not shift when the ad lacks a call to action.
        nativeAdCallToAction.setVisibility(
                page.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(page.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(page.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(page.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // No media view is passed, only the icon; clicks count on the title and button only.
        page.nativeBannerAd.registerViewForInteraction(page.adContainer, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(page.className, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(page.className, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(page.className, "Native ad finished downloading all assets.");
    }
}
