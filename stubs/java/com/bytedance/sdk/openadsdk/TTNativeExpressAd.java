package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle SDK's TTNativeExpressAd, which no registry here serves: render makes the
 * ad's view (an empty frame of the accepted size, in dp) after a short post, and the show is
 * reported when that view is attached to a window.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private FrameLayout view;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            float density = context.getResources().getDisplayMetrics().density;
            view = new FrameLayout(context);
            view.setMinimumWidth((int) (width * density));
            view.setMinimumHeight((int) (height * density));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow(v, 1);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            // Rendering never fails here and no click is ever reported, so onRenderFail and
            // onAdClicked never run.
            listener.onRenderSuccess(view, width, height);
        });
    }

    public void destroy() {
        listener = null;
        view = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
