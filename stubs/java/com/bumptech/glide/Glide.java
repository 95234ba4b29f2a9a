package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Glide image library. Glide itself is served, but the app keeps its own
 * GlideContext in this package, whose constructor takes its parameters in another order than the
 * library's: with the library on the class path the app's class would replace the library's, and
 * Glide's own start would fail. Here: one request manager per context, so the requests a screen
 * pauses are the ones it resumes.
 */
public class Glide {
    private static final Map<Context, RequestManager> managers = new WeakHashMap<>();

    /**
     * The manager pauses only through pauseRequests, unlike Glide's, which follows the activity's
     * lifecycle.
     */
    public static synchronized RequestManager with(Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = new RequestManager();
            managers.put(context, manager);
        }
        return manager;
    }

    /** Builds the default request options when they are first needed. */
    public interface RequestOptionsFactory {
        RequestOptions build();
    }
}
