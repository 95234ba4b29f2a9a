/*
 * Lists the scenes with their config ids and the unit type each one uses, so every call on a scene
 * goes to its unit. Each unit function is given the scene itself. Reward scenes also pass their
 * reward and close message ids. Each enum entry is a single instance, so autoShow holds per scene,
 * and load reads it on every call.
 */
package ad.pangle

import amoled.open.alpha.cloud.R
import util.core.InterstitialUnit
import util.core.RewardUnit

/**
 * The app's ad scenes. Each loads from the config's place with its [id] and reports to the screens
 * with its [sceneName]; [ad] is its unit. A scene is ready when its strategy allows it and an ad
 * has loaded.
 */
enum class AdScene(val id: Int, private val unit: (AdScene) -> AdUnit) {
    SPLASH(101, ::InterstitialUnit),
    ON_TEST(102, ::InterstitialUnit),
    OFF_TEST(103, ::InterstitialUnit),
    DISCONNECT_ASK(104, ::InterstitialUnit),
    EXIT_APP(105, ::InterstitialUnit),
    BOOST(106, ::InterstitialUnit),
    BOOST_NATIVE(107, ::AdUnit),
    FUNCTION_EXTRA_TIME(108, ::AdUnit),
    FUNCTION_ADD_TIME_INTERVAL(109, ::AdUnit),
    FUNCTION_GUIDE(110, ::AdUnit),
    FUNCTION_WAIT_NETWORK_STEADY(111, ::AdUnit),
    DISCONNECTED(112, ::InterstitialUnit),
    CONNECTED(113, ::InterstitialUnit),
    UNLOCK_SERVER(114, { RewardUnit(it, R.id.msg_ad_unlock_reward, R.id.msg_ad_unlock_close) }),
    ADD_TIME(115, { RewardUnit(it, R.id.msg_ad_in_reward_reward, R.id.msg_ad_interstitial_closed) }),
    OPEN(116, ::OpenAd),
    MAIN_BANNER(117, ::AdUnit),
    ADD_TIME_2(118, ::InterstitialUnit),
    MAIN_BANNER_ONLINE(119, ::AdUnit),
    FAKE_PING(120, ::InterstitialUnit);

    /**
     * Example: BOOST_NATIVE gives boost_native. Kotlin's lowercase does not depend on the device
     * locale.
     */
    val sceneName: String = name.lowercase()

    /** Whether [load] shows the ad as soon as it has loaded. */
    var autoShow = true

    /**
     * Built once, on first access.
     */
    val ad: AdUnit by lazy { unit(this) }

    val isReady: Boolean
        get() = ad.isLoaded()

    fun isLoaded(): Boolean = isReady

    fun load() {
        ad.load(autoShow)
    }

    /** Starts a load, false when the strategy refuses it. */
    fun request(show: Boolean): Boolean = ad.load(show)

    /** Shows the loaded ad, or else asks for one (announced when loaded); false when neither can be. */
    fun show(): Boolean = if (ad.isLoaded()) ad.show() else ad.load(false)

    fun destroy() {
        ad.destroy()
    }

    /** The app is leaving: the ad shown on exit is let go. */
    fun exitApp() {
        ad.destroy()
    }
}
