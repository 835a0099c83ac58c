/*
 * Binds the film's nullable clarity to a setting offered only on sensors in atLeastXTrans4S, with
 * choices from +5 down to -5.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S

object Clarity: OptionalSetting<Int?>() {
    override val key: String
        get() = "clarity"

    override var iconRes = R.drawable.ic_clarity

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        return (-5..5).reversed().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        // Membership test only; a sensor missing from the set, Unknown for example, gets false.
        return atLeastXTrans4S.contains(sensor)
    }

    override fun applyTo(film: Film, value: Int?) {
        film.clarity = value
    }

    override fun filmValue(film: Film): Int? {
        return film.clarity
    }

    override fun resetDefaultValueTo(film: Film) {
        // Reset stores 0 rather than null, so a reset film reads back 0 from filmValue.
        applyTo(film, 0)
    }

    override fun description(context: Context): String {
        return ""
    }

}
