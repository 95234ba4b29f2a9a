/*
 * Shows the offered server's flag and name. The unlock tap requests the UNLOCK_SERVER ad and then
 * closes the dialog. Every close path goes through dismiss, which posts its event after the dialog
 * is gone.
 */
package util.core

import ad.pangle.AdScene
import ad.pangle.BaseDialog
import ad.pangle.CountryFlags
import ad.pangle.ToastEvent
import amoled.open.alpha.cloud.R
import android.app.Activity
import com.global.rocket.app.databinding.DialogUnlockBinding
import com.gulman.bean.VpnServerBean
import dalnerex.base.app.BaseApplication

/**
 * Offers a VIP server for a rewarded UNLOCK_SERVER ad. Every dismissal posts
 * msg_unlock_dialog_dismiss, so the main screen resets its toggle.
 */
class UnlockServerDialog(activity: Activity, private val server: VpnServerBean) : BaseDialog<DialogUnlockBinding>(activity) {
    init {
        dialogWindow.setEnterAnimation(R.anim.fade_in).setBackgroundColor(R.color.bg_trans_20_gray)
    }

    override fun setClickListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutUnlock.setOnClickListener {
            // Shown at once when loaded, else as soon as its load ends.
            AdScene.UNLOCK_SERVER.request(true)
            // Dismissed after the request, so the request is already under way when
            // msg_unlock_dialog_dismiss goes out.
            dismiss()
        }
    }

    override fun onShow() {
        // The flag comes from the server's country code, and both views are filled again each time
        // the dialog shows.
        binding.ivLocation.setImageResource(CountryFlags.getFlagResId(server.countryCode))
        binding.tv1.text = server.name
    }

    override fun dismiss() {
        super.dismiss()
        BaseApplication.instance.postEvent(ToastEvent(R.id.msg_unlock_dialog_dismiss, null))
    }
}
