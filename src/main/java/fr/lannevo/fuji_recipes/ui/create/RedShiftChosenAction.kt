/*
 * Callback for a chosen red shift: it saves the value on the edition view model and moves forward
 * to the blue shift picker, so the two shifts are picked one after the other.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.RedShift

class RedShiftChosenAction(private val viewModel: AbstractFilmEditionViewModel, private val navController: NavHostController, private val sensor: Sensor) :
    (Int) -> Unit {
    override fun invoke(redShift: Int) {
        viewModel.setFilmSetting(RedShift, redShift)
        // No nav options are passed here. The later blue shift step is the one that pops back to
        // the menu.
        navigate(navController, Screen.WhiteBalanceBlueShift, sensor.name)
    }
}
