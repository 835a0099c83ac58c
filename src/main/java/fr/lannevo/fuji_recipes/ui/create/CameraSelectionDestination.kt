/*
 * Renders the camera selection screen as a navigation destination. It obtains a
 * CameraSelectionViewModel and passes it to CameraSelectionView, together with handlers that
 * return the chosen camera or simply go back through the same NavHostController.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.camera.CameraSelectionView
import fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel

class CameraSelectionDestination(private val navController: NavHostController) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // When the current store owner is a back stack entry, the Hilt factory scopes the model to
        // that entry. With any other owner, or with no owner, the default viewModel factory is
        // used.
        val model: CameraSelectionViewModel =
            LocalViewModelStoreOwner.current?.run {
                if (this is NavBackStackEntry) {
                    hiltViewModel<CameraSelectionViewModel>(this)
                } else {
                    viewModel<CameraSelectionViewModel>()
                }
            } ?: viewModel<CameraSelectionViewModel>()

        CameraSelectionView(
            model,
            CameraSelectedHandler(navController),
            CameraSelectionBackHandler(navController)
        )

    }
}
