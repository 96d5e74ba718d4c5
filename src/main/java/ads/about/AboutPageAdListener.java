/*
 * Implements the Facebook Audience Network AdListener with four empty callbacks. The AboutPage
 * given to the constructor is not stored, so an instance holds no state and reacts to no ad event.
 */
package ads.about;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.AboutPage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class AboutPageAdListener implements AdListener
{

    public AboutPageAdListener(AboutPage aboutPage)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
