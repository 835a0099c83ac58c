package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film

/**
 * Calls onUp once the film is deleted.
 */
suspend fun deleteFilmThenUp(viewModel: FilmDetailViewModel, film: Film, onUp: () -> Unit): Unit = viewModel.deleteFilm(film).let { onUp() }
