package fr.lannevo.fuji_recipes.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Film

/**
 * The content of the film detail view on compact devices.
 *
 * This composable is the content of the Column compact layout found in the FilmDetailView.
 *
 * @param film The film to display details.
 * @param onShare The action to trigger when user tap on the share button.
 * @param onFav The action to trigger when user tap on the favorite button.
 * @param context The context of the parent view.
 */
@Composable
internal fun ColumnScope.FilmDetailViewCompactContent(
    film: Film,
    onShare: () -> Unit,
    onFav: () -> Unit,
    context: Context,
) {
    // Shared with the chips; updated once the column is laid out.
    val settingBlocSize = remember { mutableStateOf(0.dp) }

    // Read here because the onGloballyPositioned callback is not composable and cannot read
    // LocalDensity itself; it is needed to turn the measured pixel width into dp.
    val density = LocalDensity.current

    // The number of columns for the compact view.
    val nbCols = integerResource(R.integer.nb_cols_compact)

    // Each chip cell gets the column's laid-out width split evenly by nbCols. Padding comes first,
    // so the reported width excludes 16dp per side: 360dp available gives 328dp, and 3 columns
    // gives about 109.3dp. The callback is remembered, keyed on its three inputs, so it is rebuilt
    // only when one of them changes.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .onGloballyPositioned(
                remember(settingBlocSize, density, nbCols) {
                    { coordinates: LayoutCoordinates ->
                        settingBlocSize.value =
                            with(density) { coordinates.size.width.toDp() } / nbCols
                    }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Title of the film with buttons to share
         * and mark the film as favorite on right side.
         */
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // Title of the film.
            Text(
                modifier = Modifier.weight(1f),
                text = film.name,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h3
            )

            // Button to share the film.
            IconButton(
                onClick = onShare,
                content = { FilmShareIcon(film) },
            )

            // Button to mark the film as favorites.
            IconButton(
                onClick = onFav,
                content = { FilmDetailViewFullFavoriteIcon(film) }, // Icon
            )
        }

        /* * * CHIPS SECTION * * */

        FlowRow(
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {

            // The holder is passed instead of its value so the chips read it themselves. They see
            // 0.dp on the first composition and recompose once the column is positioned.
            FilmSettingBlocs(
                context = context,
                film = film,
                settingBlocSize = settingBlocSize,
            )

        }
    }
}
