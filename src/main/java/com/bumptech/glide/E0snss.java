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

public class E0snss extends ContextWrapper {

    @VisibleForTesting
    public static final TransitionOptions<?, ?> k = new GenericTransitionOptions<>();

    public final Engine a;

    public final ImageViewTargetFactory c;

    public final ArrayPool b;

    public final List<RequestListener<Object>> e;

    public final Map<Class<?>, TransitionOptions<?, ?>> f;

    public final Registry g;

    public final boolean h;

    public final int i;
    public final Glide.RequestOptionsFactory d;

    public E0snss(
            @NonNull Context context,
            @NonNull Engine engine,
            @NonNull ArrayPool imageDecoder,
            @NonNull ImageViewTargetFactory viewTargetFactory,
            @NonNull Glide.RequestOptionsFactory builder,
            @NonNull Map<Class<?>, TransitionOptions<?, ?>> transcoders,
            @NonNull List<RequestListener<Object>> requestListeners,
            @NonNull Registry registry,
            boolean debugEnabled,
            int logLevel) {
        // Only the application context is kept, so passing an Activity does not keep it reachable
        // through this object.
        super(context.getApplicationContext());

        this.a = engine;
        this.b = imageDecoder;
        this.c = viewTargetFactory;
        this.d = builder;
        this.e = requestListeners;
        this.f = transcoders;
        this.g = registry;
        this.h = debugEnabled;
        this.i = logLevel;
    }


    @NonNull
    public <X> ViewTarget<ImageView, X> a(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return c.buildTarget(imageView, transcodeClass);
    }

    @NonNull
    public Engine b() {
        return a;
    }

    public List<RequestListener<Object>> c() {
        return e;
    }

    /**
     * Guarded by this; it is read and written only inside the synchronized d().
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions j;

    /**
     * Built on the first call and reused afterwards; synchronized so concurrent first calls build
     * it only once.
     */
    public synchronized RequestOptions d() {
        if (j == null) {
            j = d.build().lock();
        }

        return j;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> TransitionOptions<?, T> e(@NonNull Class<T> resourceClass) {
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) f.get(resourceClass);
        // Without an exact key, any entry whose key is a supertype of resourceClass is used; if
        // several match, the last in map iteration order wins.
        if (result == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : f.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }
        // Never returns null: with no match the shared default in k is returned.
        return (result == null) ? (TransitionOptions<?, T>) k : result;
    }

    @NonNull
    public Registry f() {
        return g;
    }

    public int g() {
        return i;
    }

    @NonNull
    public ArrayPool h() {
        return b;
    }

    public boolean i() {
        return h;
    }
}
