/*
 * Runs one scene's load cycle on top of SceneAdSlot. load marks loading and starts the chain of
 * the place; loadAdImpl ends loading and announces the ad; resetState ends loading with the
 * failure message once every link has failed. Three flags are shared across these callbacks.
 * loading stops a second request while one is pending, showOnLoad makes onLoaded show the ad, and
 * showCounted lets the strategy count each loaded ad's show once.
 */
package ad.pangle

import amoled.open.alpha.cloud.R
import android.view.View
import dalnerex.ad.ui.card.CommonNativeAdCardView
import dalnerex.ads.AdFormat
import dalnerex.base.app.BaseApplication

/**
 * A scene's ad: loads the chain of the scene's place, holds the ad that loaded and tells the
 * screens by messages carrying the scene name. This base serves the scenes shown as a view
 * (banners, native cards: [loadedMessage] msg_ad_common_scene_loaded) and the function scenes,
 * which only carry settings ([getPlace], [isEnabled], [getTracker]).
 */
open class AdUnit(
    val scene: AdScene,
    private val loadedMessage: Int = R.id.msg_ad_common_scene_loaded,
    private val closedMessage: Int = 0,
    private val failedMessage: Int = 0,
) : SceneAdSlot(scene.id, scene.sceneName) {
    private var loading = false
    protected var showOnLoad = false
    private var showCounted = false

    /**
     * Starts loading unless the strategy refuses (false then). An ad already loaded is announced
     * again. With [show] the ad is shown as soon as it has loaded.
     */
    open fun load(show: Boolean): Boolean {
        if (!isReady) return false
        showOnLoad = show
        if (isLoaded()) {
            onLoaded()
        } else if (!loading) {
            loading = true
            tryLoadUnion(getUnionPlace())
        }
        return true
    }

    fun preload(show: Boolean) {
        load(show)
    }

    fun isLoaded(): Boolean = isReady && hasActiveAd() && state == STATE_LOADED

    /** Shows the loaded ad; false when there is none. */
    open fun show(): Boolean {
        if (!isLoaded()) return false
        activeAd!!.show()
        return true
    }

    fun destroy() {
        activeAd?.destroy()
        // Cleared so that the next load starts a new request.
        loading = false
        reset()
    }

    /** On for a function scene whose place sets the flag "enable". */
    fun isEnabled(): Boolean = getUnionPlace().getFlag("enable")

    fun getPlace(): AdSlotImpl = getUnionPlace()

    val config: AdSlotImpl
        get() = getUnionPlace()

    val bannerView: View?
        get() = getView()

    fun getTracker(): AdStrategy = adLimiter

    protected fun post(message: Int) {
        // 0 means no message, so scenes without a close or failure message post nothing.
        if (message != 0) BaseApplication.instance.postEvent(ResultEvent(message, name))
    }

    protected open fun onLoaded() {
        post(loadedMessage)
        if (showOnLoad) show()
    }

    override val adCardView: CommonNativeAdCardView?
        get() = CommonNativeAdCardView(BaseApplication.instance)

    override val adLimiter: AdFrequencyStrategy
        get() = AdStrategyFactory.getStrategy(scene)

    override fun onAdClicked(adType: AdFormat) {
        Logger.d("ad", "$name: $adType clicked")
    }

    override fun onAdError(adType: AdFormat, code: Int) {
        Logger.d("ad", "$name: $adType failed with $code")
    }

    override fun onAdClosed(adType: AdFormat) {
        // The closed ad's state is reset before closedMessage is posted.
        reset()
        post(closedMessage)
    }

    /** Reached when every link of the chain has failed. */
    override fun resetState() {
        super.resetState()
        // Only a load that this unit started posts failedMessage.
        if (loading) {
            loading = false
            post(failedMessage)
        }
    }

    override fun loadAdImpl(adType: AdFormat) {
        loading = false
        // A newly loaded ad may have its show counted again.
        showCounted = false
        onLoaded()
    }

    /** Counts the show once per loaded ad, however many of the ad's events report it. */
    override fun showAdImpl(adType: AdFormat) {
        if (showCounted) return
        showCounted = true
        adLimiter.onAdShown()
    }

    override fun show(adType: AdFormat) {
        show()
    }

    override fun destroyAd() {}
}
