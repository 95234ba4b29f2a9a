/*
 * Asks the package manager about the app's own package; if that lookup fails with
 * NameNotFoundException, an empty string is returned in place of the exception.
 */
package ad.pangle;

import android.content.pm.PackageManager;

import dalnerex.base.app.BaseApplication;

/** The installed app's version name. */
public final class VersionInfo {
    private VersionInfo() {
    }

    public static String getVersionName() {
        BaseApplication app = BaseApplication.instance;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
