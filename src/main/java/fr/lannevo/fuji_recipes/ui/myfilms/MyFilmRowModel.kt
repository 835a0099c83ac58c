/*
 * Pairs a film with a photo that may be null, as one list row.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto

data class MyFilmRowModel(
    val film: Film,
    val photo: FujiPhoto?,
)
