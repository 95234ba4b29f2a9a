/*
 * Builds the native ad card in code, as a vertical column of headline, body and button inside the
 * NativeAdView, and fills it for each ad through bind. bind copies the ad's texts and hands the
 * card and its three views to the ad's registerViews. Attaching the card to a window then reports
 * the bound place to the event listener.
 */
package dalnerex.ad.ui.card;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;

import ad.pangle.AdEventListener;
import ad.pangle.AdItem;
import ad.pangle.AdSlotImpl;

/**
 * The card a native ad is shown in: headline, body and call-to-action button. The event listener
 * is told, with the ad's place, when the card is shown (attached to a window).
 */
public class CommonNativeAdCardView extends NativeAdView {
    private final TextView headline;
    private final TextView body;
    private final Button action;
    private AdEventListener eventListener;
    private AdSlotImpl place;

    public CommonNativeAdCardView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        action = new Button(context);
        column.addView(headline);
        column.addView(body);
        column.addView(action);
        addView(column);
    }

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Call this before the card is attached, because onAttachedToWindow reports the place stored
     * here; before any bind, that place is null.
     */
    public void bind(AdSlotImpl place, AdItem ad) {
        this.place = place;
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        ad.registerViews(this, Arrays.asList(headline, body, action));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a card that is detached and attached again reports its place
        // again.
        if (eventListener != null) eventListener.onEvent(place);
    }
}
