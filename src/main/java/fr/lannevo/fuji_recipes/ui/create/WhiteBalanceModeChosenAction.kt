/*
 * Handles a chosen white balance mode. Temperature mode needs a further value, so it opens the
 * generic setting picker for WhiteBalanceTemperature. Any other mode is written to the view model
 * at once and the picker closes.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.settings.WhiteBalanceModeSetting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature

class WhiteBalanceModeChosenAction(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController, private val sensor: Sensor) :
    (WhiteBalanceMode) -> Unit {
    override fun invoke(mode: WhiteBalanceMode) {
        // if temperature mode: navigate to temperature input, else send to viewmodel
        when (mode) {
            WhiteBalanceMode.Temperature -> {
                // The mode is not stored here. The temperature setting key and the sensor name go
                // into the route instead.
                navigate(navController, Screen.SettingSelection, WhiteBalanceTemperature.key, sensor.name)
            }
            else -> {
                viewModel.setFilmSetting(WhiteBalanceModeSetting, mode)
                // The mode is stored first and the picker is left afterwards.
                navController.navigateUp()
            }
        }
    }
}
