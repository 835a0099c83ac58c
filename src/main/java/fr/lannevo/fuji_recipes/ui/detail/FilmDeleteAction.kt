/*
 * No-argument callback that hands its stored film to the deletion handler when invoked.
 */
package fr.lannevo.fuji_recipes.ui.detail

import fr.lannevo.lexi.model.Film

internal class FilmDeleteAction(
    private val onFilmDeleted: (film: Film) -> Unit,
    private val film: Film
): () -> Unit {
    override fun invoke() {
        onFilmDeleted(film)
    }
}
