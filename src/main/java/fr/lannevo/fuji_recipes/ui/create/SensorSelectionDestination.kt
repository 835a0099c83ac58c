package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.sensor.SensorSelectionView

/**
 * Shows the sensor picker; choosing a sensor goes through SensorSelectedHandler with the shared view
 * model, closing through SensorSelectionBackHandler.
 */
class SensorSelectionDestination(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        SensorSelectionView(
            SensorSelectedHandler(viewModel, navController),
            SensorSelectionBackHandler(navController)
        )
    }
}
