/*
 * Binds the film's nullable color level, stored in film.color under the key "color", as a setting
 * from +4 down to -4. Every sensor qualifies, but the simulation overload rules out monochrome
 * simulations.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor

object ColorVibrance: OptionalSetting<Int?>() {
    override val key: String
        get() = "color"

    override var iconRes = R.drawable.ic_droplet

    override fun possibleValuesFor(sensor: Sensor): List<Int?> {
        return (-4..4).reversed().toList()
    }

    override fun resetDefaultValueTo(film: Film) {
        // Reset writes 0, not null, so filmValue returns 0 afterwards.
        applyTo(film, 0)
    }

    /**
     * Returns false for the eight Mono and Acros variants and true for any other FujiSim constant.
     */
    override fun isAvailableFor(simulation: FujiSim): Boolean {
        return when(simulation) {
            FujiSim.Mono, FujiSim.MonoG, FujiSim.MonoR, FujiSim.MonoY,
                FujiSim.Acros, FujiSim.AcrosG, FujiSim.AcrosR, FujiSim.AcrosY -> false
            else -> true
        }
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun applyTo(film: Film, value: Int?) {
        film.color = value
    }

    override fun filmValue(film: Film): Int? {
        return film.color
    }

    override fun description(context: Context): String {
        return ""
    }

}
