/*
 * Gathers the shared pieces every image request needs behind one application-scoped Context:
 * engine, array pool, registry, target factory, default listeners, request and transition options,
 * and logging settings. The constructor only stores references; lists and maps are kept as passed,
 * not copied, so later changes by the caller show through. Default request options are built
 * lazily, once, under the object's lock. Transition options are looked up by resource class with a
 * supertype fallback.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

public class GlideContext extends ContextWrapper {

    /**
     * One shared instance is returned for every resource class that has no entry; the unchecked
     * cast in getDefaultTransitionOptions lets it stand in for any type.
     */
    @VisibleForTesting
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();

    public final Engine engine;

    public final ImageViewTargetFactory imageViewTargetFactory;

    public final ArrayPool arrayPool;

    public final List<RequestListener<Object>> defaultRequestListeners;

    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;

    public final Registry registry;

    public final boolean isLoggingRequestOriginsEnabled;

    public final int logLevel;
    /**
     * Consulted only on the first getDefaultRequestOptions call.
     */
    public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;

    public GlideContext(
            @NonNull Context context,
            @NonNull Engine engine,
            @NonNull ArrayPool arrayPool,
            @NonNull ImageViewTargetFactory viewTargetFactory,
            @NonNull Glide.RequestOptionsFactory defaultRequestOptionsFactory,
            @NonNull Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions,
            @NonNull List<RequestListener<Object>> defaultRequestListeners,
            @NonNull Registry registry,
            boolean isLoggingRequestOriginsEnabled,
            int logLevel) {
        // Only the application context is kept, so passing an Activity does not keep it reachable
        // through this object.
        super(context.getApplicationContext());

        this.engine = engine;
        this.arrayPool = arrayPool;
        this.imageViewTargetFactory = viewTargetFactory;
        this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.registry = registry;
        this.isLoggingRequestOriginsEnabled = isLoggingRequestOriginsEnabled;
        // logLevel is stored and returned as given; nothing here checks its range.
        this.logLevel = logLevel;
    }


    @NonNull
    public <X> ViewTarget<ImageView, X> buildImageViewTarget(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        // The factory picks the kind of target from transcodeClass; this method only forwards to
        // it.
        return imageViewTargetFactory.buildTarget(imageView, transcodeClass);
    }

    @NonNull
    public Engine getEngine() {
        return engine;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    /**
     * Guarded by this; it is read and written only inside the synchronized getDefaultRequestOptions().
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions defaultRequestOptions;

    /**
     * Built on the first call and reused afterwards; synchronized so concurrent first calls build
     * it only once.
     */
    public synchronized RequestOptions getDefaultRequestOptions() {
        if (defaultRequestOptions == null) {
            // lock() freezes the built options, so the one instance handed to every caller cannot
            // be changed in place; any changes must be made on a clone.
            defaultRequestOptions = defaultRequestOptionsFactory.build().lock();
        }

        return defaultRequestOptions;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> TransitionOptions<?, T> getDefaultTransitionOptions(@NonNull Class<T> resourceClass) {
        // Example: with an entry for Drawable.class and a request for BitmapDrawable.class, the
        // exact lookup misses and the loop below returns the Drawable entry.
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) defaultTransitionOptions.get(resourceClass);
        // Without an exact key, any entry whose key is a supertype of resourceClass is used; if
        // several match, the last in map iteration order wins.
        if (result == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : defaultTransitionOptions.entrySet()) {
                // An entry keyed by Object.class matches every resource class.
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }
        // Never returns null: with no match the shared default in DEFAULT_TRANSITION_OPTIONS is returned.
        return (result == null) ? (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS : result;
    }

    @NonNull
    public Registry getRegistry() {
        return registry;
    }

    public int getLogLevel() {
        return logLevel;
    }

    @NonNull
    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public boolean isLoggingRequestOriginsEnabled() {
        return isLoggingRequestOriginsEnabled;
    }
}
