package ad.pangle

import android.content.Context
import android.util.Log

/** Records the app's analytics events locally (there is no analytics service): kept and logged. */
class Analytics private constructor() {
    val events: MutableList<String> = ArrayList()

    fun logEvent(name: String) {
        events.add(name)
        Log.i("Analytics", name)
    }

    fun record(name: String, value: Boolean) {
        logEvent("$name=$value")
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(context: Context): Analytics = instance
    }
}
