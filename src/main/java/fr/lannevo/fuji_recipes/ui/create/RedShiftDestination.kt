/*
 * Compose destination for the red shift step: it rebuilds the sensor from the entry's "sensor"
 * argument and shows the old-school red shift picker. The up arrow navigates back, and a selection
 * runs RedShiftChosenAction.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.white_balance.OldSchoolWhiteBalanceRedShiftPicker
import fr.lannevo.lexi.model.Sensor

class RedShiftDestination(private val navController: NavHostController, private val viewModel: AbstractFilmEditionViewModel) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument falls back to Sensor.Unknown. A string that matches no constant makes
        // valueOf throw IllegalArgumentException.
        val sensor = backStackEntry.arguments?.getString("sensor")
            ?.let { sensorString ->
                Sensor.valueOf(sensorString)
            } ?: Sensor.Unknown
        OldSchoolWhiteBalanceRedShiftPicker(
            sensor = sensor,
            onUp = RedShiftBackAction(navController),
            onShiftSelected = RedShiftChosenAction(viewModel, navController, sensor)
        )
    }
}
