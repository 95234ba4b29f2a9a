/*
 * Tests how dispose and setFuture on an AbstractDirectTask cancel the task's future: when it is
 * set before, when it is set after, and when the two calls race. Task only supplies an empty
 * runnable and reads its disposed state from get(). Recorded is a FutureTask that notes the
 * interrupt flag each cancel receives.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class AbstractDirectTaskTest {
    static class Task extends AbstractDirectTask {
        Task() {
            super(() -> { });
        }

        @Override
        public boolean isDisposed() {
            return get() == DISPOSED;
        }
    }

    static class Recorded extends FutureTask<Void> {
        /**
         * Stays null until cancel runs, so null means never cancelled and FALSE means cancelled
         * without interrupting.
         */
        volatile Boolean interrupt;

        Recorded() {
            super(() -> { }, null);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            interrupt = mayInterruptIfRunning;
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @Test
    public void disposeCancelsTheFutureSetBeforeOrAfter() {
        Task task = new Task();
        Recorded first = new Recorded();
        task.setFuture(first);
        task.dispose();
        assertTrue(first.isCancelled());
        assertEquals(Boolean.TRUE, first.interrupt);
        assertTrue(task.isDisposed());

        Task early = new Task();
        // With runner set to the test thread, a future set after dispose is cancelled but not
        // interrupted, as the FALSE below shows.
        early.runner = Thread.currentThread();
        early.dispose();
        Recorded late = new Recorded();
        early.setFuture(late);
        assertEquals(Boolean.FALSE, late.interrupt);
        // A second dispose leaves the state at DISPOSED.
        early.dispose();
        assertSame(AbstractDirectTask.DISPOSED, early.get());
    }

    @Test
    public void finishedTaskKeepsLaterFuturesUntouched() {
        Task task = new Task();
        task.set(AbstractDirectTask.FINISHED);
        Recorded future = new Recorded();
        task.setFuture(future);
        task.dispose();
        assertFalse(future.isCancelled());
        assertSame(AbstractDirectTask.FINISHED, task.get());
    }

    @Test
    public void racingDisposeAndSetFutureAlwaysCancel() throws Exception {
        // Over 2000 rounds, releasing the latch just before dispose lets both orders of the two
        // calls occur.
        for (int i = 0; i < 2000; i++) {
            Task task = new Task();
            Recorded future = new Recorded();
            CountDownLatch go = new CountDownLatch(1);
            Thread setter = new Thread(() -> {
                try {
                    go.await();
                } catch (InterruptedException ignored) {
                }
                task.setFuture(future);
            });
            setter.start();
            go.countDown();
            task.dispose();
            setter.join();
            assertTrue(future.isCancelled());
        }
    }
}
