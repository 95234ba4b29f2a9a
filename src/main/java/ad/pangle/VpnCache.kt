/*
 * The server list lives in the companion, so every VpnCache instance reads the same list, and it
 * is replaced whole rather than edited. @Volatile makes a list stored by load on one thread
 * visible to readers on other threads.
 */
package ad.pangle

import com.gulman.bean.VpnServerBean
import org.json.JSONObject

/** The servers the app offers, one list for every holder; filled from the app config's "servers". */
class VpnCache {
    val allVpnServerList: List<VpnServerBean>
        get() = servers

    companion object {
        @Volatile
        private var servers: List<VpnServerBean> = emptyList()

        /** Takes the servers the config text names; without any, the list stays as it was. */
        fun load(config: String?): Boolean {
            // Non-empty text must be JSON, because the JSONObject constructor throws JSONException
            // otherwise.
            val array = if (config.isNullOrEmpty()) null else JSONObject(config).optJSONArray("servers")
            if (array == null || array.length() == 0) return false
            // The new list is built completely before it is stored, so a missing required field
            // (getInt or getString throws) leaves the previous list in place; the opt booleans
            // default to false.
            servers = (0 until array.length()).map {
                val o = array.getJSONObject(it)
                VpnServerBean().apply {
                    id = o.getInt("id")
                    name = o.getString("name")
                    countryCode = o.getString("country")
                    ip = o.getString("ip")
                    isVip = o.optBoolean("vip")
                    isDefault = o.optBoolean("default")
                    connectMinutes = o.getInt("connectMinutes")
                    rewardMinutes = o.getInt("rewardMinutes")
                    highLatency = o.optBoolean("highLatency")
                }
            }
            return true
        }
    }
}
