package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

/**
 * Pops the current screen and holds no state beyond the controller.
 */
class NavigateUpAction(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
