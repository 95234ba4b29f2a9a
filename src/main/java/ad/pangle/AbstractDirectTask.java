/*
 * Lets a disposable task hold the Future it runs under, so that dispose cancels it whether dispose
 * comes before or after the future is set. setFuture and dispose race on the one atomic reference.
 * Once FINISHED or DISPOSED is stored, neither method changes the value again. runner decides
 * whether a cancel may interrupt.
 */
package ad.pangle;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current Future. FINISHED and DISPOSED are terminal values, compared by identity.
 */
public abstract class AbstractDirectTask extends  AtomicReference<Future<?>> implements  Disposable {
    public final Runnable runnable;

    private static final long serialVersionUID = 1811839108042568751L;
    /** Once this is the current value, no later future is stored. */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    /** Marks that this task has been disposed. */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    /**
     * Cancels made from this thread do not interrupt, so a running task does not interrupt itself.
     */
    public Thread runner;

    /**
     * Creates a new AbstractDirectTask.
     * @param runnable the runnable
     */
    public AbstractDirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Sets the future.
     * @param future the future
     */
    public final void setFuture(Future<?> future) {
        Future<?> current;
        // Loops until the compareAndSet wins or a terminal value is seen.
        for (;;) {
            current = get();
            // A finished task drops the new future without cancelling it.
            if (current == FINISHED) {
                return;
            } else
            if (current == DISPOSED) {
                // A future that arrives after dispose is cancelled at once. It is interrupted only
                // if the caller is not the runner thread.
                future.cancel(runner != Thread.currentThread());
                return;
            } else
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> current = get();
        // Terminal values are left alone, so repeated dispose calls do nothing.
        if (current != FINISHED && current != DISPOSED) {
            if (compareAndSet(current, DISPOSED)) {
                // null means no future was set yet. A later setFuture then sees DISPOSED and
                // cancels its future.
                if (current != null) {
                    current.cancel(runner != Thread.currentThread());
                }
            } else {
                // A future set meanwhile by another thread is read again and cancelled.
                dispose();
            }
        }
    }




}
