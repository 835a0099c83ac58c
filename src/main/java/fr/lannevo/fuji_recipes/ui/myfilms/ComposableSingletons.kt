/*
 * Holds composable lambdas as single shared instances, so callers pass the same function object
 * each time instead of building a new lambda on every recomposition.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import fr.lannevo.fuji_recipes.R

internal object ComposableSingletons {
    // Single-line screen title
    val myFilmsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.my_films),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h2,
        )
    }

    /**
     * A no-op composable for slots that need content but should draw nothing.
     */
    val emptyContent: @Composable () -> Unit = {}
}
