/*
 * Compose destination that lists white balance modes for the sensor named in the route, using the
 * generic setting value picker bound to WhiteBalanceModeSetting. A selection goes through
 * WhiteBalanceModeChosenAction and the up arrow through WhiteBalanceModeBackAction.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.WhiteBalanceModeSetting

class WhiteBalanceModeDestination(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument gives Sensor.Unknown, and a name that matches no constant makes
        // valueOf throw.
        val sensor = backStackEntry.arguments?.getString("sensor")
            ?.let { sensorString ->
                Sensor.valueOf(sensorString)
            } ?: Sensor.Unknown
        // The sensor goes to the picker and also to the chosen action, which needs it for the
        // temperature route.
        PickSettingValueView(
            setting = WhiteBalanceModeSetting,
            sensor = sensor,
            onSettingSelected = WhiteBalanceModeChosenAction(
                viewModel,
                navController,
                sensor
            ),
            onUp = WhiteBalanceModeBackAction(navController)
        )
    }
}
