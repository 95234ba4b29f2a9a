/*
 * Runs a settings screen with two toggle rows, IPv6 and floating window. Each row's selected state
 * mirrors a boolean in ConfigStore. initData sets the texts and click listeners and then syncs the
 * rows from storage, and onResume syncs them again whenever the screen returns. Turning the float
 * row on or off also shows or hides the float window through appContext.floatWindowManager. When
 * the app may not draw overlays, it asks for that permission instead.
 */
package com

import amoled.open.alpha.cloud.R
import android.view.View
import android.widget.TextView
import ad.pangle.ConfigStore
import ad.pangle.MessageEvent
import ad.pangle.OverlayUtils
import ad.pangle.TaskSign
import com.global.rocket.app.databinding.SettingLayoutBinding
import dalnerex.base.BaseActivity

class SettingActivity : BaseActivity<Amoled, SettingLayoutBinding>(), View.OnClickListener {
    override fun initData() {
        findViewById<TextView>(R.id.common_title_txt).setText(getString(R.string.nav_settings))
        findViewById<TextView>(R.id.tv_ipv6_title).setText(getString(R.string.ipv6_label))
        findViewById<TextView>(R.id.tv_ipv6_desc).setText(getString(R.string.ipv6_desc))
        findViewById<TextView>(R.id.tv_float_title).setText(getString(R.string.setting_float_title))
        findViewById<TextView>(R.id.tv_float_desc).setText(getString(R.string.setting_float_desc))
        findViewById<View>(R.id.rl_ipv6_item).setOnClickListener(this)
        binding.rlFloatItem.setOnClickListener(this)
        findViewById<View>(R.id.common_back).setOnClickListener(this)
        refreshItemStates()
    }

    private fun refreshItemStates() {
        // The defaults here (IPv6 off, float on) must match the defaults read in onClick, or a
        // fresh install would show one state and toggle from another.
        binding.rlIpv6Item.isSelected = ConfigStore.get("ipv6Enable", false)
        binding.rlFloatItem.isSelected = ConfigStore.get("floatWindowEnable", true)
    }

    override fun showMessage(id: Int, sceneName: String) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_back -> finish()
            R.id.rl_float_item -> {
                // Toggles from the stored value, not the row's view state: stored true gives
                // enabled false, so the window is hidden.
                val enabled = !ConfigStore.get("floatWindowEnable", true)
                ConfigStore.put("floatWindowEnable", enabled)
                binding.rlFloatItem.setSelected(enabled)
                if (enabled) {
                    if (OverlayUtils.canDrawOverlays(this)) {
                        appContext.floatWindowManager.show(appContext)
                    } else {
                        // The flag is already saved as true, so only the window is held back until
                        // overlay permission exists.
                        checkOverlayPermission(0)
                    }
                } else {
                    appContext.floatWindowManager.hide()
                }
            }
            R.id.rl_ipv6_item -> {
                // Toggles from the row's selected state, which refreshItemStates keeps equal to
                // the stored "ipv6Enable".
                if (binding.rlIpv6Item.isSelected) {
                    binding.rlIpv6Item.setSelected(false)
                    ConfigStore.put("ipv6Enable", false)
                } else {
                    binding.rlIpv6Item.setSelected(true)
                    ConfigStore.put("ipv6Enable", true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads storage so the rows match any change made while the screen was hidden.
        refreshItemStates()
    }

    override fun onOverlayReady(pendingId: Int) {
        super.onOverlayReady(pendingId)
    }

    override fun getStatusBarColor(): Int {
        return R.color.app_color_primary

    }


    override fun initViews() {

    }

    override fun onDataEvent(taskSign: TaskSign) {

    }

    override fun onOtherEvent(messageEvent: MessageEvent) {
    }
}
