/*
 * Back handler for the white balance mode picker; it goes up one level.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class WhiteBalanceModeBackAction(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
