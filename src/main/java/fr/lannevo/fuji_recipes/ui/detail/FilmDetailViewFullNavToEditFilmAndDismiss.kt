/*
 * Builds a menu click handler that calls navToEditFilm with the captured film, then dismisses the
 * menu.
 */
package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film

fun onNavToEditFilmAndDismiss(
    navToEditFilm: (Film) -> Unit,
    film: Film,
    dismissMenu: () -> Unit,
): () -> Unit = {
    navToEditFilm(film)
    // Hide the menu.
    dismissMenu()
}
