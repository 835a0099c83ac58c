/*
 * Shows the monochrome temperature picker for the sensor named in the back-stack arguments,
 * handing it a callback that navigates up and a callback that stores the chosen value and moves
 * on.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.monochrom_colors.OldSchoolMonochromTemperaturePicker
import fr.lannevo.lexi.model.Sensor

@Composable
fun MonochromTemperatureRoute(
    navController: NavHostController,
    viewModel: AbstractFilmEditionViewModel,
    backstackEntry: NavBackStackEntry
) {
    // If the bundle or the "sensor" key is absent, Sensor.Unknown is used; a present string goes
    // to Sensor.valueOf unchanged.
    val sensor = backstackEntry.arguments?.getString("sensor")?.let { Sensor.valueOf(it) }
        ?: Sensor.Unknown

    OldSchoolMonochromTemperaturePicker(
        sensor = sensor, onUp = MonochromTemperatureRouteBack(navController),
        onSelected = MonochromTemperatureRouteChange(viewModel, navController, sensor)
    )
}
