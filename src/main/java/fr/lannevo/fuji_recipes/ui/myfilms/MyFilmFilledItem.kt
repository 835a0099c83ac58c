/*
 * Renders one film cell of a lazy list, padded by 8 dp and centred, and passes the clicked row
 * model back to the caller.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.MyFilmFilledItem(
    items: List<MyFilmRowModel>,
    index: Int,
    onClick: (MyFilmRowModel) -> Unit
) {
    // The index must lie within the list's bounds, or IndexOutOfBoundsException is thrown.
    val model = items[index]
    Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.Center) {
        MyFilmCell(model) { onClick(model) }
    }
}
