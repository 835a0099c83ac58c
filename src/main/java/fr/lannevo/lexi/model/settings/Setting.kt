/*
 * Defines the shared contract for a film setting. Each one has a key, an icon, the values a sensor
 * allows, and ways to read, write and reset its value on a Film. Setting is sealed, so its
 * subclasses must live in this package and module. Two module-level lists group the concrete
 * objects, getSetting finds one by key, and toPrintableSetting formats integer values with a sign.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor
import java.io.Serializable

sealed class Setting<T> {

    abstract val key: String
    abstract val iconRes: Int
    abstract fun possibleValuesFor(sensor: Sensor): List<T>
    /**
     * By default every simulation is accepted. None of the settings shown here override this
     * overload.
     */
    open fun isAvailableFor(simulation: FujiSim): Boolean = true

    abstract fun isAvailableFor(sensor: Sensor): Boolean
    abstract fun applyTo(film: Film, value: T)
    abstract fun filmValue(film: Film): T?
    abstract fun resetDefaultValueTo(film: Film)
    abstract fun description(context: Context): String

    /**
     * The icon is looked up from iconRes each time it is called and may be null.
     */
    fun icon(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, iconRes)
    }
}

/**
 * The order of this list is the order callers see through getAllSettings. The element type is
 * nullable, so settings of any Serializable value type fit.
 */
private val allSettings: List<Setting<out Serializable?>> = listOf(
    DynamicRange,
    Highlights,
    Shadows,
    ColorVibrance,
    Sharpness,
    NoiseReduction,
    GrainEffect,
    Clarity,
    ColorChromeEffect,
    ColorChromeFXBlueEffect,
    IsoSetting,
    ExposureCompensationSetting
)

/**
 * White balance settings are kept apart from allSettings, so getSetting on allSettings cannot find
 * them.
 */
private val whiteBalanceSettings: List<Setting<out Serializable>> = listOf(
    WhiteBalanceTemperature
)

fun getAllSettings(): List<Setting<out Serializable?>> = allSettings
fun getWhiteBalanceSettings(): List<Setting<out Serializable>> = whiteBalanceSettings

/**
 * Only positive numbers get a sign: 5 becomes "+5", 0 stays "0", and -3 stays "-3".
 */
fun Int.toPrintableSetting(): String = if (this > 0) "+$this" else "$this"

@Suppress("UNCHECKED_CAST")
fun List<Setting<out Serializable?>>.getSetting(key: String): Setting<Serializable> {
    // Throws NoSuchElementException if the key is absent, and the first match wins if keys repeat.
    // The cast is unchecked, so a mismatched value type only fails where the value is used.
    return this.first { it.key == key } as Setting<Serializable>
}
