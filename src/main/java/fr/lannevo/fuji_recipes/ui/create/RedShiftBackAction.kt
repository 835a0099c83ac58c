/*
 * Back handler for the red shift screen; it goes up one level in the navigation graph.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class RedShiftBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
