/*
 * Callback for a chosen blue shift: it stores the value on the shared edition view model, then
 * heads back to the white balance menu.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.BlueShift

class BlueShiftChosenAction(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController, private val sensor: Sensor) :
    (Int) -> Unit {
    override fun invoke(blueShift: Int) {
        viewModel.setFilmSetting(BlueShift, blueShift)
        // BlueShiftNavOptions pops the stack back to the menu entry and launches it single-top.
        navigate(navController, Screen.WhiteBalanceMenu, sensor.name, BlueShiftNavOptions)
    }
}
