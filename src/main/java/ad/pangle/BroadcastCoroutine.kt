/*
 * Makes one coroutine both the producer of a broadcast channel and the channel itself. Channel
 * methods are delegated to the wrapped BroadcastChannel, and channel returns this object, so the
 * block's sends go through it. Cancellation runs through cancelInternal, which cancels the channel
 * and then the coroutine. Normal completion closes the channel, and a failure closes it with the
 * cause. LazyBroadcastCoroutine keeps the block as an unstarted continuation and resumes it only
 * once a subscription exists.
 */
@file:OptIn(InternalCoroutinesApi::class, ObsoleteCoroutinesApi::class)
@file:Suppress("DEPRECATION")

package ad.pangle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A coroutine that is the broadcast channel its producer block sends to: the channel closes when
 * the block ends (with the failure, if any), and cancelling either cancels both.
 */
open class BroadcastCoroutine<E>(
    parentContext: CoroutineContext,
    protected val broadcast: BroadcastChannel<E>,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, false, active), ProducerScope<E>, BroadcastChannel<E> by broadcast {

    init {
        // Joined to the parent only now, so a parent already cancelled finds the channel set.
        initParentJob(parentContext[Job])
    }

    override val channel: SendChannel<E>
        get() = this

    override fun cancel(cause: CancellationException?) {
        // A null cause becomes a CancellationException with a fixed message, so cancelInternal
        // always gets a cause.
        cancelInternal(cause ?: CancellationException("Broadcast was cancelled"))
    }

    @Deprecated("Binary compatibility", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(cause ?: CancellationException("Broadcast was cancelled"))
        return true
    }

    override fun cancelInternal(cause: Throwable) {
        // The channel is cancelled first, so its subscriptions end together with the coroutine.
        broadcast.cancel(cause.toCancellationException())
        cancelCoroutine(cause)
    }

    override fun onCompleted(value: Unit) {
        broadcast.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        broadcast.close(cause)
    }
}

/** Starts its block when the first subscription is opened. */
class LazyBroadcastCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : BroadcastCoroutine<E>(parentContext, channel, false) {
    /**
     * Created unintercepted, with this object as both receiver and completion, so the block's end
     * completes this coroutine; onStart dispatches it through the context's interceptor.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun openSubscription(): ReceiveChannel<E> {
        // The subscription is opened before start, so it receives the first elements the block
        // sends; start does nothing once the coroutine has started.
        val subscription = broadcast.openSubscription()
        start()
        return subscription
    }

    override fun onStart() {
        continuation.intercepted().resume(Unit)
    }
}
