/*
 * Saves the state's film through CreateFilmViewModel and reacts to each status the returned flow
 * emits, suspending until that flow completes.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.collect

/** Persists the edited film and reports the outcome. */
suspend fun saveEditedFilm(
    viewModel: CreateFilmViewModel,
    state: State<CreateFilmState>,
    onUp: () -> Unit,
    showDuplicateAlert: MutableState<Boolean>,
) {
    viewModel.createOrUpdateFilm(state.value.film).collect {
        when (it) {
            // Runs for every Success emitted, so several emissions would call onUp several times;
            // statuses other than these two are ignored.
            CreateFilmStatus.Success -> onUp()
            CreateFilmStatus.Duplicate -> showDuplicateAlert.value = true
            else -> {}
        }
    }
}
