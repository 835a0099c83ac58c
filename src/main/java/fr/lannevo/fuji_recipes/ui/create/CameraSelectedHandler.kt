/*
 * Hands a chosen camera back to the previous screen: its name is written under the "camera" key of
 * that entry's saved state, then navigation goes up.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.lexi.model.Camera

class CameraSelectedHandler(
    private val navController: NavHostController
): ((Camera) -> Unit) {
    override fun invoke(camera: Camera) {
        navController
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("camera", camera.name)
        navController.navigateUp()
    }
}
