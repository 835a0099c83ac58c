/*
 * Saves the state's film through the view model and reacts to each status its returned flow emits,
 * suspending until that flow completes.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.collect

/** Persists the created film and reports the outcome. */
suspend fun saveCreatedFilm(
    viewModel: AbstractFilmEditionViewModel,
    state: State<CreateFilmState>,
    onUp: () -> Unit,
    showDuplicateAlert: MutableState<Boolean>,
) {
    viewModel.createOrUpdateFilm(state.value.film).collect {
        when (it) {
            // Runs for every Success emitted, so a flow emitting several would call onUp several
            // times; statuses other than these two are ignored.
            CreateFilmStatus.Success -> onUp()
            CreateFilmStatus.Duplicate -> showDuplicateAlert.value = true
            else -> {}
        }
    }
}
