/*
 * Applies a value picked for a film setting to the edition view model, then chooses where to go
 * next. Every setting except white balance temperature just navigates up. A temperature also sets
 * the white balance mode to Temperature, then navigates to the white balance menu for the same
 * sensor, using the single-top, pop-to-menu options.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.lexi.model.settings.WhiteBalanceModeSetting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature
import java.io.Serializable

class SettingValueSelectedHandler(
    private val viewModel: AbstractFilmEditionViewModel,
    private val setting: Setting<Serializable>,
    private val navController: NavHostController,
    private val sensor: Sensor,
) : (Serializable) -> Unit {
    override fun invoke (value: Serializable) {
        viewModel.setFilmSetting(setting, value)
        // Settings are compared by key, so any Setting carrying the temperature key takes the
        // white balance branch.
        if(setting.key != WhiteBalanceTemperature.key) {
            navController.navigateUp()
        } else {
            // Picking a temperature also switches the white balance mode to Temperature
            viewModel.setFilmSetting(WhiteBalanceModeSetting,
                WhiteBalanceMode.Temperature
            )

            // Passing sensor.name keeps the white balance menu on the same sensor the picker was
            // opened for.
            navigate(
                navController,
                Screen.WhiteBalanceMenu,
                sensor.name,
                NavigateToWhiteBalanceMenuOptions()
            )
        }
    }
}
