/*
 * Hands the film to the save callback, reading state.film at call time.
 */
package fr.lannevo.fuji_recipes.ui.create

import fr.lannevo.lexi.model.Film

class SaveFilmAction(
    private val onFilmSaved: (Film) -> Unit,
    private val state: CreateFilmState,
) : () -> Unit {
    override fun invoke() {
        onFilmSaved(state.film)
    }
}
