/*
 * Drives the main VPN screen: a server carousel, a connect toggle, connection-state views, a
 * countdown of rewarded time, and the ad scenes shown around connecting and disconnecting. A user
 * action goes through toggleConnection, then connectOrUnlock, then prepareVpnPermission and
 * onActivityResult, and then startVpnConnection hands off to appContext.vpnManager. State changes
 * come back through onOtherEvent into onStateChanged, which updates the serviceState mirror and
 * redraws through applyStateToButton and updateConnectionUi. Ad results arrive through showMessage
 * and delayed actions through onPendingTimeout. Shared flags such as connectRequested,
 * connectAdShown and skipConnectAd decide which of these racing paths opens LinkActivity after a
 * connection.
 */
package com

import amoled.open.alpha.cloud.R
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.global.rocket.app.databinding.ActivityMainBinding
import com.gulman.bean.VpnServerBean
import com.gulman.shadowsocks.bg.VpnState as State
import dalnerex.base.BaseActivity
import dalnerex.base.app.CommonAdapter
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ad.pangle.AdScene
import ad.pangle.Analytics
import ad.pangle.ConfigStore
import util.core.ConnectingDialog
import ad.pangle.CountryFlags
import util.core.DisconnectDialog
import ad.pangle.ExitDialog
import util.core.FetchVpnTask
import util.core.InterstitialUnit
import ad.pangle.Logger
import ad.pangle.MessageEvent
import ad.pangle.MessageListener
import util.core.RewardUnit
import ad.pangle.TaskSign
import ad.pangle.TimeFormat
import util.core.UnlockServerDialog

/**
 * The drawer callbacks are all empty; the click, checked-change and message interfaces are the
 * real input paths.
 */
