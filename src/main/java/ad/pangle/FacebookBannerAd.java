/*
 * Loads one Audience Network banner for a scene slot and hands it over as a view. load builds the
 * AdView, and its listener reports load, click and impression to the slot. On a failure the
 * listener reports the error code and passes the same slot to the next link, or calls resetAll
 * when this is the last link. getView detaches the view before returning it, and destroy releases
 * it and sets state to -1.
 */
package ad.pangle;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps an Audience Network banner ("big": 250 dp high, else 50 dp) as one link in an AdBanner chain. */
public class FacebookBannerAd extends AdBanner {
    public final String adId;
    public final String size;
    private AdView adView;

    public FacebookBannerAd(String adId, String size) {
        this.adId = adId;
        this.size = size;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "fb";
    }

    @Override
    public void load(SceneAdSlot slot) {
        // state takes this value when a request starts and -1 in destroy; every network link here
        // uses the same pair.
        state = 6601;
        // Only exactly "big" gets the 250 dp rectangle; null or any other size gets the 50 dp
        // banner, and equals is called on the literal so a null size does not throw.
        AdView view = new AdView(BaseApplication.instance, adId, "big".equals(size) ? AdSize.RECTANGLE_HEIGHT_250 : AdSize.BANNER_HEIGHT_50);
        adView = view;
        view.loadAd(view.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                slot.onAdError(AdFormat.FACEBOOK, error.getErrorCode());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The link is bound to the slot before the load is reported, the same order every
                // link in this package uses.
                slot.bindActiveAd(FacebookBannerAd.this);
                slot.onAdLoaded(AdFormat.FACEBOOK);
            }

            @Override
            public void onAdClicked(Ad ad) {
                slot.onAdClicked(AdFormat.FACEBOOK);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The banner's impression goes through showAdImpl, where the interstitial and
                // native links use startShow.
                slot.showAdImpl(AdFormat.FACEBOOK);
            }
        }).build());
    }

    @Override
    public View getView() {
        // A view can have only one parent, so it leaves its previous container first.
        if (adView != null && adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
        // Returns null before load has run or after destroy.
        return adView;
    }

    @Override
    public void destroy() {
        if (adView != null) adView.destroy();
        adView = null;
        state = -1;
    }
}
