package ad.pangle;

/**
 * Shared no-op handle. dispose does nothing and childCancelled always returns false, so it never
 * takes over a child's cancellation.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle
{
    public static final NonDisposableHandle instance;
    
    @Override
    public boolean childCancelled(final Throwable cause) {
        return false;
    }
    
    @Override
    public void dispose() {
    }
    
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
    
    static {
        instance = new NonDisposableHandle();
    }
}
