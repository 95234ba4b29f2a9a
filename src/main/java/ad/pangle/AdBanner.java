/*
 * Gives each network's ad the shared link fields, plus do-nothing defaults, so full-screen ads
 * override show and view ads override getView. AdSlotImpl.getStartRawAd sets next each time it
 * builds a chain.
 */
package ad.pangle;

import android.view.View;

/**
 * One ad of a place: a link in the place's fallback chain. load asks the network for an ad and
 * reports to the scene (SceneAdSlot); a failed load hands the scene to next, and the scene is reset
 * once no link is left.
 */
public abstract class AdBanner {
    /** The load state; each network writes its own codes (6601 = request in flight, -1 = destroyed). */
    public int state;
    /** The link tried when this one fails to load. */
    public AdBanner next;
    public String placeId;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * False at the last link of the chain.
     */
    public boolean hasNext() {
        return next != null;
    }

    public abstract String getUnitId();

    /** The network's name in the config ("am", "pangle", ...). */
    public abstract String getNetwork();

    /** Asks the network for an ad, reporting to slot; a failure hands slot to next, or resets it at the chain's end. */
    public abstract void load(SceneAdSlot slot);

    /** Shows a loaded full-screen ad; ads shown as a view do nothing here. */
    public void show() {
    }

    /** The loaded ad's view, or null for full-screen ads. */
    public View getView() {
        return null;
    }

    public void destroy() {
    }
}
