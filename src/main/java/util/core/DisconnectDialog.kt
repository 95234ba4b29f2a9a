package util.core

import ad.pangle.AdScene
import ad.pangle.BaseDialog
import amoled.open.alpha.cloud.R
import android.app.Activity
import com.MainActivity
import com.global.rocket.app.databinding.DialogDisconnectBinding

/** Asks before disconnecting; confirming stops the VPN through the main screen's onVpnStopped. */
class DisconnectDialog(activity: Activity) : BaseDialog<DialogDisconnectBinding>(activity) {
    init {
        dialogWindow.setEnterAnimation(R.anim.fade_in).setBackgroundColor(R.color.bg_trans_20_gray)
    }

    override fun setClickListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnDisconnect.setOnClickListener {
            dismiss()
            val main = activity as MainActivity
            // With no DISCONNECTED ad to close first, the result screen opens once the stop has run.
            if (!AdScene.DISCONNECTED.isLoaded()) main.removeAfterDelay(3000, R.id.action_delay_for_disconnected)
            main.onVpnStopped()
        }
    }
}
