/*
 * Loads a Pangle express banner, renders it and hands the rendered view to a SceneAdSlot. load
 * builds an AdSlot sized from adSize and starts the request. BannerLoadListener keeps the first
 * ad, attaches BannerInteractionListener and calls render. A successful render stores the view,
 * binds this banner to the scene and reports it loaded. A failed load or render reports the error,
 * then either loads the next banner in the chain or resets the scene. getView is usable only after
 * a successful render.
 */
package ad.pangle

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import dalnerex.ads.AdFormat
import dalnerex.base.app.BaseApplication

class PangleBannerAd(private val codeId: String, private val adSize: String): AdBanner() {

    private lateinit var adProcessScene: SceneAdSlot
    private var adView: View? = null
    private var expressAd: TTNativeExpressAd? = null
    private lateinit var ttAdNative: TTAdNative

    override fun getView(): View {
        // A view that is still attached is detached by clearing its parent, which removes any
        // siblings too; the cast assumes that parent is a ViewGroup.
        if (adView?.parent != null){
            ((if (adView != null ) adView?.parent else null) as ViewGroup).apply {
                removeAllViews()
            }
        }
        // The impression is reported on the first layout pass after the view is attached. The
        // listener then removes itself, so it fires once per getView call.
        adView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                adView?.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
                adProcessScene.showAdImpl(AdFormat.PANGLE_BANNER)
            }
        })
        // Throws if called before onRenderSuccess has set adView.
        return adView!!
    }

    override fun destroy() {
        // Without a loaded ad this returns early and state is left unchanged.
        expressAd?:return
        expressAd?.destroy()
        state=-1
    }

    fun release() {

    }

    fun getFormat(): AdFormat {
        return AdFormat.PANGLE_BANNER
    }

    override fun getUnitId(): String {
        return codeId
    }

    override fun getNetwork(): String {
        return "pangle"
    }

    /**
     * Sets adProcessScene, which the layout listener in getView reads, so load has to run before
     * getView.
     */
    override fun load(adProcessScene: SceneAdSlot) {
        state = 6601
        this.adProcessScene = adProcessScene
        Logger.d("pangle ","in : id -> $codeId")
        ttAdNative = TTAdSdk.getAdManager().createAdNative(BaseApplication.instance)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(getExpressWidth(), getExpressHeight())
            .build()
        // The listener gets this banner so it can write expressAd and adView back into it.
        ttAdNative.loadBannerExpressAd(adSlot, BannerLoadListener(adProcessScene, this))
    }

    /**
     * The width is always 300, whatever adSize is.
     */
    fun getExpressWidth(): Float {
        return 300f
    }

    fun getExpressHeight(): Float {
        // "big" gives 250; "small" and any other value give 50, so "medium" also gives 50.
        return when(adSize){
            "big" -> 250f
            "small" -> 50f
            else -> 50f
        }
    }


    private class BannerLoadListener(
        private val adProcessScene: SceneAdSlot,
        private val banner: PangleBannerAd
    ): TTAdNative.NativeExpressAdListener{
        override fun onError(code: Int, errorMessage: String) {
            adProcessScene.onAdError(banner.getFormat(),code)
            // Each failure passes control one step down the chain, and resetAll runs only when no
            // banner is left.
            if (banner.hasNext()){
                banner.next.load(adProcessScene)
            } else {
                adProcessScene.resetAll()
            }
            Logger.d("pangle ","in : errorCode -> $code , errorMessage -> $errorMessage")

        }

        override fun onNativeExpressAdLoad(adList: MutableList<TTNativeExpressAd>) {
            // Only the first ad is kept, which matches the count of 1 set in load.
            banner.expressAd = adList[0]
            Logger.d("pangle ","banner : onNativeExpressAdLoad -> success")

            banner.expressAd?.setExpressInteractionListener(BannerInteractionListener(adProcessScene,banner))
            banner.expressAd?.render()
        }

    }

    private class BannerInteractionListener(
        private val adProcessScene: SceneAdSlot,
        private val banner: PangleBannerAd) :TTNativeExpressAd.ExpressAdInteractionListener{
        /**
         * Clicks are reported with a fixed format rather than through getFormat, but both give
         * PANGLE_BANNER.
         */
        override fun onAdClicked(adView: View, type: Int) {
            adProcessScene.onAdClicked(AdFormat.PANGLE_BANNER)
            Logger.d("pangle ","banner : onAdClicked")

        }

        override fun onAdShow(adView: View, type: Int) {
            adProcessScene.startShow(banner.getFormat())
            Logger.d("pangle ","banner : onAdShow")

        }

        override fun onRenderFail(view: View?, errorMessage: String, errorCode: Int) {
            // A banner that cannot render failed as a load does: the next ad is tried, or the scene is reset.
            adProcessScene.onAdError(banner.getFormat(), errorCode)
            if (banner.hasNext()) banner.next.load(adProcessScene) else adProcessScene.resetAll()
            Logger.d("pangle ","banner : errorCode -> $errorCode , errorMessage -> $errorMessage")

        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            // Storing the view here is what lets getView return it later.
            banner.adView = view
            adProcessScene.bindActiveAd(banner)
            adProcessScene.onAdLoaded(banner.getFormat())
            Logger.d("pangle ","banner : loaded -> success")

        }

    }



}
