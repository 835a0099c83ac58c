package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Film

/**
 * Composable for the favorite icon.
 * Set according to the film favorite state.
 *
 * @param film The film to check for favorite state.
 */
@Composable
internal fun FilmDetailViewFullFavoriteIcon(film: Film) {
    // The filled or outlined heart follows film.isFavorite, so it only changes when the caller
    // recomposes with an updated film.
    Icon(
        painter = painterResource(
            id = if (film.isFavorite) R.drawable.ic_heart_2
            else R.drawable.ic_heart,
        ),
        contentDescription = stringResource(R.string.share),
        tint = MaterialTheme.colors.onBackground,
    )
}
