/*
 * Builds the film detail overflow menu items: share, choose slot, add photo, edit film and delete.
 * Each item runs its action and then calls dismissMenu, so the menu closes after every choice. The
 * delete item only raises the shared popup flag, which ConfirmDeletePopupDismissAction lowers
 * again.
 */
package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Film

@Composable
fun ColumnScope.MoreActionsMenuItemContent(
    dismissMenu: () -> Unit,
    onShare: () -> Unit,
    confirmDeletePopup: MutableState<Boolean>,
    chooseSlot: (film: Film) -> Unit,
    film: Film,
    navToPhotoManagement: (film: Film) -> Unit,
    navToEditFilm: (film: Film) -> Unit
) {
    // Remembered with onShare and dismissMenu as keys, so the same click lambda is kept across
    // recompositions until either callback changes.
    DropdownMenuItem(onClick = remember(onShare, dismissMenu) {
        {
            onShare()
            dismissMenu()
        }
    }) {
        Text(text = stringResource(R.string.share))
    }
    // Not remembered, so a new lambda that captures film is built on each recomposition.
    DropdownMenuItem(onClick = {
        chooseSlot(film)
        dismissMenu()
    }) {
        Text(text = stringResource(R.string.choose_slot))
    }
    DropdownMenuItem(onClick = {
        navToPhotoManagement(film)
        dismissMenu()
    }) {
        Text(text = stringResource(R.string.add_photo))
    }
    DropdownMenuItem(onClick = {
        navToEditFilm(film)
        dismissMenu()
    }) {
        Text(text = stringResource(R.string.edit_film))
    }
    // Opens the delete confirmation popup
    DropdownMenuItem(onClick = remember(confirmDeletePopup, dismissMenu) {
        {
            confirmDeletePopup.value = true
            dismissMenu()
        }
    }) {
        // Icon-only item, so the content description supplies the accessible label in place of
        // text.
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.delete),
            tint = Color.Red
        )
    }
}
