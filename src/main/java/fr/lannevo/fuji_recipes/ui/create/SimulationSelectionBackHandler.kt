/*
 * Leaves simulation selection without a choice by navigating up, with the view model untouched.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class SimulationSelectionBackHandler(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
