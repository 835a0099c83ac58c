/*
 * Returns a callback that pops the current screen with navigateUp.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

fun MonochromTemperatureRouteBack(navController: NavHostController): () -> Unit = {
    navController.navigateUp()
}
