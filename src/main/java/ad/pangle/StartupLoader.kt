/*
 * runTask tries the stored config first and reads the bundled asset only when the stored one
 * yields no servers. Each is cut down to its "cor_cfg" text before VpnCache parses it.
 */
package ad.pangle

import dalnerex.base.app.BaseApplication
import org.json.JSONException
import org.json.JSONObject

/**
 * Task "loadvpn": loads the server list at start into [VpnCache], from the app config last
 * fetched or, when that names no servers, from the bundled one.
 */
class StartupLoader(listener: MessageListener<in TaskSign>) : BaseTask<Any?, TaskSign>(TaskSign("loadvpn"), listener) {

    override fun runTask(param: Any?): TaskSign {
        if (!VpnCache.load(globalConfig(ConfigStore.get("all_cfg", "")))) {
            VpnCache.load(globalConfig(AssetConfigLoader.readFromAssets(BaseApplication.instance)))
        }
        // No data is set on the returned sign.
        return taskSign
    }

    /** The "cor_cfg" part of a config body; a body that does not parse has none. */
    private fun globalConfig(body: String): String = try {
        // Only a JSONException is turned into an empty result; any other exception thrown here
        // propagates.
        JSONObject(AssetConfigLoader.decode(body)).getJSONObject("result").optString("cor_cfg", "")
    } catch (e: JSONException) {
        ""
    }
}
