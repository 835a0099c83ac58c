/*
 * Shows a film's photos full-screen on black, one per page of a horizontal pager, and closes
 * itself when the view model reports nothing left to show. Each page change is reported to the
 * view model through setSelectedPhoto, and the app bar title is updated to the position. The app
 * bar's delete action only raises a local confirmation flag, and confirming calls
 * deleteCurrentPhoto on whatever photo was last selected. While shown, the system bars are given
 * an unspecified color, and the previous look is put back when the effect is disposed.
 */
package fr.lannevo.fuji_recipes.ui.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import fr.lannevo.fuji_recipes.ui.common.SoocAppBar

import java.io.File

import kotlinx.coroutines.flow.collect

@OptIn(
    ExperimentalPagerApi::class
)
@Composable
fun GalleryView(
    viewModel: GalleryViewModel,
    onUp: () -> Unit
) {
    // Read during composition and captured so that onDispose, which cannot read MaterialTheme, can
    // restore a half-transparent background on the navigation bar.
    val systemBarColor = MaterialTheme.colors.background.copy(alpha = 0.5f)
    val systemUiController = rememberSystemUiController()
    val darkTheme = isSystemInDarkTheme()
    // Keyed on filmId, so a new film disposes and re-runs the effect, and leaving the screen
    // restores the bars. Status bar icons become dark only in light theme.
    DisposableEffect(viewModel.filmId) {
        systemUiController.setSystemBarsColor(
            color = Color.Unspecified
        )
        onDispose {
            systemUiController.setNavigationBarColor(systemBarColor)
            systemUiController.setStatusBarColor(
                color = Color.Unspecified,
                darkIcons = !darkTheme
            )
        }
    }

    // Held outside the when, so the flag survives state changes, though the dialog itself is only
    // drawn in the Success branch.
    var confirmDeletePopup by remember { mutableStateOf(false) }
    // Stays empty until the pager collector below reports a page, so the bar shows no text while
    // loading.
    var title by remember { mutableStateOf("") }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black), contentAlignment = Alignment.TopStart) {
        // Initial is used until the flow emits its first state.
        val state by viewModel.state.collectAsState(GalleryState.Initial)
        when (state) {
            is GalleryState.Initial, GalleryState.Loading -> {}
            GalleryState.Empty -> {
                // Nothing left to show, leave the gallery
                LaunchedEffect(state, block = { onUp() })
            }
            is GalleryState.Success -> {
                val photos = (state as GalleryState.Success).photos
                val pageState = rememberPagerState(
                    pageCount = photos.size
                )
                // Restarts when the list size changes, for example after a deletion takes 5 photos
                // down to 4, so the collector uses the new list. snapshotFlow emits the current
                // page on collection, so page 2 of 5 immediately yields title "3 / 5".
                LaunchedEffect(key1 = pageState, key2 = photos.size, block = {
                    snapshotFlow { pageState.currentPage }.collect { index ->
                        viewModel.setSelectedPhoto(photos[index], index)
                        title = "${index + 1} / ${photos.size}"
                    }
                })
                HorizontalPager(
                    state = pageState,
                    modifier = Modifier.align(Alignment.Center)
                ) { index ->
                    val photo = photos[index]
                    // Each page loads its image from the photo's local file path, and
                    // ContentScale.Fit keeps the whole photo visible against the black background.
                    val painter = rememberCoilPainter(
                        File(photo.fullFilePath)
                    )
                    Image(
                        painter = painter,
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                // Confirming deletes the photo most recently passed to setSelectedPhoto, then
                // closes. Dismissing or tapping outside only closes.
                if (confirmDeletePopup) {
                    AlertDialog(
                        onDismissRequest = { confirmDeletePopup = false },
                        confirmButton = {
                            TextButton(onClick = {
                                viewModel.deleteCurrentPhoto()
                                confirmDeletePopup = false
                            }, content = ComposableSingletons.confirmButtonContent)
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { confirmDeletePopup = false },
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = MaterialTheme.colors.onSurface
                                ),
                                content = ComposableSingletons.cancelButtonContent
                            )
                        },
                        title = ComposableSingletons.deleteDialogTitle,
                        text = ComposableSingletons.deleteDialogText
                    )
                }

            }
        }
        // Drawn after the pager inside the Box, so it sits over the images, with white text and
        // icons for contrast on black.
        SoocAppBar(
            title = { Text(text = title, color = Color.White, style = MaterialTheme.typography.h3) },
            onUp = onUp,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Unspecified,
            iconTint = Color.White,
            actions = {
                IconButton(onClick = { confirmDeletePopup = true }, content = ComposableSingletons.deleteIcon)
            }
        )
    }
}
