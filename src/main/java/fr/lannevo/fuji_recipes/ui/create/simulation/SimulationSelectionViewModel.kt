/*
 * Filters the full FujiSim enum list down to the simulations that match a given sensor.
 */
package fr.lannevo.fuji_recipes.ui.create.simulation

import androidx.lifecycle.ViewModel
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor
import javax.inject.Inject

class SimulationSelectionViewModel @Inject constructor() : ViewModel() {

    private val simulationsList = FujiSim.values().toList()

    /**
     * Sensor.Unknown matches every simulation, so an unidentified sensor gets the whole list.
     */
    fun getValuesFor(sensor: Sensor): List<FujiSim> =
        simulationsList.filter { it.compatibleSensors.contains(sensor) || sensor == Sensor.Unknown }
}