class MainActivity : BaseActivity<Amoled, ActivityMainBinding>(),
    DrawerLayout.DrawerListener, View.OnClickListener, MessageListener<Any>, CompoundButton.OnCheckedChangeListener {

    private lateinit var galleryManager: GalleryLayoutManager
    private var selectedServer: VpnServerBean? = null
    /**
     * While true, refreshTrafficAndTimer returns at once, so the once-per-second countdown loop
     * stops until onResume starts it again.
     */
    private var paused: Boolean = false
    /**
     * Set just before connect(), so the Connected state can tell a user-started connection from
     * one already running; that Connected state clears it.
     */
    private var connectRequested: Boolean = false
    /**
     * Created lazily by showConnectingDialog and reused; the connected path in updateConnectionUi
     * dismisses it and sets it back to null.
     */
    private var connectingDialog: ConnectingDialog? = null
    /** The add-time button's endless pulse while connected; cancelled when the connection leaves. */
    private var pulseAnimator: AnimatorSet? = null
    /**
     * Time of the last accepted toggle, used by toggleConnection to drop taps that come within
     * 1500 ms of it.
     */
    private var lastToggleTime: Long = 0
    /**
     * One-shot flag: the next onCheckedChanged call consumes it and does nothing else.
     */
    private var suppressToggle: Boolean = false
    /**
     * Keeps a second ExitDialog from opening until resetDialogFlag clears it.
     */
    private var dialogShown: Boolean = false
    /**
     * Set when the connected interstitial loaded in time; the 20 s wait timeout checks it so the
     * connected screen is not opened twice.
     */
    private var connectAdShown: Boolean = false
    /**
     * Local copy of the VPN state, starting at Stopped and written only in onStateChanged; the
     * guards in onResume, toggleConnection and the ad handlers read it.
     */
    private var serviceState: State = State.Stopped
    /**
     * Set when the 20 s wait gave up on the connected ad, so that one late load of that ad is
     * ignored.
     */
    private var skipConnectAd: Boolean = false
    /**
     * True while the system VPN consent screen is up. Returning from it triggers onResume, which
     * must not refresh then. The Connected state or a refused consent clears it.
     */
    private var vpnPermissionPending: Boolean = false

    override fun getStatusBarColor(): Int = R.color.app_color_primary

    override fun shouldInterceptBack(): Boolean = true

    override fun onBackKey() {
        super.onBackKey()
        // The base class sets mBackHandled when it already used the key; only an unhandled back
        // press asks to exit.
        if (mBackHandled) return
        if (!dialogShown) {
            dialogShown = true
            ExitDialog(this).show()
        }
    }

    fun resetDialogFlag() {
        dialogShown = false
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // VIP users skip both the timer refresh and the exit-ad preload below.
        if (appContext.isVip()) return

        // The consent screen returning is not a real resume; the Connected state or a refusal will
        // redraw instead.
        if (vpnPermissionPending) return
        // Mid-transition states are redrawn by onStateChanged, so a refresh here would be
        // overwritten.
        if (serviceState == State.Connecting || serviceState == State.Stopping) return
        // The refresh starts the per-second countdown loop again, which onPause had stopped
        // through the paused flag.
        if (appContext.hasRewardedTime() || appContext.isVpnConnected()) {
            refreshTrafficAndTimer()
        }
        appContext.hasRewardedTime()
        // The exit interstitial is preloaded only if not loaded, so each resume does not start a
        // new load.
        val exitApp = AdScene.EXIT_APP.ad as InterstitialUnit
        if (!exitApp.isLoaded()) exitApp.preload(false)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        pulseAnimator?.cancel()
    }

    override fun initViews() {}

    @SuppressLint("CutPasteId")
    override fun initData() {
        Analytics.getInstance(appContext).logEvent("enter_main")
        // With an ad also coming, the guide waits until the SPLASH interstitial closes (see
        // showMessage).
        if (intent.getBooleanExtra("WITH_OPEN_GUIDE", false) && !intent.getBooleanExtra("WITH_AD", false)) {
            showGuide()
        }

        binding.layoutTitle.ivMenu.setOnClickListener(this)
        findViewById<View>(R.id.tv_setting).setOnClickListener(this)
        galleryManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL).apply {
            // Items shrink with their distance from the centre: fraction 0 keeps scale 1.0,
            // fraction 1 gives scaleX 0.9 and scaleY 0.8, and the pivot sits at two thirds of
            // width and height.
            setItemTransformer { _, view, fraction ->
                view!!.pivotX = view.width / 1.5f
                view.pivotY = view.height / 1.5f
                view.scaleX = 1 - abs(fraction) * 0.1f
                view.scaleY = 1 - abs(fraction) * 0.2f
            }
        }
        // The second argument is the position the carousel starts selected on.
        galleryManager.attach(binding.layoutContent.rvServer, 2)
        setupServerList()
        loadSelectedServer()
        if (!appContext.isVip()) {
            AdScene.MAIN_BANNER.load()
        }

        // State events only arrive on change, so the screen is drawn once from the manager's
        // current state.
        onStateChanged(appContext.vpnManager.state)

        binding.layoutContent.tvAddTime.setOnClickListener { showAddTimeAd() }
        binding.layoutContent.tvAddTimeWatch.setOnClickListener { showAddTimeAd() }
        binding.layoutContent.btnConnect.setOnCheckedChangeListener(this)
        // Its completion is handled in onTaskFinished under the name fetch_vpn, which rebuilds the
        // list and selection.
        FetchVpnTask(this, appContext.appConfig).start(null)

        binding.layoutContent.tvBoost.setOnClickListener { onBoostRequested() }
        binding.layoutContent.tvSpeedTest.setOnClickListener { openSpeedTest() }
    }

    private fun showAddTimeAd() {
        // Extra time can only be requested while connected; the button stays disabled until the ad
        // closes (countdown) or all its interstitials fail.
        if (serviceState != State.Connected) return
        AdScene.ADD_TIME_2.load()
        binding.layoutContent.tvAddTime.isEnabled = false
        binding.layoutContent.tvAddTime.setTextColor(getColor(R.color.white))
    }

    private fun onBoostRequested() {
        // When not connected, the boost button acts as a connect request instead of opening the
        // boost screen.
        if (serviceState != State.Connected) {
            toggleConnection()
            return
        }
        val intent = Intent(this, SpeedBoostActivity::class.java)
        intent.putExtra("ACTION", 0)
        startActivity(intent)
    }

    private fun setupServerList() {
        // An empty cache leaves the adapter unset; the list-loaded event or the fetch task calls
        // this again later.
        if (Amoled.companion.get().vpnCache.allVpnServerList.isEmpty()) return
        val recyclerView = binding.layoutContent.rvServer
        val items = Amoled.companion.get().vpnCache.allVpnServerList
        recyclerView.adapter = CommonAdapter<VpnServerBean>(R.layout.item_server, items) { holder, server, _ ->
            holder.findView<View>(R.id.root).setOnClickListener {
                // Tapping any server while connected asks to disconnect; otherwise it starts a
                // connect with whatever is selected.
                if (serviceState == State.Connected) {
                    DisconnectDialog(this@MainActivity).show()
                } else {
                    toggleConnection()
                }
            }
            val flag = holder.findView(R.id.iv_country) as ImageView
            flag.setImageResource(CountryFlags.getFlagResId(server.countryCode))
            holder.findView<View>(R.id.iv_upgrade).visibility = if (server.isVip) View.VISIBLE else View.GONE
            (holder.findView(R.id.tv_name) as TextView).text = server.name
            val check = holder.findView(R.id.iv_check) as ImageView
            // The check mark follows vpnManager.currentServer, and onStateChanged re-renders the
            // list so it stays in step.
            check.setImageResource(
                if (server.id == appContext.vpnManager.currentServer.id) R.drawable.ic_server_check
                else R.drawable.shape_server_check_normal
            )
        }
        galleryManager.setOnItemSelectedListener { _, _, pos ->
            selectedServer = Amoled.companion.get().vpnCache.allVpnServerList[pos]
            // A free server becomes current at once; a VIP one waits in selectedServer until an
            // unlock reward or connectOrUnlock selects it.
            if (!selectedServer!!.isVip) {
                appContext.vpnManager.selectServer(selectedServer!!)
            }
            updateSelectedServerInfo()
        }
    }

    /**
     * Connecting always goes through the VPN permission check first.
     */
    private fun startConnect() {
        prepareVpnPermission()
    }

    /**
     * Runs on each Connected state and preloads the online banner plus the exit, disconnected and
     * disconnect-ask ads used while connected.
     */
    private fun resetAdFlags() {
        AdScene.MAIN_BANNER_ONLINE.load()
        val exitApp = AdScene.EXIT_APP.ad as InterstitialUnit
        if (!exitApp.isLoaded()) exitApp.preload(false)
        AdScene.DISCONNECTED.ad.preload(false)
        AdScene.DISCONNECT_ASK.ad.preload(false)
    }

    private fun prepareVpnPermission() {
        Analytics.getInstance(appContext).logEvent("pre_connect")
        // prepare returns null when consent was already given; otherwise it returns the system
        // consent screen to launch.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            vpnPermissionPending = true
            this.startActivityForResult(intent, 1)
        } else {
            // Already granted: the result handler runs straight away with RESULT_OK, so both paths
            // reach startVpnConnection the same way.
            onActivityResult(1, RESULT_OK, null)
        }
    }

    private fun refreshTrafficAndTimer() {
        // Returning here also ends the loop, because no next tick is scheduled.
        if (paused) return
        if (appContext.isVpnConnected()) {
            binding.layoutContent.tvSpeedDownload.text = "${formatTraffic(Amoled.companion.get().vpnManager.downloadSpeed)} /s"
            binding.layoutContent.tvSpeedUp.text = "${formatTraffic(Amoled.companion.get().vpnManager.uploadSpeed)} /s"
            binding.layoutContent.tvSpeedDownload.visibility = View.VISIBLE
            binding.layoutContent.tvSpeedUp.visibility = View.VISIBLE
        } else {
            binding.layoutContent.tvSpeedDownload.visibility = View.GONE
            binding.layoutContent.tvSpeedUp.visibility = View.GONE
        }
        if (!appContext.isVip()) {
            // Remaining rewarded time until the stored end timestamp
            val lastTime = (ConfigStore.get("rewardedTime", 0L) - System.currentTimeMillis())
            // lastTime is milliseconds left; a stored end of now + 90000 shows 90 s of time, and a
            // value of 0 or less hides the label.
            if (!appContext.vpnManager.currentServer.isVip) {
                if (lastTime > 0) {
                    binding.layoutContent.tvTime.visibility = View.VISIBLE
                    binding.layoutContent.tvTime.text = "Last time ${TimeFormat.formatDuration(lastTime)}."
                    if (appContext.isVpnConnected()) {
                        // Removing first keeps at most one tick pending; each tick calls back here
                        // through onPendingTimeout, forming a one-second loop while connected.
                        removePendingId(R.id.msg_app_vpn_count_down)
                        schedulePendingTimeout(1000, R.id.msg_app_vpn_count_down)
                    }
                } else {
                    binding.layoutContent.tvTime.visibility = View.GONE
                }
            } else {
                if (lastTime > 0) {
                    binding.layoutContent.tvTime.visibility = View.VISIBLE
                    binding.layoutContent.tvTime.text = "Last time ${TimeFormat.formatDuration(lastTime)}."
                    if (appContext.isVpnConnected()) {
                        removePendingId(R.id.msg_app_vpn_count_down)
                        schedulePendingTimeout(1000, R.id.msg_app_vpn_count_down)
                    }
                } else {
                    binding.layoutContent.tvTime.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checks the toggle without starting a connection: onCheckedChanged sees suppressToggle and
     * swallows this one change.
     */
    fun setToggleCheckedSilently() {
        suppressToggle = true
        binding.layoutContent.btnConnect.isChecked = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The flag is cleared on the change it suppresses, so only one event is skipped.
        if (suppressToggle) {
            suppressToggle = false
            return
        }
        if (isChecked) {
            toggleConnection()
        } else {
            // Unchecking while not connected does nothing more; an active connection asks for
            // confirmation first.
            if (appContext.isVpnConnected()) {
                DisconnectDialog(this).show()
            }
        }
    }

    private fun startVpnConnection() {
        Analytics.getInstance(appContext).logEvent("start_connect")
        Analytics.getInstance(appContext).logEvent("connect_server_" + appContext.vpnManager.currentServer.id)
        try {
            connectRequested = true
            appContext.vpnManager.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopVpnConnection() {
        // canStop keeps disconnect from being called in states that cannot be stopped.
        if (appContext.vpnManager.state.canStop) {
            try {
                appContext.vpnManager.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Codes follow the callers: 0 connected, 1 stopped, 2 connecting, 3 stopping; any other value
     * changes nothing.
     */
    private fun updateConnectionUi(state: Int) {
        when (state) {
            0 -> {
                if (!appContext.isVip()) {
                    binding.layoutContent.layoutTool1.visibility = View.VISIBLE
                    // The old pulse is cancelled before a new one starts, so repeated Connected
                    // calls never stack running animators.
                    pulseAnimator?.cancel()
                    pulseAnimator = startPulseAnimation(binding.layoutContent.tvAddTime)
                }
                binding.layoutContent.layoutAddTime.visibility = View.VISIBLE
                binding.layoutContent.tvTap.visibility = View.GONE
                // Connecting opens this dialog in case 2; reaching the connected layout always
                // closes it.
                connectingDialog?.dismiss()
                connectingDialog = null
            }
            1 -> {
                binding.layoutContent.tvConnectionState.text = "no connection".uppercase(Locale.ROOT)
                binding.layoutContent.layoutAddTime.visibility = View.GONE
                binding.layoutContent.layoutTool1.visibility = View.GONE
                pulseAnimator?.cancel()
                binding.layoutContent.tvTap.visibility = View.VISIBLE
            }
            2 -> {
                binding.layoutContent.tvConnectionState.text = "Connecting...".uppercase(Locale.ROOT)
                binding.layoutContent.layoutTool1.visibility = View.GONE
                binding.layoutContent.tvTap.visibility = View.VISIBLE
                binding.layoutContent.layoutAddTime.visibility = View.GONE
                pulseAnimator?.cancel()
                showConnectingDialog()
            }
            3 -> {
                binding.layoutContent.tvConnectionState.text = "Disconnecting...".uppercase(Locale.ROOT)
                binding.layoutContent.layoutTool1.visibility = View.GONE
                binding.layoutContent.layoutAddTime.visibility = View.GONE
                pulseAnimator?.cancel()
                binding.layoutContent.tvTap.visibility = View.VISIBLE
            }
        }
    }

    private fun updateSelectedServerInfo() {
        // The pending carousel choice wins over the current server, so a VIP server still being
        // unlocked shows its flag and name.
        val countryCode = if (selectedServer != null) selectedServer?.countryCode else appContext.vpnManager.currentServer.countryCode
        binding.layoutContent.ivCountry.setImageResource(CountryFlags.getFlagResId(countryCode))
        binding.layoutContent.tvName.text = if (selectedServer != null) selectedServer?.name else appContext.vpnManager.currentServer.name
    }

    private fun showGuide() {
        // The guide opens only when its ad scene is enabled in config.
        if (!AdScene.FUNCTION_GUIDE.ad.isEnabled()) return
        startActivity(Intent(this, GuideActivity::class.java))
    }

    private fun showConnectingDialog() {
        if (connectingDialog == null) {
            connectingDialog = ConnectingDialog(this)
        }
        connectingDialog?.show()
    }

    /**
     * Handles app-wide events: list loaded, VPN state changes, and the unlock dialog closing.
     */
    override fun onOtherEvent(messageEvent: MessageEvent) {
        when (messageEvent.id) {
            R.id.msg_app_vpn_list_loaded -> {
                setupServerList()
                loadSelectedServer()
            }
            R.id.msg_app_vpn_state_update -> {
                onStateChanged(messageEvent.data as State)
            }
            R.id.msg_unlock_dialog_dismiss -> {
                // Closing the unlock dialog resets the WAITING toggle set by connectOrUnlock,
                // unless a real connection is already under way.
                if (serviceState == State.Connected || serviceState == State.Connecting) return
                applyStateToButton(State.Stopped)
            }
        }
    }

    override fun onTaskFinished(taskSign: TaskSign) {
        if (taskSign.name == "fetch_vpn") {
            setupServerList()
            loadSelectedServer()
        }
    }

    /**
     * Handles ad lifecycle messages keyed by message type and ad scene name.
     */
    override fun showMessage(type: Int, sceneName: String) {
        when (type) {
            R.id.msg_ad_common_scene_loaded -> {
                // Only one banner is shown at a time; each show function destroys the other scene
                // before adding its view.
                if (AdScene.MAIN_BANNER.sceneName == sceneName) {
                    showMainBannerAd()
                } else if (AdScene.MAIN_BANNER_ONLINE.sceneName == sceneName) {
                    showOnlineBannerAd()
                }
            }
            R.id.msg_ad_interstitial_all_failed -> {
                // Undoes the disable from showAddTimeAd so the user can try again; other failed
                // scenes need no action here.
                if (AdScene.ADD_TIME_2.sceneName == sceneName) {
                    binding.layoutContent.tvAddTime.isEnabled = true
                    return
                }
                if (sceneName == AdScene.CONNECTED.sceneName || sceneName == AdScene.ADD_TIME.sceneName) {
                    return
                }
                if (sceneName == AdScene.UNLOCK_SERVER.sceneName) {
                    return
                }
            }
            R.id.msg_ad_interstitial_closed -> {
                if (sceneName == AdScene.DISCONNECTED.sceneName) {
                    // The ad closed before the delayed fallback fired, so that fallback is
                    // cancelled and this branch opens the result screen and stops the VPN itself.
                    removePendingId(R.id.action_delay_for_disconnected)
                    val intent = Intent(this, LinkActivity::class.java)
                    intent.putExtra("WITH_IN", true)
                    intent.putExtra("WITH_STATE", 1)
                    startActivity(intent)
                    stopVpnConnection()
                } else if (sceneName == AdScene.ADD_TIME_2.sceneName) {
                    startAddTimeCountdown()
                    // Adds 600000 ms (10 minutes) to the stored end time; an end 5 minutes away
                    // becomes 15 minutes away.
                    ConfigStore.put("rewardedTime", ConfigStore.get("rewardedTime", 0L) + 600000)
                } else if (sceneName == AdScene.SPLASH.sceneName) {
                    if (intent.getBooleanExtra("WITH_OPEN_GUIDE", false)) {
                        showGuide()
                    }
                }
            }
            R.id.msg_ad_interstitial_loaded -> {
                if (sceneName == AdScene.CONNECTED.sceneName) {
                    // The 20 s wait already showed the connected screen, so this late ad is
                    // dropped once and the flag reset.
                    if (skipConnectAd) {
                        skipConnectAd = false
                        return
                    }
                    val intent = Intent(this, LinkActivity::class.java)
                    intent.putExtra("WITH_IN", true)
                    intent.putExtra("WITH_STATE", 0)
                    startActivity(intent)
                    refreshTrafficAndTimer()
                    binding.layoutContent.tvConnectionState.text = "Connected"
                    updateConnectionUi(0)
                    connectAdShown = true
                }
            }
            R.id.msg_ad_unlock_close -> {
                val unlockScene = AdScene.UNLOCK_SERVER
                if (sceneName == unlockScene.sceneName) {
                    val scene = unlockScene.ad
                    // Connecting again runs only if the unlock ad actually paid out its reward,
                    // not when it was merely closed.
                    if (scene is RewardUnit && scene.isRewarded()) {
                        connectOrUnlock()
                    }
                }
            }
            R.id.msg_ad_unlock_reward -> {
                // The unlocked VIP server becomes current, the list redraws its check mark, and
                // the pending choice is cleared.
                if (selectedServer != null) {
                    appContext.vpnManager.selectServer(selectedServer!!)
                    updateSelectedServerInfo()
                    binding.layoutContent.rvServer.adapter?.notifyDataSetChanged()
                    selectedServer = null
                }
            }
        }
    }

    private fun startAddTimeCountdown() {
        // The interval comes from ad config as a decimal string; a null value or a non-number
        // throws here.
        val seconds = Integer.parseInt(AdScene.FUNCTION_ADD_TIME_INTERVAL.ad.config.value!!)
        // Ticks once per second until the add-time button can be used again
        Observable.intervalRange(0, seconds + 1L, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                // Emits 0 to seconds; with seconds 30 the label reads 30 s, 29 s down to 1 s, then
                // at 30 turns back into an enabled Add button.
                override fun onNext(elapsed: Long) {
                    // Ticks can still arrive after the activity starts finishing, since nothing
                    // disposes the subscription; they are ignored then.
                    if (!isFinishing) {
                        if (elapsed >= seconds) {
                            binding.layoutContent.tvAddTime.text = "Add"
                            binding.layoutContent.tvAddTime.isEnabled = true
                            binding.layoutContent.tvAddTime.setTextColor(getColor(R.color.app_color_primary))
                        } else {
                            binding.layoutContent.tvAddTime.text = "${seconds - elapsed} s"
                        }
                    }
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Delayed actions scheduled with schedulePendingTimeout come back here by id.
     */
    override fun onPendingTimeout(id: Int) {
        when (id) {
            R.id.msg_app_vpn_count_down -> {
                refreshTrafficAndTimer()
            }
            // A delayed reconnect goes through the same permission step as a normal connect.
            R.id.msg_app_vpn_switch_connnect_delay -> {
                prepareVpnPermission()
            }
            R.id.action_delay_for_disconnected -> {
                val intent = Intent(this, LinkActivity::class.java)
                intent.putExtra("WITH_IN", false)
                intent.putExtra("WITH_STATE", 1)
                startActivity(intent)
                stopVpnConnection()
            }
            R.id.msg_app_connected_wait_ad -> {
                // The connected ad did not load within 20 s: the connected UI and LinkActivity
                // open without it.
                if (appContext.isVpnConnected() && !connectAdShown) {
                    binding.layoutContent.tvConnectionState.text = "CONNECTED"
                    updateConnectionUi(0)
                    connectingDialog?.dismiss()
                    val intent = Intent(this, LinkActivity::class.java)
                    intent.putExtra("WITH_IN", false)
                    startActivity(intent)
                    // Marks the late-ad case so the interstitial-loaded branch skips the now
                    // unwanted ad.
                    skipConnectAd = true
                }
            }
            R.id.msg_app_server_disconnect_delay -> {
                stopVpnConnection()
            }
        }
    }

    private fun showOnlineBannerAd() {
        // The other banner is destroyed and the container emptied before adding, so the two
        // banners never show together.
        AdScene.MAIN_BANNER.destroy()
        binding.layoutContent.layoutAdContainer.removeAllViews()
        val view = AdScene.MAIN_BANNER_ONLINE.ad.bannerView
        if (view != null) {
            binding.layoutContent.layoutAdContainer.layoutTransition = LayoutTransition()
            binding.layoutContent.layoutAdContainer.addView(view)
        }
    }

    private fun showMainBannerAd() {
        AdScene.MAIN_BANNER_ONLINE.destroy()
        binding.layoutContent.layoutAdContainer.removeAllViews()
        val view = AdScene.MAIN_BANNER.ad.bannerView
        if (view != null) {
            binding.layoutContent.layoutAdContainer.layoutTransition = LayoutTransition()
            binding.layoutContent.layoutAdContainer.addView(view)
        }
    }

    private fun loadSelectedServer() {
        // The last server marked isDefault wins; with none marked, an empty VpnServerBean is
        // selected.
        var selected: VpnServerBean = VpnServerBean()
        Amoled.companion.get().vpnCache.allVpnServerList.forEach {
            if (it.isDefault) selected = it
        }
        appContext.vpnManager.selectServer(selected)
        updateSelectedServerInfo()
    }

    /**
     * Uses 1024-based units with one decimal: 500 gives 500B, 1536 gives 1.5KB, 3145728 gives
     * 3.0MB, and 0 or less gives 0B.
     */
    private fun formatTraffic(speed: Long): String {
        val sb = StringBuffer()
        // The pattern always prints one decimal; values here are at least 1.0 in their unit, so
        // the integer part is never empty.
        val df = DecimalFormat("###.0")
        when {
            speed >= 1024 * 1024 * 1024 -> {
                sb.append(df.format(speed.toDouble() / (1024 * 1024 * 1024)))
                sb.append("GB")
            }
            speed >= 1024 * 1024 -> {
                sb.append(df.format(speed.toDouble() / (1024 * 1024)))
                sb.append("MB")
            }
            speed >= 1024 -> {
                sb.append(df.format(speed.toDouble() / 1024))
                sb.append("KB")
            }
            speed < 1024 -> {
                if (speed <= 0) sb.append("0B") else {
                    sb.append(speed.toInt())
                    sb.append("B")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Scales the view up to 1.2 in width and 1.03 in height and back; the caller must keep the
     * returned set so it can cancel the endless repeat.
     */
    private fun startPulseAnimation(view: View): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.03f, 1.0f)
        // One pulse every 1300 ms until cancelled.
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.setDuration(1300).start()
        return animatorSet
    }

    /** The guide's upgrade button comes back here with WITH_OPEN_UPGRADE, which opens the offers. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("WITH_OPEN_UPGRADE", false)) {
            startActivity(Intent(this, UpgradeActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Request 1 is VPN consent, which prepareVpnPermission may also call directly; 3002 is the
     * speed test; other codes, such as 3001, have no branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3002 -> {
                // The speed test can ask to connect on return by setting auto_con in its result
                // extras.
                if (data?.extras?.getBoolean("auto_con", false) == true) {
                    toggleConnection()
                }
            }
            1 -> {
                if (resultCode == RESULT_OK) {
                    startVpnConnection()
                } else {
                    // Consent refused: nothing starts, and the toggle goes back to off.
                    vpnPermissionPending = false
                    applyStateToButton(State.Stopped)
                }
            }
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {}
    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerStateChanged(newState: Int) {}

    /**
     * About and settings both open with request code 3001; the connect button id goes through the
     * same debounced toggle.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_menu -> startActivityForResult(Intent(this, AboutActivity::class.java), 3001)
            R.id.tv_setting -> startActivityForResult(Intent(this, SettingActivity::class.java), 3001)
            R.id.btn_connect -> toggleConnection()
        }
    }

    /**
     * The speed test is started for a result so that its auto_con flag can trigger a connect.
     */
    private fun openSpeedTest() {
        val intent = Intent(this, SpeedBoostActivity::class.java)
        intent.putExtra("ACTION", 1)
        startActivityForResult(intent, 3002)
    }

    /**
     * Single entry for connect and disconnect requests; it disconnects if connected and otherwise
     * connects or asks to unlock.
     */
    private fun toggleConnection() {
        // Ignore repeated taps within 1.5 s
        if (System.currentTimeMillis() - lastToggleTime < 1500) {
            return
        }
        if (serviceState == State.Connecting || serviceState == State.Stopping) {
            return
        }
        // The timestamp is stored only after both guards pass, so refused taps do not extend the
        // 1.5 s window.
        lastToggleTime = System.currentTimeMillis()
        if (appContext.isVpnConnected()) {
            stopVpnConnection()
        } else {
            connectOrUnlock()
        }
    }

    /**
     * The pending carousel choice becomes current even if it is VIP, so the VIP check below tests
     * the server the user picked.
     */
    private fun connectOrUnlock() {
        if (selectedServer != null) {
            appContext.vpnManager.selectServer(selectedServer!!)
        }
        if (appContext.vpnManager.currentServer.isVip &&
            !appContext.isVip() &&
            !appContext.hasRewardedTime()
        ) {
            UnlockServerDialog(this, appContext.vpnManager.currentServer).show()
            // The toggle shows WAITING and is disabled while the unlock dialog is up; the dialog's
            // dismiss event resets it.
            applyStateToButton(State.Connecting)
        } else {
            startConnect()
        }
    }

    /**
     * Stopped enables the toggle unchecked; Connecting and Stopping disable it checked so taps
     * cannot interrupt a transition; other states leave it as it is.
     */
    private fun applyStateToButton(state: State) {
        when (state) {
            State.Stopped -> {
                binding.layoutContent.btnConnect.isChecked = false
                binding.layoutContent.btnConnect.isEnabled = true
                binding.layoutContent.btnConnect.setText("ON", "OFF")
                binding.layoutContent.btnConnect.setTextColor(resources.getColor(R.color.text_normal))
            }
            State.Connecting -> {
                binding.layoutContent.btnConnect.isChecked = true
                binding.layoutContent.btnConnect.isEnabled = false
                binding.layoutContent.btnConnect.setText("WAITING", "OFF")
                binding.layoutContent.btnConnect.setTextColor(resources.getColor(R.color.white))
            }
            State.Connected -> {
                binding.layoutContent.btnConnect.isChecked = true
                binding.layoutContent.btnConnect.isEnabled = true
                binding.layoutContent.btnConnect.setText("ON", "OFF")
                binding.layoutContent.btnConnect.setTextColor(resources.getColor(R.color.white))
            }
            State.Stopping -> {
                binding.layoutContent.btnConnect.isChecked = true
                binding.layoutContent.btnConnect.isEnabled = false
                binding.layoutContent.btnConnect.setText("STOPPING", "OFF")
                binding.layoutContent.btnConnect.setTextColor(resources.getColor(R.color.text_normal))
            }
            else -> {}
        }
    }

    /**
     * Central redraw for every VPN state change, and the only place serviceState is written.
     */
    private fun onStateChanged(state: State) {
        val server = appContext.vpnManager.currentServer
        binding.layoutContent.ivLocation.visibility = View.GONE
        // The previous state is kept so the disconnect analytics below fire only when a connection
        // actually ends, not on a repeated Stopped.
        val lastState = serviceState
        serviceState = state
        Logger.d("MainActivity", state.name)
        applyStateToButton(serviceState)
        when (state) {
            State.Connected -> {
                resetAdFlags()
                Analytics.getInstance(appContext).logEvent("connected")
                vpnPermissionPending = false
                binding.layoutContent.ivCountry.setImageResource(CountryFlags.getFlagResId(server.countryCode))
                binding.layoutContent.tvName.text = server.name
                val scene = AdScene.ADD_TIME
                if (!scene.isLoaded()) scene.ad.preload(false)
                // Only a connection started from this screen by a non-VIP user goes through the
                // connected interstitial; a connection already running is just drawn.
                if (!appContext.isVip() && connectRequested) {
                    connectAdShown = false
                    connectRequested = false
                    // If the ad request is accepted, a 20 s timeout races the interstitial-loaded
                    // message; whichever comes first opens LinkActivity and the flags stop the
                    // other.
                    if (AdScene.CONNECTED.request(false)) {
                        // Wait up to 20 s for the connected interstitial before continuing
                        schedulePendingTimeout(20000, R.id.msg_app_connected_wait_ad)
                    } else {
                        connectingDialog?.dismiss()
                        val intent = Intent(this, LinkActivity::class.java)
                        startActivity(intent)
                        binding.layoutContent.tvConnectionState.text = "CONNECTED"
                        updateConnectionUi(0)
                    }
                    // Returning here skips the list redraw at the end of this method.
                    return
                } else {
                    binding.layoutContent.ivLocation.setImageResource(CountryFlags.getFlagResId(server.countryCode))
                    binding.layoutContent.ivLocation.visibility = View.VISIBLE
                    binding.layoutContent.tvConnectionState.text = "Connected".uppercase(Locale.ROOT)
                    refreshTrafficAndTimer()
                    updateConnectionUi(0)
                    if (!appContext.isVip()) {
                        binding.layoutContent.layoutTool1.visibility = View.VISIBLE
                    }
                    binding.layoutContent.tvTap.visibility = View.GONE
                }
            }
            State.Connecting -> {
                binding.layoutContent.tvConnectionState.text = "Connecting".uppercase(Locale.ROOT)
                updateConnectionUi(2)
                binding.layoutContent.layoutTool1.visibility = View.INVISIBLE
                binding.layoutContent.tvTap.visibility = View.VISIBLE
            }
            State.Stopped -> {
                AdScene.MAIN_BANNER.request(false)
                binding.layoutContent.tvConnectionState.text = "no connection"
                updateConnectionUi(1)
                refreshTrafficAndTimer()
                binding.layoutContent.tvTime.visibility = View.GONE
                binding.layoutContent.layoutAddTime.visibility = View.GONE
                binding.layoutContent.tvTap.visibility = View.VISIBLE
                binding.layoutContent.tvSpeedDownload.visibility = View.GONE
                binding.layoutContent.tvSpeedUp.visibility = View.GONE
                if (lastState != State.Stopped) {
                    // 5 * 1024 = 5120 bytes; a session that downloaded 6000 bytes logs the 5k
                    // event, one with 100 bytes logs the 0k event.
                    if (Amoled.companion.get().vpnManager.totalDownloaded > 5 * 1024) {
                        Analytics.getInstance(appContext).logEvent("disconnect_down_5k")
                    } else {
                        Analytics.getInstance(appContext).logEvent("disconnect_down_0k")
                    }
                }
            }
            State.Stopping -> {
                binding.layoutContent.tvConnectionState.text = "stopping".uppercase(Locale.ROOT)
                updateConnectionUi(3)
                binding.layoutContent.layoutTool1.visibility = View.INVISIBLE
                binding.layoutContent.tvTap.visibility = View.VISIBLE
            }
            else -> {}
        }
        // The server list redraws so the check marks follow the current server.
        binding.layoutContent.rvServer.adapter?.notifyDataSetChanged()
    }

    /**
     * With a loaded disconnect interstitial, stopping waits until it closes (see showMessage);
     * otherwise the VPN stops right away.
     */
    fun onVpnStopped() {
        if (appContext.isVpnConnected()) {
            val disconnect = AdScene.DISCONNECTED
            if (disconnect.isLoaded()) {
                disconnect.show()
            } else {
                stopVpnConnection()
            }
        }
        onDisconnectRequested()
    }

    private fun onDisconnectRequested() {}

    override fun onResult(message: Any) {}
    override fun onFailure(message: String) {}
    override fun onPendingRemoved(id: Int) {}
    override fun onDataEvent(taskSign: TaskSign) {}

    companion object
}
