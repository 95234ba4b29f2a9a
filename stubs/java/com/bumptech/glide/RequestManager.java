package com.bumptech.glide;

import com.bumptech.glide.request.Request;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Glide's RequestManager (see Glide): tracks its requests, pauses
 * the running ones and begins them again on resume.
 */
public class RequestManager {
    private final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean paused;

    /** Starts the request at once unless this manager is paused; resumeRequests starts it then. */
    synchronized void track(Request request) {
        requests.add(request);
        if (!paused) request.begin();
    }

    public synchronized void pauseRequests() {
        paused = true;
        for (Request request : requests) {
            if (request.isRunning()) request.pause();
        }
    }

    public synchronized void resumeRequests() {
        paused = false;
        for (Request request : requests) {
            // Completed requests begin again here, whereas Glide's resume skips them.
            if (!request.isRunning()) request.begin();
        }
    }
}
