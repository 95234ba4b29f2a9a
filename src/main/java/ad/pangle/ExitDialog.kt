/*
 * Asks the user to confirm leaving the app and can show an exit ad inside the dialog. When
 * AdScene.EXIT_APP has an active ad, onShow adds its view, which sets shouldExitApp. From then on,
 * dismissing through either button also calls AdScene.EXIT_APP.exitApp().
 */
package ad.pangle

import amoled.open.alpha.cloud.R
import android.animation.LayoutTransition
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.MainActivity
import com.global.rocket.app.databinding.DialogExitBinding

class ExitDialog(activity: Activity) : BaseDialog<DialogExitBinding?>(activity) {
    var shouldExitApp = false

    init {
        // Applies a fade-in entry and a translucent gray background.
        dialogWindow.setEnterAnimation(R.anim.fade_in).setBackgroundColor(R.color.bg_trans_20_gray)
    }

    override fun setClickListeners() {
        rootView.findViewById<TextView>(R.id.tv_exit).setOnClickListener { onExitClick(it) }
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
    }

    override fun onShow() {
        super.onShow()
        if (AdScene.EXIT_APP.ad.hasActiveAd()) {
            showExitAd()
        }
    }

    fun onExitClick(view: View?) {
        dismiss()
        activity.finish()
    }

    fun onCancelClick(view: View?) {
        dismiss()
    }

    override fun dismiss() {
        (activity as MainActivity).resetDialogFlag()
        super.dismiss()
        if (shouldExitApp) AdScene.EXIT_APP.exitApp()
    }

  fun showExitAd() {
      val adView = AdScene.EXIT_APP.ad.getView() ?: return
      val adContainer = rootView.findViewById<ViewGroup>(R.id.layout_ad_container)
      // Clears earlier children so the container holds only one ad view.
      if (adContainer.childCount >= 1) adContainer.removeAllViews()
      val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
      adContainer.layoutTransition = LayoutTransition()
      adContainer.addView(adView, params)
      // Makes dismiss call exitApp, including after Cancel.
      shouldExitApp = true
  }
}
