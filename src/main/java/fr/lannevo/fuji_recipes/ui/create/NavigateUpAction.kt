/*
 * navigateUp wrapped as a callback, used by destinations as their up action.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class NavigateUpAction(
    private val navController: NavHostController
): (() -> Unit) {
    override fun invoke() {
        navController.navigateUp()
    }
}
