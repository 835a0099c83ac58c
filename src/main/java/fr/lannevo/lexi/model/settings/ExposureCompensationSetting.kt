/*
 * Defines exposure compensation as a text-valued setting. It offers the same seven steps for every
 * sensor, reads and writes the film's exposureCompensation field, and resets it to "0".
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object ExposureCompensationSetting : Setting<String>() {

    override val key: String = "exp_comp"
    override val iconRes: Int = R.drawable.ic_sun

    /**
     * After the reversal, "+1" is at index 0 and "-1" is at index 6, with "0" in the middle; the
     * sensor argument is not used.
     */
    override fun possibleValuesFor(sensor: Sensor): List<String> =
        listOf("-1", "-⅔", "-⅓", "0", "+⅓", "+⅔", "+1").reversed()

    override fun isAvailableFor(sensor: Sensor): Boolean = true
    override fun applyTo(film: Film, value: String) {
        film.exposureCompensation = value
    }

    override fun filmValue(film: Film): String? = film.exposureCompensation

    override fun resetDefaultValueTo(film: Film) {
        film.exposureCompensation = "0"
    }

    override fun description(context: Context): String {
        return ""
    }

}
