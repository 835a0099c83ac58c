package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.settings.MonochromaticHue

class MonochromColorSelectedHandler(
    private val viewModel: AbstractFilmEditionViewModel,
    private val navController: NavHostController
): (Int) -> Unit {
    override fun invoke(hue: Int) {
        // Stored in the shared view model before leaving, so the form shows the hue on
        // return.
        viewModel.setFilmSetting(MonochromaticHue, hue)
        // Back to the film form, dropping the selection screens from the back stack
        navController.navigate(Screen.CreateFilm.route) {
            // Without inclusive, the CreateFilm entry stays, keeping the form's state
            // while every screen above it is popped.
            popUpTo(Screen.CreateFilm.route) {}
            // Reuses that form entry instead of pushing a second copy.
            launchSingleTop = true
        }
    }
}
