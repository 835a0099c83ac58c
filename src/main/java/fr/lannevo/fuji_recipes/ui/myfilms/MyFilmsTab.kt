/*
 * The tabs of the film screen; FilmListTabTitle maps each one to its label.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

enum class MyFilmsTab {
    AllFilms,
    Favorites,
    Camera,
}
