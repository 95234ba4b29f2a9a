/*
 * Wraps one AppConfigFetchTask run and relays its three callbacks to listener, applying the ad
 * config first when asked.
 */
package app.common

import ad.pangle.AppConfigFetchTask
import ad.pangle.AppConfigFetchTaskSign
import ad.pangle.MessageListener
import ad.pangle.TaskSign
import dalnerex.ads.AdSdkInitializer

/**
 * Fetches the cloud config on demand (from the address in the system property "cloud.url", as the
 * app's start does) and tells [listener] how it went; with reload, a fetched ad config replaces the
 * ad module's places.
 */
class CloudFetchTask(private val adModule: AdSdkInitializer, private val listener: MessageListener<Any>) {
    fun execute(reload: Boolean) {
        AppConfigFetchTask(AppConfigFetchTaskSign("cloud_fetch"), object : MessageListener<AppConfigFetchTaskSign> {
            override fun onResult(result: AppConfigFetchTaskSign) {
                // Without reload, or with an empty ad config, the module keeps its places. The
                // config is applied before listener hears the result, so the listener sees the
                // module already updated.
                if (reload && result.adsConfig.isNotEmpty()) adModule.loadConfig(result.adsConfig)
                listener.onResult(result)
            }

            override fun onFailure(message: String) = listener.onFailure(message)

            override fun onTaskFinished(taskSign: TaskSign) = listener.onTaskFinished(taskSign)
        }).start(System.getProperty("cloud.url", ""))
    }
}
