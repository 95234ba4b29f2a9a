/*
 * A single shared handle whose dispose does nothing, whose parent is null and whose childCancelled
 * always returns false.
 */
package ad.pangle;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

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
    public Job getParent() {
        return null;
    }
    
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
    
    static {
        // Created once when the class is first loaded.
        instance = new NonDisposableHandle();
    }
}
