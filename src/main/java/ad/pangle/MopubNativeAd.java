/*
 * Loads one MoPub native ad and exposes its static text and card view to the scene slot. load
 * keeps the slot and makes a request. On success the listener stores the ad, hooks its impression
 * and click events to the slot, then binds and reports it. On failure it sends the error's ordinal
 * and tries the next link or resets the slot. Every getter treats a null nativeAd as not loaded
 * and gives null or an empty string; destroy releases the ad and sets state to -1.
 */
package ad.pangle;

import android.view.View;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.StaticNativeAd;

import java.util.List;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a MoPub native ad as a link in an AdBanner chain, shown in the scene's card. */
public class MopubNativeAd extends AdItem {
    public final String adId;
    private NativeAd nativeAd;
    private SceneAdSlot slot;

    public MopubNativeAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "mp";
    }

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        this.slot = slot;
        new MoPubNative(BaseApplication.instance, adId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd ad) {
                // Stored before the event listener and the bind, so the getters already see the ad
                // when onAdLoaded is reported.
                nativeAd = ad;
                ad.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                        // The impression starts the show, as in the other native links.
                        slot.startShow(AdFormat.MOPUB);
                    }

                    @Override
                    public void onClick(View view) {
                        slot.onAdClicked(AdFormat.MOPUB);
                    }
                });
                slot.bindActiveAd(MopubNativeAd.this);
                slot.onAdLoaded(AdFormat.MOPUB);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                slot.onAdError(AdFormat.MOPUB, errorCode.ordinal());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }
        }).makeRequest();
    }

    private StaticNativeAd content() {
        // Requires the base ad to be a StaticNativeAd; any other type makes the cast throw
        // ClassCastException.
        return nativeAd == null ? null : (StaticNativeAd) nativeAd.getBaseNativeAd();
    }

    @Override
    public View getView() {
        return nativeAd == null ? null : bindCard(slot, AdFormat.MOPUB);
    }

    @Override
    public String getHeadline() {
        // nativeAd is checked first, so content() is called only when it cannot return null.
        return nativeAd == null ? "" : content().getTitle();
    }

    @Override
    public String getBody() {
        return nativeAd == null ? "" : content().getText();
    }

    @Override
    public String getCallToAction() {
        return nativeAd == null ? "" : content().getCallToAction();
    }

    @Override
    public void registerViews(View view, List<? extends View> views) {
        // Only the root view is prepared; the list of views is not passed to the SDK.
        if (nativeAd != null) nativeAd.prepare(view);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        state = -1;
    }
}
