/*
 * Describes the shadows tone adjustment as a singleton integer setting. The chosen value is stored
 * in the film's shadows field and read back from there, and the setting is offered on every
 * sensor.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object Shadows : RangedSetting() {
    override val key: String = "shadows"
    override var iconRes: Int = R.drawable.ic_shadows

    /**
     * Seven steps, from 4 down to -2, whatever the sensor.
     */
    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        return (-2..4).reversed().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun applyTo(film: Film, value: Int) {
        film.shadows = value
    }

    override fun filmValue(film: Film): Int {
        return film.shadows
    }

    override fun description(context: Context): String {
        return ""
    }
}
