/*
 * Callback that hides the delete confirmation popup by clearing its shared Compose state flag.
 */
package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.runtime.MutableState

internal class ConfirmDeletePopupDismissAction(
    private val confirmDeletePopup: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        confirmDeletePopup.value = false
    }
}
