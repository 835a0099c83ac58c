package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.settings.MonochromaticHue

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
                onClickCameraChoice = { navigate(navController, Screen.SensorSelection) },
                onClickSimulationChoice = { navigate(navController, Screen.SimulationSelection, it.name) },
                onClickSettingChoice = { id, sensor -> navigate(navController, Screen.SettingSelection, id.key, sensor.name) },
                onClickWhiteBalanceChoice = { navigate(navController, Screen.WhiteBalanceMenu, it.name) },
                onClickMonochromaticColor = { navigate(navController, Screen.MonochromTemperature, it.name) },
                onUp = onUp,
                backToList = backToList
            )
        }
        composable(Screen.CameraSelection.route) { CameraSelectionScreen(navController) }
        composable(Screen.SimulationSelection.route) { SimulationSelectionScreen(viewModel, navController) }
        composable(Screen.SensorSelection.route) { SensorSelectionScreen(viewModel, navController) }
        composable(Screen.WhiteBalanceMenu.route) { WhiteBalanceMenuScreen(viewModel, navController) }
        composable(Screen.WhiteBalanceMode.route) { WhiteBalanceModeScreen(viewModel, navController) }
        composable(Screen.WhiteBalanceRedShift.route) { WhiteBalanceRedShiftScreen(navController, viewModel) }
        composable(Screen.WhiteBalanceBlueShift.route) { WhiteBalanceBlueShiftScreen(navController, viewModel) }
        composable(Screen.MonochromTemperature.route) { MonochromTemperatureScreen(navController, viewModel) }
        composable(Screen.MonochromeHue.route) {
            // The first callback goes back one screen without saving.
            MonochromeHueScreen(
                { navController.navigateUp() },
                {
                    // Stored in the shared view model before leaving, so the form shows the hue on
                    // return.
                    viewModel.setFilmSetting(MonochromaticHue, it)
                    // Back to the film form, dropping the selection screens from the back stack
                    navigate(navController, Screen.CreateFilm) {
                        // Without inclusive, the CreateFilm entry stays, keeping the form's state
                        // while every screen above it is popped.
                        popUpTo(Screen.CreateFilm.route) {}
                        // Reuses that form entry instead of pushing a second copy.
                        launchSingleTop = true
                    }
                }
            )
        }
        composable(Screen.SettingSelection.route) { SettingSelectionScreen(viewModel, navController) }
    }
}
