/*
 * Compares the package name with the current process name; the two match only in the process named
 * after the package.
 */
package ad.pangle;

import android.app.Application;

import dalnerex.base.app.BaseApplication;

/** Tells the app's main process from its other processes (such as the VPN service's). */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        return BaseApplication.instance.getPackageName().equals(Application.getProcessName());
    }
}
