/*
 * Serves an ad without any network request. load binds this link to the slot and reports it loaded
 * at once. show reports the start, opens getTarget as an ACTION_VIEW link and reports the close
 * right after, whether or not an app could open the link.
 */
package ad.pangle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import dalnerex.ads.AdFormat;
import dalnerex.base.app.BaseApplication;

/**
 * The app's own game promotion: there is nothing to fetch, so it loads at once; showing opens the
 * game's page (the ad id) and the ad closes again.
 */
public class GameAd extends AdBanner {
    public final String adId;
    private SceneAdSlot slot;

    public GameAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "game";
    }

    /** The page the ad opens. */
    public String getTarget() {
        return adId;
    }

    @Override
    public void load(SceneAdSlot slot) {
        this.slot = slot;
        slot.bindActiveAd(this);
        slot.onAdLoaded(AdFormat.GAME);
    }

    @Override
    public void show() {
        // A show before load has no slot to report to, so it does nothing.
        if (slot == null) return;
        slot.startShow(AdFormat.GAME);
        try {
            // NEW_TASK is required because the application context, not an activity, starts the
            // activity.
            BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getTarget()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to handle the link, the trace is printed and the close is still reported
            // below.
            e.printStackTrace();
        }
        slot.onAdClosed(AdFormat.GAME);
    }
}
