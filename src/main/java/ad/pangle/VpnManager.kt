/*
 * Keeps one VPN session: connect and disconnect ask the tunnel service to start or stop, and the
 * service reports back through serviceListener, which init installs. Every state change, whether
 * asked for here or reported by the service, goes through update. update stores the state, zeroes
 * the speeds on Stopped, logs it in debug mode and posts it. init must run before connect, because
 * connect reads Core.app and configureClass.
 */
package ad.pangle

import amoled.open.alpha.cloud.R
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.gulman.bean.VpnServerBean
import com.gulman.shadowsocks.Core
import com.gulman.shadowsocks.bg.VpnState
import com.gulman.shadowsocks.bg.VpnTunnelService
import dalnerex.base.app.BaseApplication

/**
 * Drives the VPN service for the selected server and keeps its state and traffic. Every state
 * change is posted as msg_app_vpn_state_update with the state; while connected, a passed
 * "rewardedTime" deadline is posted as msg_app_vpn_connect_expire with that deadline.
 */
class VpnManager {
    var state: VpnState = VpnState.Stopped
        private set
    var currentServer: VpnServerBean = VpnServerBean()
        private set
    /** Bytes per second over the last second. */
    var downloadSpeed = 0L
        private set
    var uploadSpeed = 0L
        private set
    /** Bytes since the current or last connection started. */
    var totalDownloaded = 0L
        private set
    private var totalUploaded = 0L
    private lateinit var configureClass: Class<out Activity>

    private val serviceListener = object : VpnTunnelService.Listener {
        override fun onStateChanged(state: VpnState) = update(state)

        override fun onTrafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
            uploadSpeed = txRate
            downloadSpeed = rxRate
            totalUploaded = txTotal
            totalDownloaded = rxTotal
            val deadline = ConfigStore.get("rewardedTime", 0L)
            // 0 means no deadline is stored. A deadline of 5000 ms checked at 6000 ms posts, and
            // it posts again on each later traffic update while the stored value stays passed.
            if (deadline in 1..System.currentTimeMillis()) {
                BaseApplication.instance.postEvent(ToastEvent(R.id.msg_app_vpn_connect_expire, deadline))
            }
        }
    }

    /** [configureClass] is the screen the service's notification opens. */
    fun init(app: Application, configureClass: Class<out Activity>) {
        Core.app = app
        this.configureClass = configureClass
        instance = this
        VpnTunnelService.setListener(serviceListener)
    }

    fun getServer(): VpnServerBean = currentServer

    fun getDownloadBytes(): Long = totalDownloaded

    fun getUploadBytes(): Long = totalUploaded

    fun selectServer(server: VpnServerBean) {
        currentServer = server
    }

    fun connect() {
        val app = Core.app
        // Totals are zeroed before the service starts, so they count from this connection only.
        totalDownloaded = 0
        totalUploaded = 0
        update(VpnState.Connecting)
        // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
        val configure = PendingIntent.getActivity(app, 0, Intent(app, configureClass), PendingIntent.FLAG_IMMUTABLE)
        // Only the server's name is sent; with no server selected it is the blank bean's null
        // name.
        app.startService(Intent(app, VpnTunnelService::class.java)
            .putExtra(VpnTunnelService.EXTRA_SERVER, currentServer.name)
            .putExtra(VpnTunnelService.EXTRA_CONFIGURE, configure))
    }

    fun disconnect() {
        update(VpnState.Stopping)
        // A service that is not running reports nothing more, so the stop is complete at once.
        if (!Core.app.stopService(Intent(Core.app, VpnTunnelService::class.java))) update(VpnState.Stopped)
    }

    private fun update(newState: VpnState) {
        state = newState
        if (newState == VpnState.Stopped) {
            downloadSpeed = 0
            uploadSpeed = 0
        }
        if (SdkInitializer.getInstance().isDebug) Logger.log("VpnManager", newState.name)
        BaseApplication.instance.postEvent(ToastEvent(R.id.msg_app_vpn_state_update, newState))
    }

    companion object {
        /** The manager the app set up; the float window reads its traffic. */
        var instance: VpnManager? = null
            /**
             * Set only by init; null before init runs.
             */
            private set
    }
}
