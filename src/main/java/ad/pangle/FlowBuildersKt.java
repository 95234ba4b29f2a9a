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

public final class FlowBuildersKt {
    /**
     * Builds a broadcast coroutine over a new channel of the given capacity and starts it with the
     * given start mode.
     */
    public static final <E> BroadcastChannel<E> createFlow(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart onBufferOverflow, Function1<? super Throwable, Unit> onUndelivered,
            Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        CoroutineContext context2 = CoroutineContextKt.newCoroutineContext(scope, context);
        BroadcastChannel channel = BroadcastChannelKt.BroadcastChannel(capacity);
        // A lazy start mode uses LazyBroadcastCoroutine, which receives the block. Otherwise the
        // block goes only to start().
        BroadcastCoroutine coroutine = (onBufferOverflow.isLazy()) ? (new LazyBroadcastCoroutine(context2, channel, block)) : (new BroadcastCoroutine(context2, channel, true));
        if (onUndelivered != null) {
            // The handler runs when the coroutine completes and receives the completion cause.
            coroutine.invokeOnCompletion(onUndelivered);
        }

        coroutine.start(onBufferOverflow, coroutine, block);
        return coroutine;
    }

    /**
     * Each set mask bit replaces its argument with a default: 1 context, 2 capacity, 4 start mode,
     * 8 handler. Example: mask 6 gives capacity 1 and CoroutineStart.DEFAULT.
     */
    public static BroadcastChannel createFlowDefaults(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart onBufferOverflow, Function1 onUndelivered, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((mask & 2) != 0) {
            capacity = 1;
        }

        if ((mask & 4) != 0) {
            onBufferOverflow = CoroutineStart.DEFAULT;
        }

        if ((mask & 8) != 0) {
            onUndelivered = null;
        }

        return createFlow(scope, context, capacity, onBufferOverflow, onUndelivered, block);
    }
}
