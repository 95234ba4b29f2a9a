/*
 * Writes each analytics event to the Android log under the tag Analytics; record turns a flag into
 * one event, for example name=true.
 */
package ad.pangle

import android.content.Context
import android.util.Log

/** Records the app's analytics events locally (there is no analytics service): they are logged. */
class Analytics private constructor() {
    fun logEvent(name: String) {
        Log.i("Analytics", name)
    }

    fun record(name: String, value: Boolean) {
        logEvent("$name=$value")
    }

    companion object {
        private val instance = Analytics()

        /**
         * The context is not used, and every caller gets the one shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context): Analytics = instance
    }
}
