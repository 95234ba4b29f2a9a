/*
 * Tasks run on one shared cached thread pool, so several can run at once; both results and
 * failures are handed back on the main looper.
 */
package ad.pangle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * A task run off the main thread: [start] runs [runTask] in the background, then tells the listener
 * on the main thread and posts the sign to the screens as a [DataEvent].
 */
abstract class BaseTask<P, S : TaskSign>(val taskSign: S, val listener: MessageListener<in S>) {

    abstract fun runTask(param: P): S

    fun start(param: P) {
        executor.execute {
            try {
                val result = runTask(param)
                main.post {
                    // On the main thread, the listener's onResult gets the returned sign, then
                    // onTaskFinished gets the task's own sign, then the EventBus post follows. A
                    // failure skips both the finish call and the event.
                    listener.onResult(result)
                    listener.onTaskFinished(taskSign)
                    org.greenrobot.eventbus.EventBus.getDefault().post(DataEvent(taskSign))
                }
            } catch (e: Exception) {
                // The listener receives the exception's toString, not the exception itself.
                main.post { listener.onFailure(e.toString()) }
            }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val main = Handler(Looper.getMainLooper())
    }
}
