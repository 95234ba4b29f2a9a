package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Pangle SDK's TTNativeAd, which no registry here serves: a native ad with empty
 * texts (the stand-in has no creative to serve). Once registered, a click on its container is
 * reported, and its show when the container is attached to a window.
 */
public class TTNativeAd {
    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        // Click and creative lists are ignored and only the container reports clicks, whereas the
        // SDK uses the listed views.
        container.setOnClickListener(v -> listener.onAdClicked(v, this));
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(TTNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
