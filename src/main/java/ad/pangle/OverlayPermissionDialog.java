/*
 * Shows a two-button alert. OK opens the system overlay-permission screen for this app's package,
 * and Cancel only dismisses.
 */
package ad.pangle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Asks the user to let the app draw over other apps, and opens the system screen for it. */
public class OverlayPermissionDialog {
    private final Activity activity;

    public OverlayPermissionDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // The package: URI points the settings screen at this app; nothing here reports the user's
        // choice back, so the permission must be checked again afterwards.
        new AlertDialog.Builder(activity)
                .setMessage("Allow the app to display over other apps to show the floating window.")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()))))
                .show();
    }
}
