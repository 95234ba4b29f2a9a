/*
 * Runs VpnCache.load on the given global config text, which may be null. It returns its own sign,
 * so the listener sees fetch_vpn finish.
 */
package util.core

import ad.pangle.BaseTask
import ad.pangle.MessageListener
import ad.pangle.TaskSign
import ad.pangle.VpnCache

/** Task "fetch_vpn": takes the server list the app's global config carries into [VpnCache]. */
class FetchVpnTask(listener: MessageListener<in TaskSign>, private val appConfig: String?) :
    BaseTask<Any?, TaskSign>(TaskSign("fetch_vpn"), listener) {

    override fun runTask(param: Any?): TaskSign {
        VpnCache.load(appConfig)
        return taskSign
    }
}
