/*
 * Writes debug messages to logcat; d only forwards to log, and a null message is written as the
 * text "null".
 */
package ad.pangle

import android.util.Log

/** Debug logging to logcat. */
object Logger {
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    fun d(tag: String, msg: String?) {
        log(tag, msg)
    }
}
