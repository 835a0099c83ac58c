package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Film

/**
 * The same share symbol, description and tint for every film.
 */
@Composable
fun FilmShareIcon(film: Film) = Icon(
    imageVector = Icons.Default.Share,
    contentDescription = stringResource(R.string.share),
    tint = MaterialTheme.colors.primary,
)
