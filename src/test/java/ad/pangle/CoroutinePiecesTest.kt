/*
 * Tests BroadcastKt's broadcast and broadcastDefaults with a producer that sends 1 and then 2. The
 * checks are that every subscription receives both values and that completion is reported.
 */
package ad.pangle

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CoroutinePiecesTest {
    private val block: suspend ProducerScope<Int>.() -> Unit = { send(1); send(2) }
    /**
     * On the JVM, a suspend lambda with a receiver is a Function2 of the receiver and a
     * Continuation, which is the form these calls take.
     */
    private val producer = block as Function2<ProducerScope<Int>, Continuation<Unit>, Any?>

    @Test
    fun lazyProducerBroadcastsToEverySubscriberAndReportsCompletion() = runBlocking {
        val done = CompletableDeferred<Throwable?>()
        // Lazy start with capacity 4. runBlocking runs one coroutine at a time, so the producer
        // cannot send until the first toList suspends, and by then both subscriptions are open.
        val channel = BroadcastKt.broadcast(this, EmptyCoroutineContext, 4, CoroutineStart.LAZY,
            { cause: Throwable? -> done.complete(cause); Unit }, producer)
        val first = channel.openSubscription()
        val second = channel.openSubscription()
        assertEquals(listOf(1, 2), first.toList())
        assertEquals(listOf(1, 2), second.toList())
        // Normal completion hands the handler a null cause.
        assertNull(done.await())
    }

    @Test
    fun defaultsStartAtOnceWithoutHandler() = runBlocking {
        val channel = BroadcastKt.broadcastDefaults(this, null, 0, null, null, producer, 15, null)
        assertEquals(listOf(1, 2), channel.openSubscription().toList())
        // NonDisposableHandle does not take on a child's cancellation.
        assertFalse(NonDisposableHandle.instance.childCancelled(IllegalStateException()))
    }
}
