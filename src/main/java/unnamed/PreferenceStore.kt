/*
 * get and put choose the SharedPreferences call from the runtime type of the default or the value,
 * and the typed helpers below delegate to them. SharedPreferences cannot hold doubles, so a Double
 * is stored as the long bits of the value. Reading it back therefore needs a Double default.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.CommonAppConfig

/**
 * The app's key-value settings, one SharedPreferences file. Kotlin calls it as an object (also
 * through [instance]), Java through INSTANCE or statically.
 */
object PreferenceStore {
    /**
     * Returns the object itself, so instance.getInt(...) and getInt(...) reach the same store.
     */
    val instance get() = this

    /**
     * Looked up from the app context on each access, not held in a field.
     */
    private val prefs: SharedPreferences
        get() = CommonAppConfig.appContext.getSharedPreferences("walk_preferences", Context.MODE_PRIVATE)

    /** Reads a value of the default's type; a missing key gives the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, default: T): T = prefs.run {
        // A null default falls through to getString. A key stored under a different type than the
        // default's makes SharedPreferences throw ClassCastException.
        when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            is Double -> java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(default)))
            else -> getString(key, default as String?)
        } as T
    }

    /** Stores a value under its own type. */
    @JvmStatic
    fun <T> put(key: String, value: T) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().apply {
            // Any other type is stored as its toString text, and a null value goes to
            // putString(key, null), which removes the key. Example: put("k", 1.5) stores the raw
            // long bits of 1.5, and get("k", 0.0) turns them back into 1.5.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putLong(key, java.lang.Double.doubleToRawLongBits(value))
                else -> putString(key, value?.toString())
            }
        }.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = get(key, default)

    @JvmStatic
    fun putString(key: String, value: String) = put(key, value)

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = get(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = put(key, value)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = get(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) = put(key, value)

    @JvmStatic
    @JvmOverloads
    fun getFloat(key: String, default: Float = 0f): Float = get(key, default)

    @JvmStatic
    fun putFloat(key: String, value: Float) = put(key, value)

    @JvmStatic
    fun putDouble(key: String, value: Double) = put(key, value)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = get(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = put(key, value)
}
