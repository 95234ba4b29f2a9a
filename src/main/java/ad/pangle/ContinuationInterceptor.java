/*
 * Declares a coroutine context element that wraps continuations, with a single Key instance, plus
 * static Helpers that run get and minusKey lookups for it. Both helpers handle an
 * AbstractCoroutineContextKey specially: it matches when it is a sub-key of the interceptor's key
 * and tryCast succeeds. Any other key matches only when it is that same Key instance.
 */
package ad.pangle;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public interface ContinuationInterceptor extends CoroutineContext.Element {
	/**
	 * Helpers compare plain keys to this by reference.
	 */
	ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;

	public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

	public void releaseInterceptedContinuation(Continuation<?> continuation);

	public static final class Helpers {
		/**
		 * For an AbstractCoroutineContextKey, returns the interceptor only if the key matches its key and
		 * tryCast yields an element. Otherwise it returns null.
		 */
		public static <E extends CoroutineContext.Element> E get(ContinuationInterceptor interceptor, CoroutineContext.Key<E> key) {
			Intrinsics.checkNotNullParameter(interceptor, "this");
			Intrinsics.checkNotNullParameter(key, "key");
			if (key instanceof AbstractCoroutineContextKey) {
				AbstractCoroutineContextKey abstractKey = (AbstractCoroutineContextKey) key;
				if (abstractKey.isSubKey$kotlin_stdlib(interceptor.getKey())) {
					E element = (E) abstractKey.tryCast$kotlin_stdlib(interceptor);
					// tryCast gives null when the cast fails, and that null is returned as a miss.
					if (element instanceof CoroutineContext.Element) {
						element = ( (E) element );
					} else {
						element = null;
					}

					return element;
				} else {
					return null;
				}
			} else {
				// Reference equality, so a different Key object never matches.
				return ContinuationInterceptor.key == key ? (E) interceptor : null;
			}
		}

		/**
		 * Returns EmptyCoroutineContext when the key selects this interceptor, meaning it is removed.
		 * Otherwise the interceptor is returned unchanged.
		 */
		public static CoroutineContext minusKey(ContinuationInterceptor interceptor, CoroutineContext.Key<?> key) {
			Intrinsics.checkNotNullParameter(interceptor, "this");
			Intrinsics.checkNotNullParameter(key, "key");
			if (key instanceof AbstractCoroutineContextKey) {
				AbstractCoroutineContextKey abstractKey = (AbstractCoroutineContextKey) key;
				CoroutineContext result;
				// A sub-key whose cast fails leaves the interceptor in place.
				if (abstractKey.isSubKey$kotlin_stdlib(interceptor.getKey()) && abstractKey.tryCast$kotlin_stdlib(interceptor) != null) {
					result = EmptyCoroutineContext.INSTANCE;
				} else {
					result = interceptor;
				}

				return result;
			} else {
				return ContinuationInterceptor.key == key ? EmptyCoroutineContext.INSTANCE : interceptor;
			}
		}
	}

	public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
		public static final ContinuationInterceptor.Key instance;

		static {
			// Created once in the static initializer and shared through instance.
			instance = new ContinuationInterceptor.Key();
		}
	}
}
