package ad.pangle;

import android.content.Context;
import android.view.View;

import java.util.List;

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
}
