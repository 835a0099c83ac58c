package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate

/**
 * All destinations share one viewModel, so every selection screen edits the same film.
 */
@Composable
fun CreateFilmNavigation(
    viewModel: AbstractFilmEditionViewModel,
    onUp: () -> Unit,
    backToList: () -> Unit = {}
) {
    // This controller only covers the creation flow. Leaving it goes through the caller's onUp or
    // backToList.
    val navController = rememberNavController()

    NavHost(navController, Screen.CreateFilm.route) {
        composable(Screen.CreateFilm.route) {
            CreateFilmView(
                viewModel = viewModel,
                navToSensorSelection = { navController.navigate(Screen.SensorSelection.route) },
                navToSimSelection = { navController.navigate(Screen.SimulationSelection, it.name) },
                navToSettingSelection = { id, sensor -> navController.navigate(Screen.SettingSelection, id.key, sensor.name) },
                navToWhiteBalanceSelection = { navController.navigate(Screen.WhiteBalanceMenu, it.name) },
                navToMonochromAdjust = { navController.navigate(Screen.MonochromTemperature, it.name) },
                onUp = onUp,
                backToList = backToList
            )
        }
        composable(Screen.CameraSelection.route) { CameraSelectionDestination(navController)(it) }
        composable(Screen.SimulationSelection.route) { SimulationSelectionDestination(viewModel, navController)(it) }
        composable(Screen.SensorSelection.route) { SensorSelectionDestination(viewModel, navController)(it) }
        composable(Screen.WhiteBalanceMenu.route) { WhiteBalanceDestination(viewModel, navController)(it) }
        composable(Screen.WhiteBalanceMode.route) { WhiteBalanceModeDestination(viewModel, navController)(it) }
        composable(Screen.WhiteBalanceRedShift.route) { RedShiftDestination(navController, viewModel)(it) }
        composable(Screen.WhiteBalanceBlueShift.route) { WhiteBalanceBlueShiftRoute(navController, viewModel, it) }
        composable(Screen.MonochromTemperature.route) { MonochromTemperatureRoute(navController, viewModel, it) }
        composable(Screen.MonochromeHue.route) { MonochromHuePickerDestination(viewModel, navController)(it) }
        composable(Screen.SettingSelection.route) { PickSettingValueDestination(viewModel, navController)(it) }
    }
}
