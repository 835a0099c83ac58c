/*
 * Defines noise reduction as an integer setting on film.noiseReduction that every sensor offers.
 * The reset to 0 is inherited from RangedSetting.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object NoiseReduction : RangedSetting() {
    override val key: String = "nr"
    override var iconRes: Int = R.drawable.ic_nr

    override fun isAvailableFor(sensor: Sensor): Boolean = true

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        // There are nine values from 4 down to -4, with the reset value 0 at index 4.
        return (-4..4).reversed().toList()
    }

    override fun applyTo(film: Film, value: Int) {
        film.noiseReduction = value
    }

    override fun filmValue(film: Film): Int? {
        return film.noiseReduction
    }

    override fun description(context: Context): String {
        return ""
    }

}
