/*
 * Defines the red offset of the film's white balance as a -9 to 9 setting that every sensor
 * offers. The reset to 0 comes from RangedSetting.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object RedShift : RangedSetting() {


    override val key: String = "red_shift"
    override var iconRes: Int = R.drawable.ic_triangle

    override fun applyTo(film: Film, value: Int) {
        // This writes through the nested whiteBalance.offset chain, so the film must already hold
        // both objects.
        film.whiteBalance.offset.red = value
    }

    override fun filmValue(film: Film): Int? {
        return film.whiteBalance.offset.red
    }

    /**
     * The list runs 9 down to -9, and the reset value 0 is at index 9.
     */
    override fun possibleValuesFor(sensor: Sensor): List<Int> =
        (-9..9).reversed().toList()

    override fun isAvailableFor(sensor: Sensor): Boolean = true
    override fun description(context: Context): String {
        return ""
    }
}
