/*
 * Back handler for the blue shift screen; it goes up one level in the navigation graph.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class BlueShiftBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
