/*
 * Exposes the white-balance blue offset as a ranged setting that reads and writes
 * film.whiteBalance.offset.blue directly and is offered on every sensor.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object BlueShift: RangedSetting() {
    override val key: String
        get() = "blue_shift"
    override var iconRes = R.drawable.ic_triangle

    override fun applyTo(film: Film, value: Int) {
        // Writes into the offset object the film already holds rather than replacing it.
        film.whiteBalance.offset.blue = value
    }

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        // Reversed so the list runs from +9 down to -9: 19 values, zero included.
        return (-9..9).reversed().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun filmValue(film: Film): Int? {
        return film.whiteBalance.offset.blue
    }

    override fun description(context: Context): String {
        return ""
    }
}
