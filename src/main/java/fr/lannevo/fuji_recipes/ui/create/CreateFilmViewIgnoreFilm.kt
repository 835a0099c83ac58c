package fr.lannevo.fuji_recipes.ui.create

import fr.lannevo.lexi.model.Film

/** Ignores the film it is given. */
data object CreateFilmViewIgnoreFilm : (Film) -> Unit {
    /**
     * Accepts any film and has no effect; one shared, equal instance.
     */
    override fun invoke(film: Film) {}
}
