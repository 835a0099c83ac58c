package fr.lannevo.lexi.model.settings

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor

sealed class Setting<T> {

    abstract val key: String
    abstract val iconRes: Int
    abstract fun possibleValuesFor(sensor: Sensor): List<T>
    /**
     * Available for every simulation unless a subclass overrides this overload.
     */
    open fun isAvailableFor(simulation: FujiSim): Boolean = true

    abstract fun isAvailableFor(sensor: Sensor): Boolean
    abstract fun applyTo(film: Film, value: T)
    /**
     * Null when the film holds no value for this setting.
     */
    abstract fun filmValue(film: Film): T?
    abstract fun resetDefaultValueTo(film: Film)
    abstract fun description(context: Context): String

    /**
     * A bad iconRes fails inside ContextCompat.getDrawable, not here.
     */
    fun icon(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, iconRes)
    }
}
