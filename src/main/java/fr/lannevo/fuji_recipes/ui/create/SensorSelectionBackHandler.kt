/*
 * Leaves sensor selection without a choice by navigating up; the view model is not touched.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class SensorSelectionBackHandler(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
