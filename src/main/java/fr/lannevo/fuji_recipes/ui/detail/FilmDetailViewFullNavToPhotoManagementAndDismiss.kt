/*
 * Builds a menu click handler that passes the captured film to navToPhotoManagement, then
 * dismisses the menu.
 */
package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film

fun onNavToPhotoManagementAndDismiss(
    navToPhotoManagement: (Film) -> Unit,
    film: Film,
    dismissMenu: () -> Unit,
): () -> Unit = {
    navToPhotoManagement(film)
    // Hide the menu.
    dismissMenu()
}
