/*
 * Starts the app in a fixed order: the singleton, the event bus subscription, the modules the
 * subclass lists, the AppOpenManager, the subclass's own modules, then the config fetch. The fetch
 * runs as an AppConfigFetchTask. Its listener, on failure or on finish, falls back to the bundled
 * config when no ad part came in, stores the global part in appConfig and passes the ad part to
 * onConfigLoaded. Events sent through postEvent come back to onAppEvent on the main thread, where
 * they are split by type.
 */
package dalnerex.base.app

import ad.pangle.AppConfigFetchTask
import ad.pangle.AppConfigFetchTaskSign
import ad.pangle.AssetConfigLoader
import ad.pangle.MessageEvent
import ad.pangle.MessageListener
import ad.pangle.ModuleDescriptor
import ad.pangle.ResultEvent
import ad.pangle.TaskSign
import ad.pangle.ToastEvent
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.AppOpenManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Application base: holds the singleton, the module registry fed by [getModuleInfos], the
 * [AppOpenManager], and the app-wide event bus. The cloud config is fetched from the address in
 * the system property "cloud.url" (none by default, then the bundled config is used).
 */
abstract class BaseApplication : Application() {
    lateinit var moduleManager: ModuleManager
    private var appOpenManager: AppOpenManager? = null

    /** The global part of the last loaded cloud config (its "cor_cfg"). */
    var appConfig: String = ""

    abstract fun getEncodedCloudUrl(): String

    abstract fun isAdEnabled(): Boolean

    abstract fun getAppCode(): String

    abstract fun onConfigLoaded(adData: String)

    abstract fun getModuleInfos(): ArrayList<ModuleDescriptor>

    abstract fun initSubModules()

    abstract fun onReferrerInfoReady()

    open fun onToastEvent(msg: ToastEvent) {}

    open fun onResultEvent(adEvent: ResultEvent) {}

    override fun onCreate() {
        super.onCreate()
        // Set first, so that modules and managers built below can already reach
        // BaseApplication.instance.
        instance = this
        EventBus.getDefault().register(this)
        moduleManager = ModuleManager(this)
        for (info in getModuleInfos()) {
            moduleManager.registerModule(info.name, info)
        }
        // Built before initSubModules, so submodules set up there get a non-null
        // getAppOpenManager.
        appOpenManager = AppOpenManager(this)
        initSubModules()
        // A failing config start is printed rather than thrown, so onCreate still completes.
        try {
            initApp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        super.onTerminate()
    }

    /** Fetches the cloud config in the background and hands its ad part to [onConfigLoaded]. */
    @Throws(Exception::class)
    open fun initApp() {
        val url = System.getProperty("cloud.url", "")
        val sign = AppConfigFetchTaskSign("app_config")
        // lateinit is needed because the listener below refers to the task it is being passed to.
        lateinit var task: AppConfigFetchTask
        task = AppConfigFetchTask(sign, object : MessageListener<AppConfigFetchTaskSign> {
            override fun onResult(result: AppConfigFetchTaskSign) {}

            override fun onFailure(message: String) = configLoaded()

            override fun onTaskFinished(taskSign: TaskSign) = configLoaded()

            private fun configLoaded() {
                if (sign.adsConfig.isEmpty()) {
                    // No address, no answer or a failed fetch: the bundled config stands in.
                    task.saveConfig(AssetConfigLoader.readFromAssets(this@BaseApplication))
                }
                // Set before onConfigLoaded, so that handler can already read appConfig.
                appConfig = sign.globalConfig
                onConfigLoaded(sign.adsConfig)
            }
        })
        task.start(url)
    }

    fun getModule(name: String): AppModule? = moduleManager.getModule(name)

    fun getAppOpenManager(): AppOpenManager? = appOpenManager

    fun getApplication(): Context = this

    fun postEvent(event: MessageEvent) {
        EventBus.getDefault().post(event)
    }

    fun postEventCode(code: Int) {
        postEvent(ToastEvent(code, null))
    }

    /** Toast events go to [onToastEvent], ad results to [onResultEvent]. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppEvent(event: MessageEvent) {
        // Any other MessageEvent type is ignored here.
        if (event is ToastEvent) {
            onToastEvent(event)
        } else if (event is ResultEvent) {
            onResultEvent(event)
        }
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the chain gives null, and the comparison with true turns that
        // into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The hash code of the application's package name. */
    fun getAppHashCode(): Int = packageName.hashCode()

    companion object {
        // Set in onCreate; reading it any earlier throws.
        lateinit var instance: BaseApplication
    }
}
