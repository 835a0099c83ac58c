/*
 * Film screen state: by default nothing is loaded and all three lists are empty.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

data class MyFilmState(
    val loaded: Boolean = false,
    val films: List<MyFilmRowModel> = emptyList(),
    val favoritesFilms: List<MyFilmRowModel> = emptyList(),
    val cameraFilms: List<MyFilmRowModel> = emptyList(),
)
