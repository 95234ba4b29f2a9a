/*
 * Builds the app's ad placement list from JSON. parseBytes or parseJson set the test-mode flag and
 * pass each placement object to parseAdSlot, which appends an AdEvent to ads. A slot holds either
 * a flat item list or weighted groups, and each item goes through parseAd by its type to a
 * provider parser that returns an ad wrapper or null. isTestMode and whitelist are read during
 * parsing, so both must be set first; outside test mode, "am" items are kept only when
 * isWhitelisted accepts their id.
 */
package ad.pangle

import android.text.TextUtils
import dalnerex.ads.AdKeys
import dalnerex.ad.bean.interstitial.MopubInterstitialAd
import dalnerex.ad.bean.interstitial.UnityInterstitialAd
import dalnerex.ad.bean.reward.MopubRewardAd
import dalnerex.ad.bean.reward.UnityRewardAd
import dalnerex.base.app.BaseApplication
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class AdConfig {
  /**
   * Read by the provider parsers; when true, most providers swap the configured id for a test id
   * taken from string resources.
   */
  var isTestMode = false

  @JvmField
  var whitelist = ""
  /**
   * Stays -1 until parseConfig runs, then holds the configured value, or 10000 when the key is
   * absent.
   */
  var timeout = -1
  /**
   * Only ever appended to, so parsing a second time keeps the slots from the first pass.
   */
  val ads: MutableList<AdEvent> = mutableListOf()

  //check if an ad id contains the whitelist entry that follows the 11-character prefix, up to the first '~'
  fun isWhitelisted(id: String?): Boolean {
    // With no whitelist set, every id is rejected, so non-test "am" items are dropped.
    if (whitelist.isEmpty()) return false
    // For a whitelist "ABCDEFGHIJKxyz~r", adSet is "xyz~r" and the check looks for "xyz" inside
    // id; a whitelist shorter than 11 characters throws here.
    val adSet = whitelist.substring(11)
    val strings = adSet.split("~").toTypedArray()
    return id!!.contains(strings[0])
  }

  fun parseAdGroup(jObj: JSONObject, placeId: String): AdGroup {
    val adGroup = AdGroup()
    val weight = jObj.optInt(AdKeys.WEIGHT, 0)
    // Throws JSONException when the group has no items array; weight falls back to 0.
    val jAds = jObj.getJSONArray(AdKeys.ITEMS)
    val ads: MutableList<AdBanner?> = ArrayList()
    for (i in 0 until jAds.length()) {
      val jSingleAd = jAds.getJSONObject(i)
      val ad = parseAd(jSingleAd)
      // Items the parsers turn into null are dropped, and each kept ad is tagged with the slot's
      // place id.
      if (ad != null) {
        ad.setPlaceId(placeId)
        ads.add(ad)
      }
    }
    adGroup.weight = weight
    adGroup.ads = ads
    return adGroup
  }

  fun parseBannerAd(jObj: JSONObject): AdBanner? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    val size = jObj.optString(AdKeys.SIZE)
    var ad: AdBanner? = null
    when (provider) {
      "am" -> {
        // The test id replaces the configured one only when a configured id is present.
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.am_banner_test)
        if (isTestMode) {
          // In test mode the ad is built without consulting the whitelist.
          ad = BannerAdWrapper(adId, size)
        } else if (isWhitelisted(adId)) ad = BannerAdWrapper(adId, size)
      }
      "mp" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.mp_banner_test)
        ad = MopubBannerAd(adId, size)
      }
      "pangle" -> {
        // Pangle ids are never replaced, even in test mode.
        ad = PangleBannerAd(adId, size)
      }
      "fb" -> {
        // Facebook keeps the configured id after the test id, joined by '#'.
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.fb_banner_test) + "#" + adId
        ad = FacebookBannerAd(adId, size)
      }
      "direct" -> {
        val imgUrl = jObj.getString(AdKeys.TARGET)
        val isSkippable = jObj.optBoolean(AdKeys.SKIPPABLE, false)
        val iconUrl = jObj.optString(AdKeys.ICON_URL)
      }
    }
    return ad
  }

  fun parseAdSlot(jAdSlot: JSONObject): AdEvent {
    val placeId = jAdSlot.getString(AdKeys.PLACE_ID)
    // The place id must be numeric; otherwise toLong throws and the whole slot is lost.
    val place = AdSlotImpl(placeId.toLong())
    val hasAds = jAdSlot.has(AdKeys.ITEMS)
    // An items array takes precedence over groups; a slot with neither gets no ads.
    if (hasAds) {
      val jAds = jAdSlot.getJSONArray(AdKeys.ITEMS)
      val ads: MutableList<AdBanner?> = ArrayList()
      for (i in 0 until jAds.length()) {
        // A failing item is logged and skipped, so the rest of the slot still loads.
        try {
          val jSingleAd = jAds.getJSONObject(i)
          val ad = parseAd(jSingleAd)
          if (ad != null) {
            ad.setPlaceId(placeId)
            ads.add(ad)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      place.setAds(ads)
    } else if (jAdSlot.has(AdKeys.GROUPS)) {
      val jAdGroups = jAdSlot.getJSONArray(AdKeys.GROUPS)
      val adGroups: MutableList<AdGroup?> = ArrayList()
      // Unlike items, a failing group is not caught here and aborts the entire slot.
      for (i in 0 until jAdGroups.length()) {
        val jGroup = jAdGroups.getJSONObject(i)
        val adGroup = parseAdGroup(jGroup, placeId)
        adGroups.add(adGroup)
      }
      place.setGroups(adGroups)
    }
    place.setTag(jAdSlot.optString(AdKeys.TAG))
    val flags = jAdSlot.optJSONObject(AdKeys.FLAGS)
    if (flags != null) {
      val keys = flags.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        // Each flag value must be a boolean or the string "true"/"false", or getBoolean throws.
        val value = flags.getBoolean(key)
        place.setFlag(key, value)
      }
    }
    if (jAdSlot.has(AdKeys.WEIGHT)) place.setWeight(jAdSlot.getDouble(AdKeys.WEIGHT)
        .toFloat())
    // The fallback value is stored through setExtra.
    if (jAdSlot.has(AdKeys.FALLBACK)) place.setExtra(jAdSlot.getString(AdKeys.FALLBACK))
    return place
  }

  fun parseGameAd(jObj: JSONObject): GameAd? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    val adId = jObj.getString(AdKeys.AD_ID)
    if ("game" == provider) return GameAd(adId)
    return null
  }

  fun parseAmRewardAd(jObj: JSONObject): AdmobRewardAd? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    // The id is swapped before the provider is checked, but only provider "am" yields an ad.
    if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.am_in_reward_test)
    if ("am" == provider) {
      if (isTestMode) return AdmobRewardAd(adId)
      else if (isWhitelisted(adId)) return AdmobRewardAd(adId!!)
    }
    return null
  }

  fun parseInterstitialAd(jObj: JSONObject): AdBanner? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    var ad: AdBanner? = null
    when (provider) {
      "fb" -> {
        // Same id format as the Facebook banner: test id, '#', then the configured id.
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = "${getResString(AdTestStrings.fb_in_test)}#$adId"
        ad = FacebookInterstitialAd(adId)
      }
      "unity" -> ad = UnityInterstitialAd(adId)
      "mp" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.mp_in_test)
        ad = MopubInterstitialAd(adId)
      }
      "am" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.am_in_test)
        if (isTestMode) ad = InterstitialAdWrapper(adId)
        else if (isWhitelisted(adId)) ad = InterstitialAdWrapper(adId)
      }
      "game" -> {
        val target = jObj.getString(AdKeys.TARGET)
        ad = GameInterstitialAd(adId, target)
      }
      "pangle" -> ad = PangleInterstitialAd(adId)
      "direct" -> {
        val targetUrl = jObj.getString(AdKeys.TARGET)
        val canSkip = jObj.optBoolean(AdKeys.SKIPPABLE, false)
      }
    }
    return ad
  }

  fun parseNativeAd(jObj: JSONObject): AdItem? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    return when (provider) {
      "fb" -> {
        // Unlike most branches, the Facebook and AdMob native ids are swapped in test mode even
        // when the configured id is empty.
        if (isTestMode) adId = getResString(AdTestStrings.fb_native_test) + "#" + adId
        FacebookNativeAd(adId)
      }
      "mp" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.mp_native_test)
        MopubNativeAd(adId!!)
      }
      "direct" -> {
        // Built from the item's own fields; title and description are required, the other strings
        // default to empty via optString, and skippable defaults to false.
        val ad = DirectAd(adId)
        val title = jObj.getString(AdKeys.TITLE)
        val desc = jObj.getString(AdKeys.DESCRIPTION)
        val iconUrl = jObj.optString(AdKeys.ICON_URL)
        val imageUrl = jObj.optString(AdKeys.IMAGE_URL)
        val clickUrl = jObj.optString(AdKeys.CLICK_URL)
        val cta = jObj.optString(AdKeys.CTA)
        val target = jObj.optString(AdKeys.TARGET)
        val trackingUrl = jObj.optString(AdKeys.TRACKING_URL)
        val canSkip = jObj.optBoolean(AdKeys.SKIPPABLE)
        ad.apply {
          this.title = title
          description = desc
          this.iconUrl = iconUrl
          this.imageUrl = imageUrl
          this.clickUrl = clickUrl
          this.cta = cta
          this.target = target
          this.trackingUrl = trackingUrl
          skippable = canSkip
        }
        ad
      }
      "am" -> {
        if (isTestMode) adId = getResString(AdTestStrings.am_native_adv_test)
        if (isTestMode) AdMobNativeAd(adId!!)
        else if (isWhitelisted(adId)) AdMobNativeAd(adId!!)
        else null
      }
      "pangle" -> PangleNativeAd(adId)
      else -> null
    }
  }

  fun parseOpenAd(jObj: JSONObject): AdBanner? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    if ("am" == provider) {
      if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.am_open_test)
      if (isTestMode) return AdmobOpenAd(adId!!)
      else if (isWhitelisted(adId)) return AdmobOpenAd(adId!!)
    }
    return null
  }

  fun parseAd(jObj: JSONObject): AdBanner? {
    val type = jObj.getString(AdKeys.TYPE)
    var ad: AdBanner? = null
    when (type) {
      // An unknown type leaves ad null, and the slot and group parsers drop it.
      AdKeys.NATIVE -> ad = parseNativeAd(jObj)
      AdKeys.BANNER -> ad = parseBannerAd(jObj)
      AdKeys.INTERSTITIAL -> ad = parseInterstitialAd(jObj)
      AdKeys.REWARD -> ad = parseRewardAd(jObj)
      AdKeys.OPEN -> ad = parseOpenAd(jObj)
      AdKeys.GAME -> ad = parseGameAd(jObj)
      AdKeys.AM_REWARD -> ad = parseAmRewardAd(jObj)
    }
    return ad
  }

  fun parseRewardAd(jObj: JSONObject): AdBanner? {
    val provider = jObj.getString(AdKeys.PROVIDER)
    var adId = jObj.getString(AdKeys.AD_ID)
    var ad: AdBanner? = null
    when (provider) {
      "unity" -> ad = UnityRewardAd(adId)
      "mp" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.mp_reward_test)
        ad = MopubRewardAd(adId)
      }
      "pangle" -> ad = PangleRewardAd(adId)
      "am" -> {
        if (!TextUtils.isEmpty(adId) && isTestMode) adId = getResString(AdTestStrings.am_reward_test)
        if (isTestMode) ad = RewardedAdWrapper(adId)
        else if (isWhitelisted(adId)) ad = RewardedAdWrapper(adId)
      }
    }
    return ad
  }

  fun parseConfig(config: JSONObject) {
    timeout = config.optInt(AdKeys.TIMEOUT, 10000)
    // Missing data or places stops parsing with ads unchanged, although timeout has already been
    // set.
    val data = config.optJSONObject(AdKeys.DATA) ?: return
    val jAdPlaces = data.optJSONArray(AdKeys.PLACES) ?: return
    for (i in 0 until jAdPlaces.length()) {
      val jSlot = jAdPlaces.getJSONObject(i)
      // A failing slot is logged and skipped, so the remaining slots still load.
      try {
        val slot = parseAdSlot(jSlot)
        ads.add(slot)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun parseJson(data: String, isTest: Boolean) {
    try {
      // Set before parsing because the provider parsers read it.
      isTestMode = isTest
      val jAdPlaces = JSONArray(data)
      // A failing slot ends the loop; slots added before it stay in ads.
      for (i in 0 until jAdPlaces.length()) {
        val jSlot = jAdPlaces.getJSONObject(i)
        val slot = parseAdSlot(jSlot)
        ads.add(slot)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun parseBytes(bytes: ByteArray?, isTest: Boolean) {
    try {
      isTestMode = isTest
      val adJsonStr = String(bytes!!, StandardCharsets.UTF_8)
      val config = JSONObject(adJsonStr)
      // Only code 200 proceeds; a missing code, invalid JSON or null bytes all end in the catch.
      val code = config.getInt("code")
      if (code == 200) parseConfig(config)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun setWhitelist(key: String) {
    this.whitelist = key
  }

  fun getResString(res: Int): String {
    // Requires the application instance to be initialized before any test-mode parsing.
    return BaseApplication.instance.getString(res)
  }
}
