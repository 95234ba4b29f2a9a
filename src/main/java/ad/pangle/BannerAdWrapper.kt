/*
 * Wraps a Google Mobile Ads AdView as an AdBanner and reports its life cycle to a SceneAdSlot.
 * load marks the wrapper as busy through state, builds a fresh AdView sized from adType or from an
 * explicit adSize, starts the request and calls prepareAd. The inner listener then binds this
 * wrapper as the slot's active ad on success. On failure it passes the slot to the next banner in
 * the chain, or resets the slot when none is left. getView detaches the view from any earlier
 * parent and reports the show after the next layout pass.
 */
package ad.pangle

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import dalnerex.ads.AdFormat
import dalnerex.base.app.BaseApplication
import java.util.Locale

class BannerAdWrapper(private val adUnitId: String, private val adType: String) : AdBanner() {

  /**
   * Set once an AdView exists. destroy checks it because reading the lateinit realBannerAd before
   * createBannerView would throw.
   */
  private var isCreated = false
  /**
   * Explicit size from setAdSize; while null, the size comes from resolveAdSize.
   */
  private var adSize: AdSize? = null
  private lateinit var realBannerAd: AdView
  /**
   * Slot from the latest load, used by getView to report the show.
   */
  private lateinit var adProcessScene: SceneAdSlot

  override fun destroy() {
    if (!isCreated) {
      return
    }
    realBannerAd.destroy()
    state = -1
    isCreated = false
  }

  override fun getView(): View {
    // Clearing the old parent detaches the banner, since a view can have only one parent; any
    // other children of that parent are removed too.
    if (realBannerAd.parent != null) {
      (realBannerAd.parent as ViewGroup).removeAllViews()
    }
    // The listener removes itself on the first layout, so showAdImpl fires once per getView call,
    // after the view is laid out.
    realBannerAd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

      override fun onGlobalLayout() {
        realBannerAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
        adProcessScene.showAdImpl(AdFormat.AM_BANNER)
      }
    })
    return realBannerAd
  }

  fun getFormat(): AdFormat {
    return AdFormat.AM_BANNER
  }

  override fun getUnitId(): String {
    return adUnitId
  }

  override fun getNetwork(): String {
    return "am"
  }

  override fun load(adProcessScene: SceneAdSlot) {
    if (isAdRequested()) {
      return
    }
    // CUSTOM gets full width and height 50, replacing any size set earlier.
    if ("CUSTOM" == adType) {
      setAdSize(AdSize(AdSize.FULL_WIDTH, 50))
    }
    // 6601 marks a request in progress
    state = 6601
    this.adProcessScene = adProcessScene
    try {
      // Each load creates a new AdView whose listener is bound to this slot.
      createBannerView(adProcessScene)
      val adRequestBuilder = AdRequest.Builder()
      realBannerAd.loadAd(
        adRequestBuilder.build()
      )
      // loadAd returns before the result arrives, so prepareAd runs before the listener reports
      // success or failure.
      adProcessScene.prepareAd(AdFormat.AM_BANNER)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Showing happens through getView and its layout callback, so this does nothing.
   */
  override fun show() {

  }

  fun resolveAdSize(): AdSize {
    // Any adType containing "adapter", in any letter case, uses the adaptive size. Otherwise
    // adType must name a public static field of AdSize, such as BANNER, which is read by
    // reflection; any other name throws NoSuchFieldException.
    return if (adType.lowercase(Locale.getDefault()).contains("adapter")) {
      adaptiveAdSize
    } else {
      AdSize::class.java.getField(adType)[null] as AdSize
    }
  }

  val adaptiveAdSize: AdSize
    get() {
      // Width divided by density, truncated toward zero; for example, 1080 over 2.75 gives 392.
      val adWidth =
        (ScreenMetrics.width(BaseApplication.instance) / ScreenMetrics.density(BaseApplication.instance)).toInt()
      return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        BaseApplication.instance,
        adWidth
      )
    }

  val mediationAdapterClassName: String
    get() = realBannerAd.responseInfo!!.mediationAdapterClassName!!

  fun createBannerView(slot: SceneAdSlot) {

    realBannerAd = AdView(BaseApplication.instance)
    realBannerAd.adUnitId = adUnitId
    if (adSize == null) {
      realBannerAd.setAdSize(resolveAdSize())
    } else {
      realBannerAd.setAdSize(adSize!!)
    }
    isCreated = true
    realBannerAd.adListener = BannerAdListener(slot)
  }

  fun isAdRequested(): Boolean {
    return state == 6601
  }

  fun setAdSize(adSize: AdSize) {
    this.adSize = adSize
  }

  /**
   * Inner, so it can reach hasNext and next on the enclosing wrapper's chain.
   */
  private inner class BannerAdListener(val adSlot: SceneAdSlot) : AdListener() {
    override fun onAdClicked() {
      adSlot.onAdClicked(AdFormat.AM_BANNER)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

      adSlot.onAdError(AdFormat.AM_BANNER, loadAdError.code)

      // Tries the next banner with the same slot; only the last failure in the chain resets the
      // slot.
      if (this@BannerAdWrapper.hasNext()) {
        this@BannerAdWrapper.next.load(adSlot)
      } else {
        adSlot.resetAll()
      }
    }

    override fun onAdLoaded() {
      // Binding first means the slot already holds this wrapper when it is told of the load.
      adSlot.bindActiveAd(this@BannerAdWrapper)
      adSlot.onAdLoaded(AdFormat.AM_BANNER)
    }

    override fun onAdClosed() {
    }

    override fun onAdImpression() {
    }

    override fun onAdOpened() {
    }
  }
}
