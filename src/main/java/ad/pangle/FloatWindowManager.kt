/*
 * Shows a small overlay in the top end corner with a countdown and the current download and upload
 * speeds, refreshed once a second. show inflates the layout against the application context, adds
 * it to the window manager and runs the refresh once. The refresh then posts itself again every
 * 1000 ms on the main looper. hide cancels the pending refresh before removing the view, and the
 * binding field serves as the shown flag, so repeated show or hide calls do nothing.
 */
package ad.pangle

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.global.rocket.app.databinding.FloatWindowLayoutBinding

/**
 * The small window over other apps with the connection's remaining time and traffic, refreshed
 * every second while it shows. Callers check the overlay permission first.
 */
class FloatWindowManager {
    private var binding: FloatWindowLayoutBinding? = null
    private var windowManager: WindowManager? = null
    private val handler = Handler(Looper.getMainLooper())
    private val refresh = object : Runnable {
        override fun run() {
            // Returns without posting again once hide has cleared the binding, which ends the
            // loop.
            val view = binding ?: return
            val context = view.root.context
            val vpn = VpnManager.instance
            // Remaining time is the stored rewardedTime minus now, with 0 when none is stored; a
            // time stored 90000 ms ahead gives 90000, and the value goes negative once that moment
            // has passed.
            view.countDownTxt.text = TimeFormat.formatDuration(ConfigStore.get("rewardedTime", 0L) - System.currentTimeMillis())
            // With no VpnManager instance both speeds show as 0.
            view.downloadTxt.text = "↓ ${Formatter.formatShortFileSize(context, vpn?.downloadSpeed ?: 0)}/s"
            view.uploadTxt.text = "↑ ${Formatter.formatShortFileSize(context, vpn?.uploadSpeed ?: 0)}/s"
            handler.postDelayed(this, 1000)
        }
    }

    fun show(context: Context) {
        if (binding != null) return
        val app = context.applicationContext
        val view = FloatWindowLayoutBinding.inflate(LayoutInflater.from(app))
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // FLAG_NOT_FOCUSABLE leaves key input to whatever is underneath, and TRANSLUCENT allows
        // transparent pixels in the window.
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.TOP or Gravity.END
        windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager!!.addView(view.root, params)
        binding = view
        refresh.run()
    }

    fun hide() {
        val view = binding ?: return
        handler.removeCallbacks(refresh)
        windowManager?.removeView(view.root)
        binding = null
    }
}
