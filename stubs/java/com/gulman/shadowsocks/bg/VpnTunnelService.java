package com.gulman.shadowsocks.bg;

import amoled.open.alpha.cloud.R;

import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the VPN tunnel service, a device-level service that can't run here: it builds no
 * tunnel. Started, it is Connected and shows its notification; once a second it reports the traffic
 * since it started (the device's, which a tunnel would carry) as rates and totals; destroyed, it is
 * Stopped.
 */
public class VpnTunnelService extends VpnService {
    public static final String CHANNEL = "vpn";
    public static final String EXTRA_SERVER = "server";
    public static final String EXTRA_CONFIGURE = "configure";

    /** Told of each state the service reaches and of its traffic. */
    public interface Listener {
        void onStateChanged(VpnState state);

        void onTrafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal);
    }

    private static Listener listener;

    public static void setListener(Listener l) {
        listener = l;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long txStart, rxStart, txLast, rxLast;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long tx = TrafficStats.getTotalTxBytes() - txStart;
            long rx = TrafficStats.getTotalRxBytes() - rxStart;
            listener.onTrafficUpdated(tx - txLast, rx - rxLast, tx, rx);
            txLast = tx;
            rxLast = rx;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(intent.getStringExtra(EXTRA_SERVER))
                .setContentIntent(intent.getParcelableExtra(EXTRA_CONFIGURE))
                .build());
        txStart = TrafficStats.getTotalTxBytes();
        rxStart = TrafficStats.getTotalRxBytes();
        txLast = 0;
        rxLast = 0;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
        listener.onStateChanged(VpnState.Connected);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        stopForeground(true);
        listener.onStateChanged(VpnState.Stopped);
        super.onDestroy();
    }
}
