/*
 * Shows the given activity a loaded AdmobOpenAd only; in every other case it falls back to the
 * inherited show that takes no activity.
 */
package ad.pangle

import amoled.open.alpha.cloud.R
import android.app.Activity

/** The app-open ad: msg_ad_open_loaded when loaded, msg_ad_open_closed when closed. */
class OpenAd(scene: AdScene) : AdUnit(scene, R.id.msg_ad_open_loaded, R.id.msg_ad_open_closed) {
    /** Shows on the given activity, which may not be in front yet. */
    fun show(activity: Activity) {
        val ad = activeAd
        if (isLoaded() && ad is AdmobOpenAd) ad.show(activity) else show()
    }
}
