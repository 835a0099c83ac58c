/*
 * Stores the chosen film simulation in the shared edition view model, then navigates up to the
 * previous screen.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.lexi.model.FujiSim

class SimulationSelectedHandler(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (FujiSim) -> Unit {
    override fun invoke(simulation: FujiSim) {
        viewModel.setSimulation(simulation)
        navController.navigateUp()
    }
}
