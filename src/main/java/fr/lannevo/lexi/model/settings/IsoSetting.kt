/*
 * Defines ISO as an integer setting that every sensor offers. It uses one fixed list of values,
 * stores the value on film.iso, and resets it to 0.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object IsoSetting : Setting<Int>() {

    override val key: String = "iso"
    override var iconRes: Int = R.drawable.ic_iso


    /**
     * This list is in ascending order, unlike the reversed lists of the ranged settings. 0 comes
     * first and is the value that resetDefaultValueTo writes.
     */
    override fun possibleValuesFor(sensor: Sensor): List<Int> =
        listOf(0, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6400, 8000, 10000, 12800)

    override fun isAvailableFor(sensor: Sensor): Boolean = true
    override fun applyTo(film: Film, value: Int) {
        film.iso = value
    }

    override fun filmValue(film: Film): Int? = film.iso

    override fun resetDefaultValueTo(film: Film) {
        film.iso = 0
    }

    override fun description(context: Context): String {
        return ""
    }


}
