/*
 * One eagerly built instance holds the debug flag, which stays false until init and which
 * VpnManager checks before logging state changes. init also registers the notification channel
 * under VpnTunnelService.CHANNEL, named after the app.
 */
package ad.pangle;

import amoled.open.alpha.cloud.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.gulman.shadowsocks.bg.VpnTunnelService;

/**
 * Sets up the VPN core when the app starts: the notification channel the VPN service posts in,
 * and whether the core logs its state changes.
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private boolean debug;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void init(Context context, boolean debug) {
        this.debug = debug;
        // Notification channels exist only from API 26; calling init again with the same channel
        // id only updates its name.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    VpnTunnelService.CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
