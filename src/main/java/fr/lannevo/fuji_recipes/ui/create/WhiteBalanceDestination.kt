/*
 * Compose destination for the white balance menu: it reads the sensor from the route, observes the
 * view model state and shows the film's current white balance. It offers links to the mode and red
 * shift pickers and forwards the sensor to both so their routes carry it.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.white_balance.WhiteBalanceView
import fr.lannevo.lexi.model.Sensor
import timber.log.Timber

class WhiteBalanceDestination(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val sensor = backStackEntry.arguments?.getString("sensor")
            ?.let { sensorString ->
                Sensor.valueOf(sensorString)
            } ?: Sensor.Unknown
        // collectAsState recomposes this screen whenever the view model state emits, so the view
        // gets the latest white balance after a picker returns.
        val state = viewModel.state.collectAsState()
        // This log runs on every recomposition, not only when the value changes.
        Timber.d("White balance changed")
        WhiteBalanceView(
            initialWhiteBalance = state.value.film.whiteBalance,
            navToMode = OpenWhiteBalanceModeAction(navController, sensor),
            navToShift = OpenWhiteBalanceRedShiftAction(navController, sensor),
            onUp = NavigateUpAction(navController)
        )
    }
}
