/*
 * Stores the chosen sensor in the shared edition view model, then navigates up to the previous
 * screen.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.lexi.model.Sensor

class SensorSelectedHandler(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (Sensor)-> Unit {
    override fun invoke(sensor : Sensor) {
        viewModel.setSensor(sensor)
        navController.navigateUp()
    }
}
