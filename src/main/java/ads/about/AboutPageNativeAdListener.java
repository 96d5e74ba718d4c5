/*
 * Renders a loaded native ad into AboutPage. onAdLoaded first checks that the callback's ad is the
 * one in page.nativeAd. It then inflates native_ad_layout_1, stores it and its host layout back on
 * the page as adContainer and nativeAdLayout, and fills the title, body, social context, sponsored
 * label and call-to-action from the ad's metadata. Finally it registers the views with the ad. The
 * other callbacks do nothing.
 */
package ads.about;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class AboutPageNativeAdListener implements NativeAdListener {

    public final AboutPage page;

    public AboutPageNativeAdListener(AboutPage page) {
        this.page = page;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the Ad object currently held in page.nativeAd is rendered; a callback for any other
        // instance, or when the field is null, returns before touching the layout.
        if (page.nativeAd == null || page.nativeAd != ad) {
            return;
        }
        // Drops tracking from any views registered earlier, so the ad can be registered again on
        // the freshly inflated container at the end of this method.
        page.nativeAd.unregisterView();

        // Add the Native Ad to the native_ad_container
        page.nativeAdLayout = page.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(page);
        // Passing the container as parent with attachToRoot false applies its layout params
        // without attaching; the addView below attaches it, and each successful load adds one more
        // child.
        page.adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, page.nativeAdLayout, false);
        page.nativeAdLayout.addView(page.adContainer);

        // Add Ads Options
        LinearLayout adChoicesContainer = page.findViewById(R.id.ad_choices_container);
        // The options view is bound to this ad and the outer native ad layout;
        // ad_choices_container is looked up on the whole page, not inside adContainer.
        AdOptionsView adOptionsView = new AdOptionsView(page, page.nativeAd, page.nativeAdLayout);
        // Clearing first keeps exactly one options view in the container even when this callback
        // runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = page.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = page.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = page.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = page.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = page.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = page.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = page.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(page.nativeAd.getAdvertiserName());
        nativeAdBody.setText(page.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(page.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(page.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(page.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(page.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button react to clicks; the media and icon views are handed over
        // separately for the SDK to fill with the ad's image assets.
        page.nativeAd.registerViewForInteraction(page.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Load failures, clicks, impressions and media downloads have no effect on the page.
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
