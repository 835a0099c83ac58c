/*
 * Exposes the film's non-null dynamic range as a setting available on every sensor, with DR100 as
 * the reset value.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object DynamicRange: Setting<DynaRange>() {
    override val key: String
        get() = "dr"
    override var iconRes = R.drawable.ic_code

    override fun possibleValuesFor(sensor: Sensor): List<DynaRange> {
        // Sorts by constant name as strings, so the order is lexicographic rather than declaration
        // order. Renaming a constant can move it in the list.
        return DynaRange.values().toList().sortedBy { it.name }
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    /**
     * Takes a non-null type, unlike most settings here, so no empty value can be applied.
     */
    override fun applyTo(film: Film, value: DynaRange) {
        film.dynamicRange = value
    }

    override fun filmValue(film: Film): DynaRange {
        return film.dynamicRange
    }

    override fun resetDefaultValueTo(film: Film) {
        applyTo(film, DynaRange.DR100)
    }

    override fun description(context: Context): String {
        return ""
    }

}
