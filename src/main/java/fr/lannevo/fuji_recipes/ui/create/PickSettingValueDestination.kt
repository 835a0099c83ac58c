/*
 * Shows the value picker for one film setting. It reads the sensor and the setting key from route
 * arguments and resolves the setting among all settings plus white balance temperature. Selection
 * is wired to SettingValueSelectedHandler, and up to navigateUp.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.getAllSettings
import fr.lannevo.lexi.model.settings.getSetting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature

class PickSettingValueDestination(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (@Composable (NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val sensorString = backStackEntry.arguments?.getString("sensor")
        // A missing sensor argument gives Sensor.Unknown, while an unrecognized name makes valueOf
        // throw.
        val sensor = sensorString?.let { Sensor.valueOf(it) } ?: Sensor.Unknown
        // A missing key argument becomes an empty string, which is passed unchanged to getSetting.
        val settingKey = backStackEntry.arguments?.getString("key") ?: ""
        // Appending WhiteBalanceTemperature makes its key resolvable here; it is the key that
        // SettingValueSelectedHandler routes differently.
        val setting = (getAllSettings() + WhiteBalanceTemperature).getSetting(settingKey)
        PickSettingValueView(
            setting = setting,
            sensor = sensor,
            onSettingSelected = SettingValueSelectedHandler(
                viewModel,
                setting,
                navController,
                sensor
            ),
            onUp = NavigateUpAction(navController),
        )
    }
}
