/*
 * Shows the film simulation list for the sensor named in the "sensor" route argument. A selection
 * updates the shared edition view model and goes up; the up action goes back without changing
 * anything.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionView
import fr.lannevo.lexi.model.Sensor

class SimulationSelectionDestination(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (@Composable (NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val sensorString = backStackEntry.arguments?.getString("sensor")
        // No argument gives Sensor.Unknown; an unrecognized name makes valueOf throw.
        val sensor = sensorString?.let { Sensor.valueOf(it) } ?: Sensor.Unknown
        SimulationSelectionView(
            sensor = sensor,
            onSimulationSelected = SimulationSelectedHandler(viewModel, navController),
            onUp = SimulationSelectionBackHandler(navController),
        )
    }
}
