/*
 * Shows the old-school monochrome hue picker for the sensor named in the "sensor" route argument.
 * A picked color goes to MonochromColorSelectedHandler with the shared edition view model, and the
 * up action navigates up.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.monochrom_colors.OldSchoolMonochromHuePicker
import fr.lannevo.lexi.model.Sensor

class MonochromHuePickerDestination(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (@Composable (NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val sensorString = backStackEntry.arguments?.getString("sensor")
        // A missing argument gives Sensor.Unknown. A name matching no Sensor constant makes
        // valueOf throw.
        val sensor = sensorString?.let { Sensor.valueOf(it) } ?: Sensor.Unknown
        OldSchoolMonochromHuePicker(sensor = sensor, NavigateUpAction(navController), onSelected = MonochromColorSelectedHandler(viewModel, navController))

    }
}
