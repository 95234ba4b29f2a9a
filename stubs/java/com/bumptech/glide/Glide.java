package com.bumptech.glide;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Glide library, which no registry here serves: one request manager per context,
 * which the screens pause and resume with their lifecycle.
 */
public final class Glide {
    private static final Map<Context, RequestManager> managers = new WeakHashMap<>();

    private Glide() {
    }

    public static synchronized RequestManager with(Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = new RequestManager();
            managers.put(context, manager);
        }
        return manager;
    }

    /** Tracks whether its screen's image requests may run. */
    public static final class RequestManager {
        private boolean paused;

        public void pauseRequests() {
            paused = true;
        }

        public void resumeRequests() {
            paused = false;
        }

        public boolean isPaused() {
            return paused;
        }
    }
}
