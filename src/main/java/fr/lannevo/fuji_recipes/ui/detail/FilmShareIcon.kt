package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Film

/**
 * Only the drawable depends on the film; description and tint are the same for every film.
 */
@Composable
fun FilmShareIcon(film: Film) = Icon(
    painter = painterResource(if (film.isFavorite) R.drawable.ic_heart_2 else R.drawable.ic_heart),
    contentDescription = stringResource(R.string.share),
    tint = MaterialTheme.colors.primary,
)
