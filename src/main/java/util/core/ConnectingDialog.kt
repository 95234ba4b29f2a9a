/*
 * Fades in over a translucent gray backdrop through the BaseDialog window setup, and adds no click
 * handling or show logic of its own.
 */
package util.core

import ad.pangle.BaseDialog
import amoled.open.alpha.cloud.R
import android.app.Activity
import com.global.rocket.app.databinding.DialogConnectingBinding

/** Shown while a connection is being made; the main screen dismisses it. */
class ConnectingDialog(activity: Activity) : BaseDialog<DialogConnectingBinding>(activity) {
    init {
        dialogWindow.setEnterAnimation(R.anim.fade_in).setBackgroundColor(R.color.bg_trans_20_gray)
    }
}
