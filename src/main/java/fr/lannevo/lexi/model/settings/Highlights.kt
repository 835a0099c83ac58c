/*
 * Defines highlights as an integer setting on film.highlights that every sensor offers. The reset
 * to 0 comes from RangedSetting.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object Highlights : RangedSetting() {
    override val key: String = "highlights"
    override var iconRes: Int = R.drawable.ic_highlights

    override fun applyTo(film: Film, value: Int) {
        film.highlights = value
    }

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        // The list runs 4, 3, … down to -2, which is seven values. The range is lopsided, so the
        // reset value 0 sits at index 4 rather than in the middle.
        return (-2..4).reversed().toList()
    }

    override fun filmValue(film: Film): Int? {
        return film.highlights
    }

    override fun isAvailableFor(sensor: Sensor): Boolean = true

    override fun description(context: Context): String {
        return ""
    }

}
