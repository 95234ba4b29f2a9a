/*
 * Subclasses supply readiness, the view, the union place and reset. This base keeps the place id
 * and remembers which format was requested last.
 */
package ad.pangle

import android.view.View
import dalnerex.ads.AdFormat

/** A scene's ad process as its ads see it: the place it loads from (by id) and what it holds. */
abstract class BaseAdSlot(private val id: Int, val name: String) {
    abstract val isReady: Boolean

    /** The name of the format last requested, e.g. "AM_BANNER". */
    var adFormatName = ""
        private set

    abstract fun getView(): View?

    abstract fun getUnionPlace(): AdSlotImpl

    abstract fun hasActiveAd(): Boolean

    abstract fun reset()

    fun getPlaceId(): Int = id

    /** Called once a link has sent its request. */
    fun prepareAd(format: AdFormat) {
        // Only the enum's name is kept, and each request overwrites the one before.
        adFormatName = format.name
    }
}
