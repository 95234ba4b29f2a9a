/*
 * Loads one MoPub banner for a scene slot and hands it over as a view. load configures the
 * MoPubView and its listener. The listener binds and reports a loaded banner and reports clicks.
 * On failure it sends the error's ordinal to the slot, then tries the next link or resets the
 * slot. getView detaches the view and counts an impression on its first layout after it is
 * attached again; destroy releases the view and sets state to -1.
 */
package ad.pangle;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/** Wraps a MoPub banner ("big": 250 dp high, else 50 dp) as one link in an AdBanner chain. */
public class MopubBannerAd extends AdBanner {
    public final String adId;
    public final String size;
    private MoPubView bannerView;
    /**
     * Kept from load so the layout listener in getView can report the impression.
     */
    private SceneAdSlot slot;

    public MopubBannerAd(String adId, String size) {
        this.adId = adId;
        this.size = size;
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
        MoPubView view = new MoPubView(BaseApplication.instance);
        bannerView = view;
        view.setAdUnitId(adId);
        // Only exactly "big" gets the 250 dp height; null or any other size gets 50 dp.
        view.setAdSize("big".equals(size) ? MoPubView.MoPubAdSize.HEIGHT_250 : MoPubView.MoPubAdSize.HEIGHT_50);
        view.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                slot.bindActiveAd(MopubBannerAd.this);
                slot.onAdLoaded(AdFormat.MOPUB);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                // The slot receives the enum's ordinal, so the number changes if MoPubErrorCode's
                // constants are reordered.
                slot.onAdError(AdFormat.MOPUB, errorCode.ordinal());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                slot.onAdClicked(AdFormat.MOPUB);
            }
        });
        // The request starts only after the unit id, size and listener are set.
        view.loadAd();
    }

    @Override
    public View getView() {
        MoPubView view = bannerView;
        if (view == null) return null;
        // A view can have only one parent, so it leaves its previous container first.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        // The banner reports no impression itself: it is counted on the first layout once attached.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so that later layouts do not report again; each getView call
                // adds a new one-shot listener, so each hand-over reports one impression.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slot.showAdImpl(AdFormat.MOPUB);
            }
        });
        return view;
    }

    @Override
    public void destroy() {
        if (bannerView != null) bannerView.destroy();
        bannerView = null;
        state = -1;
    }
}
