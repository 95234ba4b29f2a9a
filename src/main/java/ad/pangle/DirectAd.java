/*
 * Serves an ad whose content is set on its fields instead of fetched. load binds this ad to the
 * slot and reports DIRECT at once, with no request and no failure path. The shared card from
 * bindCard supplies the view, filled from the headline, body, call-to-action, icon and image
 * getters. registerViews makes the whole card one click target that reports the click to the slot
 * and opens clickUrl in another app.
 */
package ad.pangle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/**
 * The app's own native ad, its texts and links given in the config: it loads at once, and a click
 * on its card opens the click URL.
 */
public class DirectAd extends AdItem {
    public final String adId;
    public String title = "";
    public String description = "";
    public String iconUrl = "";
    public String imageUrl = "";
    public String clickUrl = "";
    public String cta = "";
    public String target = "";
    public String trackingUrl = "";
    public boolean skippable;
    private SceneAdSlot slot;

    public DirectAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "direct";
    }

    @Override
    public void load(SceneAdSlot slot) {
        // The slot is kept for getView and for click reporting, so both need load to have run
        // first.
        this.slot = slot;
        slot.bindActiveAd(this);
        slot.onAdLoaded(AdFormat.DIRECT);
    }

    @Override
    public View getView() {
        return bindCard(slot, AdFormat.DIRECT);
    }

    @Override
    public String getHeadline() {
        return title;
    }

    @Override
    public String getBody() {
        return description;
    }

    @Override
    public String getCallToAction() {
        return cta;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void registerViews(View view, List<? extends View> views) {
        view.setOnClickListener(v -> {
            slot.onAdClicked(AdFormat.DIRECT);
            try {
                // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                // added. If no app can open the URL, the click is still reported and the exception
                // is printed.
                BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }
}
