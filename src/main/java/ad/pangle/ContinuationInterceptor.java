package ad.pangle;

public interface ContinuationInterceptor extends CoroutineContext.Element {
	ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;

	public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

	public void releaseInterceptedContinuation(Continuation<?> continuation);

	public static final class Helpers {
		/**
		 * For an AbstractContextKey, returns the interceptor only if the key matches its key and
		 * tryCast yields an element. Otherwise it returns null.
		 */
		public static <E extends CoroutineContext.Element> E get(ContinuationInterceptor interceptor, CoroutineContext.Key<E> key) {
			Checks.checkNotNullParameter(interceptor, "this");
			Checks.checkNotNullParameter(key, "key");
			if (key instanceof AbstractContextKey) {
				AbstractContextKey abstractKey = (AbstractContextKey) key;
				if (abstractKey.matches(interceptor.getKey())) {
					E element = (E) abstractKey.tryCast(interceptor);
					if (element instanceof CoroutineContext.Element) {
						element = ( (E) element );
					} else {
						element = null;
					}

					return element;
				} else {
					return (E) null;
				}
			} else {
				// Plain keys compare by identity, which relies on Key having the single shared
				// instance.
				return ContinuationInterceptor.key == key ? (E) interceptor : null;
			}
		}

		/**
		 * Returns EmptyContext when the key selects this interceptor, meaning it is removed.
		 * Otherwise the interceptor is returned unchanged.
		 */
		public static CoroutineContext minusKey(ContinuationInterceptor interceptor, CoroutineContext.Key<?> key) {
			Checks.checkNotNullParameter(interceptor, "this");
			Checks.checkNotNullParameter(key, "key");
			if (key instanceof AbstractContextKey) {
				AbstractContextKey abstractKey = (AbstractContextKey) key;
				CoroutineContext result;
				if (abstractKey.matches(interceptor.getKey()) && abstractKey.tryCast(interceptor) != null) {
					result = (CoroutineContext) EmptyContext.instance;
				} else {
					result = (CoroutineContext) interceptor;
				}

				return result;
			} else {
				return ContinuationInterceptor.key == key ? (CoroutineContext) EmptyContext.instance : (CoroutineContext) interceptor;
			}
		}
	}

	public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
		public static final ContinuationInterceptor.Key instance;

		static {
			instance = new ContinuationInterceptor.Key();
		}
	}
}
