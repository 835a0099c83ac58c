/*
 * Keeps user settings in the SharedPreferences given to the constructor and reads them back. Dark
 * mode is also mirrored into a LiveData: the value is loaded once at construction, and a change
 * listener posts each later change. Premium status, last sensor and last promotional display time
 * are plain read and write properties with defaults for unset keys. The instance must be built on
 * the main thread, because the first LiveData value is set directly rather than posted.
 */
package fr.lannevo.utils

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import fr.lannevo.lexi.model.Sensor
import java.util.Date

class PreferencesUtils(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        const val HANDLED_NOTIFICATIONS = "HANDLED_NOTIFICATIONS"
    }

    /**
     * Every preference is stored under the enum constant's name, so DarkMode is read and written
     * under the key "DarkMode".
     */
    enum class Option(key: String) {
        DarkMode("DARKMODE"),
        PropagandaDate("PROPAGANDA_DATE"),
        PremiumUser("PREMIUM_USER"),
        LastSensor("LAST_SENSOR")
    }


    //region dark theme management

    val darkModeLive: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Kept as a property so the listener lives as long as this object, since SharedPreferences
     * keeps only weak references to registered listeners; postValue lets it run from any thread.
     */
    val preferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == Option.DarkMode.name) {
            darkModeLive.postValue(getDarkModeValue())
        }
    }

    /**
     * Runs after the property initializers, so the listener already exists; setting value directly
     * (not posting) requires the main thread.
     */
    init {
        darkModeLive.value = getDarkModeValue()
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferencesListener)
    }

    /**
     * Returns MODE_NIGHT_FOLLOW_SYSTEM when no mode has been saved.
     */
    fun getDarkModeValue(): Int {
        return sharedPreferences.getInt(Option.DarkMode.name, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * apply() writes asynchronously; the listener then fires and updates darkModeLive.
     */
    fun setDarkMode(mode: Int) {
        sharedPreferences.edit().putInt(Option.DarkMode.name, mode).apply()
    }
    //endregion dark theme management

    //region premium management
    var isPremiumUser: Boolean
        get() = sharedPreferences.getBoolean(Option.PremiumUser.name, false)
        set(value) {
            sharedPreferences.edit { putBoolean(Option.PremiumUser.name, value) }
    }
    //endregion premium management

    var lastSensor: Sensor
        get() = Sensor.valueOf(sharedPreferences.getString(Option.LastSensor.name, null) ?: Sensor.Unknown.name)
        set(value) {
            // An unset key reads back as Sensor.Unknown, but a stored name that matches no
            // constant makes valueOf throw.
            sharedPreferences.edit{ putString(Option.LastSensor.name, value.name) }
        }

    var lastPropagandaDisplay: Date
        get() {
            // An unset key gives 0, so the getter returns the epoch date, which is earlier than
            // any real display time.
            val date = sharedPreferences.getLong(Option.PropagandaDate.name,0)
            return Date(date)
        }
        set(value){
            sharedPreferences.edit{ putLong(Option.PropagandaDate.name,value.time) }
        }


}
