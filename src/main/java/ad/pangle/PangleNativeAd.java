/*
 * Loads one Pangle feed ad and exposes its title, description, button text and card view to the
 * scene slot. load keeps the slot and requests a single ad. The first ad of the result is bound
 * and reported, while a failure reports the code and tries the next link or resets the slot.
 * Clicks and impressions reach the slot only after registerViews has attached the ad to a view.
 * Every getter treats a null feedAd as not loaded, and destroy releases it and sets state to -1.
 */
package ad.pangle;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a Pangle feed ad as a native link in an AdBanner chain, shown in the scene's card. */
public class PangleNativeAd extends AdItem {
    public final String adId;
    private TTFeedAd feedAd;
    private SceneAdSlot slot;

    public PangleNativeAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "pangle";
    }

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        this.slot = slot;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(BaseApplication.instance).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                slot.onAdError(AdFormat.PANGLE_NATIVE, code);
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is kept, matching the count of one requested; an empty list
                // would make get(0) throw.
                feedAd = ads.get(0);
                slot.bindActiveAd(PangleNativeAd.this);
                slot.onAdLoaded(AdFormat.PANGLE_NATIVE);
            }
        });
    }

    @Override
    public View getView() {
        return feedAd == null ? null : bindCard(slot, AdFormat.PANGLE_NATIVE);
    }

    @Override
    public String getHeadline() {
        return feedAd == null ? "" : feedAd.getTitle();
    }

    @Override
    public String getBody() {
        return feedAd == null ? "" : feedAd.getDescription();
    }

    @Override
    public String getCallToAction() {
        return feedAd == null ? "" : feedAd.getButtonText();
    }

    @Override
    public void registerViews(View view, List<? extends View> views) {
        if (feedAd == null) return;
        // The view must be a ViewGroup for the cast. The clickable views are copied into a new
        // list, and an empty list is passed as the creative views.
        feedAd.registerViewForInteraction((ViewGroup) view, new ArrayList<>(views), new ArrayList<>(), new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clicked, TTNativeAd ad) {
                slot.onAdClicked(AdFormat.PANGLE_NATIVE);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The impression starts the show here, because the feed ad reports nothing until
                // it is registered.
                slot.startShow(AdFormat.PANGLE_NATIVE);
            }
        });
    }

    @Override
    public void destroy() {
        if (feedAd != null) feedAd.destroy();
        feedAd = null;
        state = -1;
    }
}
