package fr.lannevo.fuji_recipes.ui.create

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.utils.PreferencesUtils
import kotlinx.coroutines.launch

/**
 * Edits the stored film with this id. Its id is not 0, so the state is in edit mode and saving
 * updates the same row.
 */
class EditFilmViewModel @AssistedInject constructor(
    preferences: PreferencesUtils,
    filmRepository: FilmRepository,
    @Assisted filmId: Long
) : AbstractFilmEditionViewModel(preferences, filmRepository) {

    init {
        viewModelScope.launch {
            filmRepository.getFilm(filmId)?.let { internalFilm.value = it }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(filmId: Long): EditFilmViewModel
    }
}
