package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film
import kotlinx.coroutines.flow.collect

/**
 * Calls onUp on every true emission; false leaves the screen open.
 */
suspend fun deleteFilmThenUp(viewModel: FilmDetailViewModel, film: Film, onUp: () -> Unit): Unit = viewModel.deleteFilm(film).collect { if (it) onUp() }
