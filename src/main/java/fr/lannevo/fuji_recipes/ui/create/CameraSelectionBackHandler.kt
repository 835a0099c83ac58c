/*
 * Leaves camera selection without a choice by navigating up, writing nothing to saved state.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController

class CameraSelectionBackHandler(
    private val navController: NavHostController
): (() -> Unit) {
    override fun invoke() {
        navController.navigateUp()
    }
}
