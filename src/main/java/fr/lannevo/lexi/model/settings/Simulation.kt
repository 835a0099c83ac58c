/*
 * Describes the film simulation choice as a singleton FujiSim setting. It is available only for
 * sensors in atLeastXTrans4, and its choices narrow to the simulations that list the given sensor.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4

object Simulation : Setting<FujiSim>() {
    override val key: String = "simulation"
    override var iconRes: Int = R.drawable.ic_code

    override fun possibleValuesFor(sensor: Sensor): List<FujiSim> {
        // Sensor.Unknown keeps every simulation; the enum's declaration order is kept in every
        // case.
        return FujiSim.values().toList().filter { it.compatibleSensors.contains(sensor) || sensor == Sensor.Unknown  }
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return atLeastXTrans4.contains(sensor)
    }

    override fun applyTo(film: Film, value: FujiSim) {
        film.simulation = value
    }

    override fun filmValue(film: Film): FujiSim {
        return film.simulation
    }

    /**
     * Astia is also what Converters falls back to when a stored simulation name is not recognised.
     */
    override fun resetDefaultValueTo(film: Film) {
        applyTo(film, FujiSim.Astia)
    }

    override fun description(context: Context): String {
        return ""
    }
}
