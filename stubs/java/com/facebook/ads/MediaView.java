package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Audience Network SDK's MediaView: where a native ad's media would play. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
