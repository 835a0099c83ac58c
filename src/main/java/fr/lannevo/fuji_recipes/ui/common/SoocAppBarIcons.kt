/*
 * Shared composable that draws the Material vertical three-dot menu icon without an accessibility
 * description.
 */
package fr.lannevo.fuji_recipes.ui.common

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

val moreVertIcon = @Composable {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = null
    )
}
