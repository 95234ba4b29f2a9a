/*
 * Downloads an app config over HTTP in runTask and fills the task's AppConfigFetchTaskSign from
 * it. saveConfig decodes the text with AssetConfigLoader.decode, stores the undecoded text under
 * "all_cfg" in ConfigStore, then hands the decoded JSON to parseConfigResponse. That method copies
 * the data, ads config, global config and version into the sign only when code is 200. An empty
 * download falls back to the cached value, and the asset copy is used when there is no cache or
 * saving fails.
 */
package ad.pangle

import dalnerex.base.app.BaseApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class AppConfigFetchTask(taskSign: AppConfigFetchTaskSign, listener: MessageListener<AppConfigFetchTaskSign>) :
  BaseTask<String, AppConfigFetchTaskSign>(taskSign, listener) {

  override fun runTask(fetchUrl: String): AppConfigFetchTaskSign {

    // The sign is also the result, so whatever parseConfigResponse sets is returned through it.
    val corTaskResult = taskSign as AppConfigFetchTaskSign
    // Empty or non-http URLs get result code 1 before any network call; "https" also passes the
    // prefix check.
    if (fetchUrl.isEmpty()) {
      corTaskResult.setResultCode(1)
      return corTaskResult
    }
    if (!fetchUrl.startsWith("http")) {
      corTaskResult.setResultCode(1)
      return corTaskResult
    }

    val r = Request.Builder()
      .url(fetchUrl)
      .get()
      .build()

    // The request runs synchronously on the calling thread, with a new client for each call.
    val response: ResponseBody? = OkHttpClient().newCall(r).execute().body
    val body = response?.string()

    val cfg = ConfigStore.get("all_cfg", "") as String

    if (body!!.isEmpty() && cfg.isEmpty()) {
      val assetConfig: String = AssetConfigLoader.readFromAssets(BaseApplication.instance)
      saveConfig(assetConfig)
      return corTaskResult
    }

    Logger.log("app config fetch = > ", body)
    // An empty body keeps the cached config. A body that fails to decode or parse is replaced by
    // the asset config.
    try {
      saveConfig(if (body.isEmpty()) cfg else body)
    } catch (ex: Exception) {
      val assetConfig: String = AssetConfigLoader.readFromAssets(BaseApplication.instance)
      saveConfig(assetConfig)
      corTaskResult.setResultCode(0)
    }
    corTaskResult.setResultCode(0)
    return corTaskResult
  }

  fun saveConfig(body: String) {
    val decodedData: String = AssetConfigLoader.decode(body)
    Logger.log("config log = >", decodedData)
    // The raw text is stored before parsing, so text that fails to parse stays cached until
    // another save replaces it.
    ConfigStore.put("all_cfg", body)

    parseConfigResponse(decodedData)
  }

  @Throws(JSONException::class)
  fun parseConfigResponse(response: String) {
    val jsonObject = JSONObject(response)
    // A missing code reads as 0, so only an explicit 200 changes the sign; otherwise it is left as
    // it was.
    val code = jsonObject.optInt("code", 0)
    if (code == 200) {
      taskSign.setData(response)
      val result = jsonObject.optJSONObject("result")!!
      val adsCfg = result.optString("cor_ads", "")
      val globalCfg = result.optString("cor_cfg", "")
      val ver = jsonObject.optInt("version", 10000)
      (taskSign as AppConfigFetchTaskSign).setAdsConfig(adsCfg)
      (taskSign as AppConfigFetchTaskSign).setGlobalConfig(globalCfg)
      (taskSign as AppConfigFetchTaskSign).setVersion(ver)
    }
  }
}
