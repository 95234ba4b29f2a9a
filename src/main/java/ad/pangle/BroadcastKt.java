/*
 * Builds broadcast channels backed by BroadcastCoroutine. broadcast merges the contexts, makes the
 * channel, wraps it and starts the block; broadcastDefaults fills in unset arguments from a bit
 * mask and then calls it. The object returned is the coroutine, which is also the channel, so
 * callers subscribe to it directly.
 */
package ad.pangle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class BroadcastKt {
    /**
     * Builds a broadcast coroutine over a new channel of the given capacity and starts it with the
     * given start mode.
     */
    public static final <E> BroadcastChannel<E> broadcast(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart start, Function1<? super Throwable, Unit> onCompletion,
            Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Combines the scope's context with the given one; elements of the given context win.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        BroadcastChannel channel = BroadcastChannelKt.BroadcastChannel(capacity);
        // A lazy start mode uses LazyBroadcastCoroutine, which receives the block. Otherwise the
        // block goes only to start().
        BroadcastCoroutine coroutine = (start.isLazy()) ? (new LazyBroadcastCoroutine(newContext, channel, block)) : (new BroadcastCoroutine(newContext, channel, true));
        if (onCompletion != null) {
            // The handler runs when the coroutine completes and receives the completion cause.
            coroutine.invokeOnCompletion(onCompletion);
        }

        // With a lazy start mode this only marks the coroutine, and the block first runs on
        // openSubscription. Any other mode starts the block here.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Each set mask bit replaces its argument with a default: 1 context, 2 capacity, 4 start mode,
     * 8 handler. Example: mask 6 gives capacity 1 and CoroutineStart.DEFAULT.
     */
    public static BroadcastChannel broadcastDefaults(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((mask & 2) != 0) {
            capacity = 1;
        }

        if ((mask & 4) != 0) {
            start = CoroutineStart.DEFAULT;
        }

        if ((mask & 8) != 0) {
            onCompletion = null;
        }

        return broadcast(scope, context, capacity, start, onCompletion, block);
    }
}
