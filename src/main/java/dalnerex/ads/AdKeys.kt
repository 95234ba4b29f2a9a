package dalnerex.ads

/** The keys of the ad config (see AdConfig). */
object AdKeys {
    const val AD_ID = "ad_id"
    const val AM_REWARD = "am_reward"
    const val BANNER = "banner"
    const val CLICK_URL = "click_url"
    const val CTA = "cta"
    const val DATA = "data"
    const val DESCRIPTION = "description"
    const val FALLBACK = "fallback"
    const val FLAGS = "flags"
    const val GAME = "game"
    const val GROUPS = "groups"
    const val ICON_URL = "icon_url"
    const val IMAGE_URL = "image_url"
    const val INTERSTITIAL = "interstitial"
    const val ITEMS = "items"
    const val NATIVE = "native"
    const val OPEN = "open"
    const val PLACES = "places"
    const val PLACE_ID = "place_id"
    const val PROVIDER = "provider"
    const val REWARD = "reward"
    const val SIZE = "size"
    const val SKIPPABLE = "skippable"
    const val TAG = "tag"
    const val TARGET = "target"
    const val TIMEOUT = "timeout"
    const val TITLE = "title"
    const val TRACKING_URL = "tracking_url"
    const val TYPE = "type"
    const val WEIGHT = "weight"

    /** The keys are plain constants, so there is nothing left to load. */
    fun load() {}
}
