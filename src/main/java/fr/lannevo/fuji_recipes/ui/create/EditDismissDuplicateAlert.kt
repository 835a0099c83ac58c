/*
 * Click handler that hides the duplicate-film alert by resetting its flag.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState

class EditDismissDuplicateAlert(private val showDuplicateAlert: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDuplicateAlert.value = false
    }
}
