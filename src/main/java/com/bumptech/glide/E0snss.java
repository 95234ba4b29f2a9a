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

import ad.pangle.EmptyResourceTranscoder;
import ad.pangle.RequestContext;
import ad.pangle.ViewTargetFactory;
import ad.pangle.ah;
import ad.pangle.h;
import ad.pangle.ku0;
import ad.pangle.ud0;

public class E0snss extends ContextWrapper {

    @VisibleForTesting
    public static final Trha<?, ?> k = new EmptyResourceTranscoder<>();

    public final h a;

    public final ViewTargetFactory c;

    public final vjj5W b;

    public final List<ud0<Object>> e;

    public final Map<Class<?>, Trha<?, ?>> f;

    public final ah g;

    public final boolean h;

    public final int i;
    public final LRU8O8oo.LRU8O8oo_2 d;

    public E0snss(
            @NonNull Context context,
            @NonNull h engine,
            @NonNull vjj5W imageDecoder,
            @NonNull ViewTargetFactory viewTargetFactory,
            @NonNull LRU8O8oo.LRU8O8oo_2 builder,
            @NonNull Map<Class<?>, Trha<?, ?>> transcoders,
            @NonNull List<ud0<Object>> requestListeners,
            @NonNull ah registry,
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
    public <X> ku0<ImageView, X> a(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return c.create(imageView, transcodeClass);
    }

    @NonNull
    public h b() {
        return a;
    }

    public List<ud0<Object>> c() {
        return e;
    }

    /**
     * Guarded by this; it is read and written only inside the synchronized d().
     */
    @GuardedBy("this")
    @Nullable
    public RequestContext j;

    /**
     * Built on the first call and reused afterwards; synchronized so concurrent first calls build
     * it only once.
     */
    public synchronized RequestContext d() {
        if (j == null) {
            j = d.build().lock();
        }

        return j;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> Trha<?, T> e(@NonNull Class<T> resourceClass) {
        Trha<?, T> result = (Trha<?, T>) f.get(resourceClass);
        // Without an exact key, any entry whose key is a supertype of resourceClass is used; if
        // several match, the last in map iteration order wins.
        if (result == null) {
            for (Map.Entry<Class<?>, Trha<?, ?>> entry : f.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (Trha<?, T>) entry.getValue();
                }
            }
        }
        // Never returns null: with no match the shared default in k is returned.
        return (result == null) ? (Trha<?, T>) k : result;
    }

    @NonNull
    public ah f() {
        return g;
    }

    public int g() {
        return i;
    }

    @NonNull
    public vjj5W h() {
        return b;
    }

    public boolean i() {
        return h;
    }
}
