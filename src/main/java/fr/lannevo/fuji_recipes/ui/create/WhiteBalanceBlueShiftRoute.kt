/*
 * Shows the white balance blue-shift picker for the sensor named in the back-stack arguments. Its
 * up action and shift selection are wired to callbacks built from the nav controller, view model
 * and sensor.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.white_balance.OldSchoolWhiteBalanceBlueShiftPicker
import fr.lannevo.lexi.model.Sensor

@Composable
fun WhiteBalanceBlueShiftRoute(
    navController: NavHostController,
    viewModel: AbstractFilmEditionViewModel,
    backstackEntry: NavBackStackEntry
) {
    // If the bundle or the "sensor" key is absent, Sensor.Unknown is used; a present string goes
    // to Sensor.valueOf unchanged.
    val sensor = backstackEntry.arguments?.getString("sensor")?.let { Sensor.valueOf(it) }
        ?: Sensor.Unknown

    OldSchoolWhiteBalanceBlueShiftPicker(
        sensor = sensor,
        onUp = BlueShiftBackAction(navController),
        onShiftSelected = BlueShiftChosenAction(viewModel, navController, sensor)
    )
}
