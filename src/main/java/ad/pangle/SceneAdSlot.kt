/*
 * Base for an ad slot that moves through STATE_NONE, STATE_REQUESTED, STATE_LOADED and
 * STATE_OCCUPYING. tryLoadUnion hands the place to one UnionLoader per slot, which marks the slot
 * requested, stamps loadTime and passes this slot to the place's raw ad. onAdLoaded and startShow
 * then move the slot on to loaded and occupying before calling the subclass hooks. reset and
 * resetState return the slot to STATE_NONE, drop the held ad and release the place. The held ad,
 * state and loadTime are shared by all of these methods and by the loader.
 */
package ad.pangle

import android.text.TextUtils
import android.view.View
import dalnerex.ad.ui.card.CommonNativeAdCardView
import dalnerex.ads.AdFormat
import dalnerex.ads.AdSdkInitializer
import dalnerex.base.app.BaseApplication
import java.util.Locale

abstract class SceneAdSlot(id: Int, name: String) : BaseAdSlot(id,name) {
    var activeAd: AdBanner? = null
        private set
    /**
     * 0 after a load or resetAll, -1 after reset, and the request time in milliseconds while a
     * request is pending.
     */
    private var loadTime: Long = 0
    var state = STATE_NONE
        private set
    private var unionLoader: UnionLoader? = null
    open fun resetState() {
        state = STATE_NONE
        reset()
    }

    abstract fun onAdClicked(adType: AdFormat)

    /**
     * State is set before loadAdImpl so anything it triggers sees STATE_LOADED.
     */
    fun onAdLoaded(adType: AdFormat) {
        state = STATE_LOADED
        loadAdImpl(adType)
        loadTime = 0
    }

    abstract fun onAdError(adType: AdFormat, code: Int)

    abstract fun onAdClosed(adType: AdFormat)

    fun resetAll() {
        // resetState ends up in reset, which sets loadTime to -1; it is then overwritten with 0.
        resetState()
        loadTime = 0
    }

    override val isReady: Boolean
        get() {
        // Readiness depends only on the frequency limiter for this slot's union place, not on
        // whether an ad is held.
        return adLimiter.shouldShow(getUnionPlace())
    }

    override fun getView(): View? {
        return if (activeAd == null) null else activeAd!!.getView()
    }

    override fun getUnionPlace(): AdSlotImpl {
        // Looked up from the ad module on every call, so releasePlace releases whatever place the
        // module holds for this id at that moment.
        return adModule.findUnionPlace(getPlaceId())
    }

    abstract val adCardView: CommonNativeAdCardView?

    override fun hasActiveAd(): Boolean {
        return activeAd != null
    }

    override fun reset() {
        // -1 marks a slot that has been reset.
        loadTime = -1
        state = STATE_NONE
        activeAd = null
        // Resetting also releases the union place, so a later load starts from a fresh place.
        releasePlace()
    }

    fun releasePlace() {
        getUnionPlace().release()
    }

    fun bindActiveAd(activeAd: AdBanner) {
        // The only way to set activeAd from outside; reset is the only place that clears it.
        this.activeAd = activeAd
    }

    /**
     * Fetched from the application on every access; a module under "ad_module" that is not an
     * AdSdkInitializer fails the cast.
     */
    val adModule: AdSdkInitializer
        get() = BaseApplication.instance.getModule("ad_module") as AdSdkInitializer

    abstract val adLimiter: AdFrequencyStrategy

    fun getSourceName(): String {
        var sourceName = ""
        // Only these three wrapper types are asked for a network name; any other ad, or none,
        // gives just adFormatName.
        if (activeAd is BannerAdWrapper) {
            try {
                sourceName = (activeAd as BannerAdWrapper).mediationAdapterClassName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (activeAd is InterstitialAdWrapper) {
            try {
                sourceName = (activeAd as InterstitialAdWrapper).networkName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (activeAd is AdMobNativeAd) {
            try {
                sourceName = (activeAd as AdMobNativeAd).mediationAdapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Suffixes the format name with the adapter name, e.g. "_Pangle". Names containing "admob"
        // or ending in "error" (any case) add nothing. Empty or failed lookups also add nothing.
        if (!TextUtils.isEmpty(sourceName)) {
            val low = sourceName.lowercase(Locale.getDefault())
            if (!low.contains("admob") && !sourceName.endsWith("error", true)) {
                sourceName = "_$sourceName"
            } else {
                sourceName = ""
            }
        }
        return adFormatName + sourceName
    }

    open fun onBeforeShow() {}
    fun tryLoadUnion(unionPlace: AdSlotImpl): Boolean {
        val eid = unionPlace.getPlaceId()
        // An ad id of -1 means no union ad can be loaded.
        if (eid == -1L) return false
        // Created once and reused; as an inner class it reads and writes this slot's state and
        // loadTime.
        if (unionLoader == null) unionLoader = UnionLoader()
        return unionLoader!!.load(unionPlace)
    }

    abstract fun show(adType: AdFormat)

    fun startShow(adType: AdFormat) {
        // Marked occupied before showing so callbacks from showAdImpl see STATE_OCCUPYING.
        state = STATE_OCCUPYING
        showAdImpl(adType)
    }

    abstract fun loadAdImpl(adType: AdFormat)

    abstract fun showAdImpl(adType: AdFormat)

    abstract fun destroyAd()

    companion object {
        const val STATE_NONE = 0
        const val STATE_REQUESTED = 1
        const val STATE_LOADED = 2
        const val STATE_OCCUPYING = 3
    }

    inner class UnionLoader {
        fun load(place: AdSlotImpl): Boolean {
            // a place handled within the last two seconds is not started again
            if (state == STATE_REQUESTED && System.currentTimeMillis() - loadTime < 2000) return true
            loadTime = System.currentTimeMillis()
            state = STATE_REQUESTED
            onBeforeShow()
            val banner: AdBanner = place.startRawAd
            showAd(banner)
            // Always reports success once an ad has been started.
            return true
        }

        fun showAd(banner: AdBanner) {
            banner.load(this@SceneAdSlot)
        }
    }
}
