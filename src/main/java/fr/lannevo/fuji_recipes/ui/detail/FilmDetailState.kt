/*
 * Immutable screen state whose defaults mean nothing is loaded yet: an empty film, no photos,
 * compact mode off and no error.
 */
package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto

data class FilmDetailState (
    val loaded: Boolean = false,
    val film: Film = Film(),
    val photos: List<FujiPhoto> = emptyList(),
    val compactMode: Boolean = false,
    val error: Boolean = false,
)
