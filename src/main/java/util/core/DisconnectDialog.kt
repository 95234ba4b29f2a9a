/*
 * Works directly against MainActivity: both buttons dismiss the dialog first and then act on the
 * main screen's toggle or VPN. The DISCONNECT_ASK ad view is added on show when one exists, and it
 * is destroyed on dismiss only if it was added.
 */
package util.core

import ad.pangle.AdScene
import ad.pangle.BaseDialog
import amoled.open.alpha.cloud.R
import android.app.Activity
import com.MainActivity
import com.global.rocket.app.databinding.DialogDisconnectBinding

/**
 * Asks before disconnecting, with the DISCONNECT_ASK ad in its ad container; confirming stops the
 * VPN through the main screen's onVpnStopped, closing puts the unchecked toggle back on.
 */
class DisconnectDialog(activity: Activity) : BaseDialog<DialogDisconnectBinding>(activity) {
    init {
        dialogWindow.setEnterAnimation(R.anim.fade_in).setBackgroundColor(R.color.bg_trans_20_gray)
    }

    override fun setClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
            val main = activity as MainActivity
            // A row tap leaves the toggle checked, and a silent check of a checked toggle would
            // swallow its next change.
            if (!main.binding.layoutContent.btnConnect.isChecked) main.setToggleCheckedSilently()
        }
        binding.btnDisconnect.setOnClickListener {
            // Dismissing before the stop means the ad container is already cleared when the main
            // screen reacts.
            dismiss()
            val main = activity as MainActivity
            // With no DISCONNECTED ad to close first, the result screen opens once the stop has run.
            if (!AdScene.DISCONNECTED.isLoaded()) main.schedulePendingTimeout(3000, R.id.action_delay_for_disconnected)
            main.onVpnStopped()
        }
    }

    override fun onShow() {
        // When the scene gives no view, the container stays empty, which dismiss below reads as
        // nothing to destroy.
        val adView = AdScene.DISCONNECT_ASK.ad.getView() ?: return
        binding.layoutAdContainer.addView(adView)
    }

    override fun dismiss() {
        super.dismiss()
        // A shown ad is let go, as the exit dialog's is; the next connection loads a fresh one.
        if (binding.layoutAdContainer.childCount > 0) AdScene.DISCONNECT_ASK.destroy()
    }
}
