/*
 * Returns the callback for a picked monochromatic temperature. It writes the value to the view
 * model's film before navigating to the monochrome hue screen, which receives the sensor's name as
 * its argument.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.MonochromaticTemperature

fun MonochromTemperatureRouteChange(
    viewModel: AbstractFilmEditionViewModel,
    navController: NavHostController,
    sensor: Sensor
): (Int) -> Unit = {
    viewModel.setFilmSetting(
        MonochromaticTemperature, it
    )

    navigate(navController, Screen.MonochromeHue, sensor.name)
}
