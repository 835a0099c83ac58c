package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.runtime.MutableState

/**
 * Builds a menu handler that sets confirmDeletePopup to true, then calls dismissMenu; nothing runs
 * until the returned lambda is invoked.
 */
fun onConfirmDeleteAndDismiss(
    confirmDeletePopup: MutableState<Boolean>,
    dismissMenu: () -> Unit,
): () -> Unit = {
    confirmDeletePopup.value = true
    // Hide the menu.
    dismissMenu()
}
