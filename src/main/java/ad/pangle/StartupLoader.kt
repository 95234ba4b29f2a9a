package ad.pangle

import dalnerex.base.app.BaseApplication
import org.json.JSONObject

/**
 * Task "loadvpn": loads the server list at start from the app config last fetched, or the bundled
 * one, into [VpnCache].
 */
class StartupLoader(listener: MessageListener<in TaskSign>) : BaseTask<Any?, TaskSign>(TaskSign("loadvpn"), listener) {

    override fun runTask(param: Any?): TaskSign {
        val cached = ConfigStore.get("all_cfg", "")
        val body = AssetConfigLoader.decode(cached.ifEmpty { AssetConfigLoader.readFromAssets(BaseApplication.instance) })
        VpnCache.load(JSONObject(body).getJSONObject("result").optString("cor_cfg", ""))
        return taskSign
    }
}
