/*
 * Extends the chain link with a native ad's texts, image URLs and click views. Each defaults to
 * empty or to nothing, so a network overrides only what it has. bindCard joins an ad to its
 * scene's card, setting the card's listener before binding so that the card's first show reaches
 * slot.showAdImpl.
 */
package ad.pangle;

import android.content.Context;
import android.view.View;

import java.util.List;

import dalnerex.ad.ui.card.CommonNativeAdCardView;
import dalnerex.ads.AdFormat;

/** A native ad: its texts and images, which a card lays out and registers for clicks. */
public abstract class AdItem extends AdBanner {
    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public void pause() {
    }

    /** Lets the network track clicks on views, the card holding them. */
    public void registerViews(View view, List<? extends View> views) {
    }

    public View createPreview(Context context) {
        return null;
    }

    /** The scene's card with this ad bound to it; the card's first show is the ad's show. */
    protected View bindCard(SceneAdSlot slot, AdFormat format) {
        // Null when there is no scene or the scene gives no card.
        if (slot == null) return null;
        CommonNativeAdCardView card = slot.getAdCardView();
        if (card == null) return null;
        card.setEventListener(event -> slot.showAdImpl(format));
        card.bind(slot.getUnionPlace(), this);
        return card;
    }
}
