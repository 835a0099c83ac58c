/*
 * Builds a menu click handler that passes the captured film to chooseSlot, then dismisses the
 * menu.
 */
package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film

fun onChooseSlotAndDismiss(
    chooseSlot: (Film) -> Unit,
    film: Film,
    dismissMenu: () -> Unit,
): () -> Unit = {
    chooseSlot(film)
    // Hide the menu.
    dismissMenu()
}
