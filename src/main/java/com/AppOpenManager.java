/*
 * Tracks the foreground activity and turns whole-app lifecycle changes into bus events on the
 * application. The constructor registers for both process-lifecycle and per-activity callbacks.
 * The first process start posts msg_base_app_on_start_first, and later starts post
 * msg_base_app_on_start. Each process stop posts msg_base_app_on_stop and clears the current
 * activity.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import dalnerex.base.app.BaseApplication;

import ad.pangle.EventIds;
import ad.pangle.ToastEvent;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * False until the first ON_START; it tells the first start apart from later returns to the
     * foreground.
     */
    public boolean started;
    public final BaseApplication app;
    public Activity currentActivity;

    public AppOpenManager(final BaseApplication initialApplication) {
        app = initialApplication;
        // Registering here means that creating the object is enough to start receiving both kinds
        // of callback.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        app.registerActivityLifecycleCallbacks(this);
        started = false;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        // Set on both started and resumed. It is cleared only by the process stop, not when a
        // single activity pauses or stops.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (started) {
            if (null != app) {
                ToastEvent toastEvent = new ToastEvent(EventIds.msg_base_app_on_start, null);
                app.postEvent(toastEvent);
            }
        } else {
            if (null != app) {
                ToastEvent toastEvent = new ToastEvent(EventIds.msg_base_app_on_start_first, null);
                app.postEvent(toastEvent);
            }
        }
        // Set after posting, so the first call still takes the first-start branch.
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        currentActivity = null;  // release the foreground Activity
        if (null != app) {
            app.postEventCode(EventIds.msg_base_app_on_stop);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }

}
