/*
 * Injectable view model adding nothing to AbstractFilmEditionViewModel, only passing its two
 * injected dependencies up.
 */
package fr.lannevo.fuji_recipes.ui.create

import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.utils.PreferencesUtils
import javax.inject.Inject

class CreateFilmViewModel @Inject constructor(
    preferences: PreferencesUtils,
    filmRepository: FilmRepository
) : AbstractFilmEditionViewModel(preferences, filmRepository)
