/*
 * Click handler that hides the duplicate-film alert by clearing its flag.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState

class CreateDismissDuplicateAlert(private val showDuplicateAlert: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDuplicateAlert.value = false
    }
}
