/*
 * Plain JUnit test of the lookup and removal helpers of this package's ContinuationInterceptor.
 * Interceptor is a minimal context element under ContinuationInterceptor.key, and it hands get and
 * minusKey to Helpers. The test checks those helpers with the base key, two
 * AbstractCoroutineContextKey sub-keys and an unrelated key, for both lookup and removal.
 */
package ad.pangle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class ContinuationInterceptorTest {
    /**
     * Only the context methods are exercised. interceptContinuation throws because nothing here
     * dispatches.
     */
    static class Interceptor implements ContinuationInterceptor {
        @Override
        public CoroutineContext.Key<?> getKey() {
            return ContinuationInterceptor.key;
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return Helpers.get(this, key);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return Helpers.minusKey(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // A single element folds as itself.
            return operation.invoke(initial, this);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.DefaultImpls.plus(this, context);
        }
    }

    @Test
    public void interceptorIsFoundAndRemovedByItsKeyOrAMatchingSubKey() {
        Interceptor interceptor = new Interceptor();
        // A sub-key under the base key whose cast accepts an Interceptor.
        AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor> subKey = new AbstractCoroutineContextKey<>(
                ContinuationInterceptor.key, e -> e instanceof Interceptor ? (Interceptor) e : null) { };
        // The same base key, but this cast returns null for every element.
        AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor> otherSubKey = new AbstractCoroutineContextKey<>(
                ContinuationInterceptor.key, e -> null) { };
        assertSame(interceptor, interceptor.get(ContinuationInterceptor.key));
        assertSame(interceptor, interceptor.get(subKey));
        // A matching base key is not enough; the sub-key's cast decides.
        assertNull(interceptor.get(otherSubKey));
        assertNull(interceptor.get(Job.Key));
        // Removing the only element by a matching key leaves the empty context. A key that does
        // not match returns the same instance.
        assertSame(EmptyCoroutineContext.INSTANCE, interceptor.minusKey(subKey));
        assertSame(EmptyCoroutineContext.INSTANCE, interceptor.minusKey(ContinuationInterceptor.key));
        assertSame(interceptor, interceptor.minusKey(otherSubKey));
        assertSame(interceptor, interceptor.minusKey(Job.Key));
    }
}
