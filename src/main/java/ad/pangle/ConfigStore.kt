/*
 * Reads and writes single keys in the config_store preferences file, which is looked up from the
 * application on each access. Writes go through apply, which saves asynchronously.
 */
package ad.pangle

import android.content.Context
import android.content.SharedPreferences
import dalnerex.base.app.BaseApplication

/** Typed settings kept in the app's shared preferences, so they last across restarts. */
object ConfigStore {
    private val prefs: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences("config_store", Context.MODE_PRIVATE)

    /** The stored value as the type of [default]; numbers stored as another type are converted. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        // A missing key gives default. A number of another type is converted: for example, a
        // stored Long 5 read with Int default 0 gives 5. A non-number read with a numeric default
        // throws ClassCastException.
        val value = prefs.all[key] ?: return default
        return when (default) {
            is Long -> (value as Number).toLong()
            is Int -> (value as Number).toInt()
            is Float -> (value as Number).toFloat()
            else -> value
        } as T
    }

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        // Any other type, such as a Double, is stored as its toString text, so get later returns a
        // String.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
