/*
 * Loads one Audience Network native ad and exposes its text and card view to the scene slot. load
 * keeps the slot for getView and creates the ad. The listener marks the ad loaded, binds it and
 * reports clicks and impressions; on failure it hands the slot to the next link or resets the
 * slot. Every getter checks the loaded flag, so before a successful load they give an empty string
 * or a null view. destroy clears the ad and the flag and sets state to -1.
 */
package ad.pangle;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps an Audience Network native ad as a link in an AdBanner chain, shown in the scene's card. */
public class FacebookNativeAd extends AdItem {
    public final String adId;
    private NativeAd nativeAd;
    /**
     * Set only by the load callback and cleared by destroy; nativeAd alone cannot tell this,
     * because it exists from the start of load.
     */
    private boolean loaded;
    /**
     * Kept from load so getView builds the card with the same slot.
     */
    private SceneAdSlot slot;

    public FacebookNativeAd(String adId) {
        this.adId = adId;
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
        state = 6601;
        this.slot = slot;
        NativeAd ad = new NativeAd(BaseApplication.instance, adId);
        nativeAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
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
                loaded = true;
                slot.bindActiveAd(FacebookNativeAd.this);
                slot.onAdLoaded(AdFormat.FACEBOOK);
            }

            @Override
            public void onAdClicked(Ad ad) {
                slot.onAdClicked(AdFormat.FACEBOOK);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The impression starts the show, the way the interstitial's display callback
                // does.
                slot.startShow(AdFormat.FACEBOOK);
            }
        }).build());
    }

    @Override
    public View getView() {
        return loaded ? bindCard(slot, AdFormat.FACEBOOK) : null;
    }

    @Override
    public String getHeadline() {
        return loaded ? nativeAd.getAdHeadline() : "";
    }

    @Override
    public String getBody() {
        return loaded ? nativeAd.getAdBodyText() : "";
    }

    @Override
    public String getCallToAction() {
        return loaded ? nativeAd.getAdCallToAction() : "";
    }

    @Override
    public void registerViews(View view, List<? extends View> views) {
        // A new MediaView is made from the view's context on every call, and the views are copied
        // into an ArrayList for the SDK.
        if (loaded) nativeAd.registerViewForInteraction(view, new MediaView(view.getContext()), new ArrayList<>(views));
    }

    @Override
    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        loaded = false;
        state = -1;
    }
}
