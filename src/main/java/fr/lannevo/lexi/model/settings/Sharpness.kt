/*
 * Describes sharpness as a singleton integer setting that copies its value into the film's
 * sharpness field and reads it back from there, offered on every sensor.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object Sharpness : RangedSetting() {
    override val key: String = "sharpness"
    override var iconRes: Int = R.drawable.ic_triangle

    /**
     * Nine steps, with 4 first and -4 last, whatever the sensor.
     */
    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        return (-4..4).reversed().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun applyTo(film: Film, value: Int) {
        film.sharpness = value
    }

    override fun filmValue(film: Film): Int {
        return film.sharpness
    }

    override fun description(context: Context): String {
        return ""
    }
}
