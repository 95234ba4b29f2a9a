/*
 * Extends AdUnit's load handling by one step. super.onLoaded runs first, so its loaded message
 * always goes out before msg_ad_handler_loaded, which is posted only when showOnLoad is false.
 */
package util.core

import ad.pangle.AdScene
import ad.pangle.AdUnit
import amoled.open.alpha.cloud.R

/**
 * A full-screen scene: msg_ad_interstitial_loaded, msg_ad_interstitial_closed,
 * msg_ad_interstitial_all_failed. An ad not shown on load is also announced by
 * msg_ad_handler_loaded, for the screen to show when it is ready for it.
 */
class InterstitialUnit(scene: AdScene) : AdUnit(
    scene, R.id.msg_ad_interstitial_loaded, R.id.msg_ad_interstitial_closed, R.id.msg_ad_interstitial_all_failed
) {
    override fun onLoaded() {
        super.onLoaded()
        if (!showOnLoad) post(R.id.msg_ad_handler_loaded)
    }
}
