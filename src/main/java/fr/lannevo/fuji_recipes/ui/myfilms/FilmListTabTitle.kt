/*
 * Shows the localized label of a film list tab as plain text.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R

@Composable
internal fun FilmListTabTitle(tab: MyFilmsTab) {
    // The when has no else branch, so adding a MyFilmsTab value stops this compiling until the new
    // value gets a label.
    val text = when (tab) {
        MyFilmsTab.AllFilms -> stringResource(id = R.string.all_films)
        MyFilmsTab.Favorites -> stringResource(id = R.string.favorites)
        MyFilmsTab.Camera -> stringResource(id = R.string.qmenu)
    }
    Text(text = text)
}
