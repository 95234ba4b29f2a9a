/*
 * Shows a splash screen that plays a Lottie animation while a splash interstitial loads, then
 * leaves for the next screen. goToMain is reached when the ad loads (with ad), when loading fails,
 * throws or the ad closes (without ad), or when an 18 second pending timeout fires. Loading starts
 * in initData if the ad SDK is already initialized, or otherwise on the init-finish message.
 * adLoaded stops a second load, and isFinishing stops a second navigation. A static flag reports
 * whether a splash instance is alive.
 */
package com

import amoled.open.alpha.cloud.R
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Window
import ad.pangle.AdScene
import ad.pangle.Analytics
import ad.pangle.ConfigStore
import ad.pangle.MessageEvent
import ad.pangle.TaskSign
import com.global.rocket.app.databinding.ActivitySplashBinding
import dalnerex.base.BaseActivity

class SplashActivity : BaseActivity<Amoled, ActivitySplashBinding>() {
    /**
     * Set only after load reports success, so a later SDK-init message does not load again.
     */
    private var adLoaded = false

    companion object {
        /**
         * Held in the companion, so it is shared by all instances; it is true from onCreate until
         * onDestroy.
         */
        private var splashActive = false

        fun isSplashActive(): Boolean {
            return splashActive
        }
    }

    override fun initViews() {

    }

    override fun showMessage(id: Int, sceneName: String) {
        // After openMainActivity calls finish(), later ad messages are ignored here.
        if (isFinishing) return
        when (id) {
            R.id.msg_ad_sdk_init_finish -> {
                loadSplashAd()
            }

            // Messages for other ad scenes are skipped by comparing scene names.
            R.id.msg_ad_interstitial_loaded -> if (AdScene.SPLASH.sceneName == sceneName) {
                // Navigation starts and the splash finishes before the ad is shown.
                goToMain(true)
                AdScene.SPLASH.ad.show()
            }

            R.id.msg_ad_interstitial_all_failed, R.id.msg_ad_interstitial_closed -> if (AdScene.SPLASH.sceneName == sceneName) {
                goToMain(false)
            }
        }
    }

    override fun onDataEvent(taskSign: TaskSign?) {

    }

    override fun initData() {
        if (appContext.adModule.isInitFinished) {
            loadSplashAd()
        }
        binding.splashLottie.setAnimation("splash/data.json")
        binding.splashLottie.setImageAssetsFolder("splash/images/")
        binding.splashLottie.playAnimation()
        binding.splashLottie.addAnimatorListener(SplashAnimatorListener())
        // If neither the ad nor its failure arrives within 18000 ms, onPendingTimeout moves on
        // without an ad.
        schedulePendingTimeout(18000L, R.id.msg_splash_wait_delay)
    }

    private fun loadSplashAd() {
        if (adLoaded) return
        try {
            // False means no load was started, so the app moves on at once; true waits for a
            // loaded, failed or closed message.
            if (!AdScene.SPLASH.ad.load(false)) {
                goToMain(false)
            } else {
                adLoaded = true
            }
        } catch (e: Exception) {
            goToMain(false)
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.app_color_primary
    }

    private fun hasSimCard(): Boolean {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = telephonyManager.simOperator
        // An empty or null SIM operator counts as no SIM.
        return !TextUtils.isEmpty(operator)
    }

    fun isMainlandCarrier(): Boolean {
        // Gives true only when a SIM is present and the network operator matches one of the listed
        // strings.
        if (!hasSimCard()) return false
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperator
        if (operator != null) {
            when (operator) {
                "46000", "46001", "46002", "46003", "46004", "46005", "46006", "46007", "46009", "46011" ->
                    return true
            }
        }
        return false
    }

    private fun goToMain(withAd: Boolean) {
        if (isMainlandCarrier()) {
            // Records the "L_CN_D" event only for the matched operators, before navigating.
            Analytics.getInstance(appContext).record("L_CN_D", true)
        }
        openMainActivity(withAd)
    }

    override fun onPendingTimeout(what: Int) {
        if (what == R.id.msg_splash_wait_delay) {
            // Skipped if an ad path has already started navigation and finished the activity.
            if (isFinishing) return
            goToMain(false)
        }
    }

    override fun onOtherEvent(messageEvent: MessageEvent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        keyLocked = true
        setPlayExitAnimation(false)
        splashActive = true
    }


    override fun onDestroy() {
        super.onDestroy()
        splashActive = false
    }


    private fun openMainActivity(withAd: Boolean) {
        // Until the terms are agreed ("pp"), the terms screen comes first and opens main itself.
        val intent = Intent(this, if (ConfigStore.get("pp", false)) MainActivity::class.java else TermsActivity::class.java)
        // Tells the next screen whether an ad is being shown over it.
        intent.putExtra("WITH_OPEN_GUIDE", false)
        intent.putExtra("WITH_AD", withAd)
        startActivity(intent)
        finish()
    }


    private class SplashAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Does not call super, so the back key does not close the splash.
     */
    override fun onBackPressed() {

    }
}
