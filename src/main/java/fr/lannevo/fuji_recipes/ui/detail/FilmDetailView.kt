/*
 * Renders a film recipe's detail screen with Jetpack Compose. FilmDetailView collects the view
 * model's state and builds callbacks that send share, favourite, photo-adding and deletion
 * requests back to the view model. Once the state reports loaded, it hands everything to
 * FilmDetailViewFull. That composable lays out a fixed app bar with an actions menu, a scrolling
 * column with the title, camera slot, description, lead photo and settings, and a delete
 * confirmation dialog held in local state. The state's compact flag picks one of two settings
 * layouts, and smaller composables build the rows, the photo tile and the round action buttons.
 */
package fr.lannevo.fuji_recipes.ui.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.google.accompanist.coil.rememberCoilPainter

import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.SoocApplication
import fr.lannevo.fuji_recipes.ui.common.SoocAppBar
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.fuji_recipes.ui.common.MoreActionsMenuItem
import fr.lannevo.fuji_recipes.ui.create.Bloc
import fr.lannevo.fuji_recipes.ui.create.ChooseBlocButton
import fr.lannevo.fuji_recipes.ui.create.SettingsBloc
import fr.lannevo.fuji_recipes.ui.create.printable
import fr.lannevo.fuji_recipes.ui.create.simulation.icon
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.fuji_recipes.utils.printable
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.model.settings.getAllSettings
import fr.lannevo.ui_utils.SquircleShape

import java.io.File

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Draws nothing until state.loaded is true; after that, every user action leaves through the
 * callbacks below or through the view model.
 */
@Composable
fun FilmDetailView(
    viewModel: FilmDetailViewModel,
    navToEditFilm: (Film) -> Unit,
    openGallery: (FujiPhoto) -> Unit,
    chooseSlot: (Film) -> Unit,
    onUp: () -> Unit,
) {
    // A fresh FilmDetailState() is the value for the first composition, before the view model's
    // flow emits anything.
    val state by viewModel.state.collectAsState(
        initial = FilmDetailState()
    )
    val film = state.film
    val photos = state.photos
    val context = LocalContext.current

    // The scope is tied to this composition, so a deletion coroutine launched from it is cancelled
    // if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val onShare: () -> Unit = {
        viewModel.share(context)
    }

    // The lambda is rebuilt on each recomposition with that composition's film, so a click sends
    // the opposite of the favourite flag currently on screen.
    val onFav: () -> Unit = {
        viewModel.setFavorite(!film.isFavorite)
    }

    // GetMultipleContents hands back the list of picked content URIs, which is empty when the user
    // backs out; the list goes to addPhotos as is.
    val photoPicker =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetMultipleContents()) { uris ->
            viewModel.addPhotos(context, uris)
        }
    // Before Android 13, which never grants it, asks for storage read access, and opens the picker
    // only once it is granted. A denial shows a toast and nothing else.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            if (it) {
                photoPicker.launch("image/*")
            } else {
                Timber.d("PERMISSION DENIED")
                Toast.makeText(context, R.string.permission_denied, Toast.LENGTH_LONG).show()
            }
        }

    if (state.loaded) {
        FilmDetailViewFull(
            film = film,
            photos = photos,
            onUp = onUp,
            onShare = onShare,
            onFav = onFav,
            compactSettings = state.compactMode,
            navToPhotoManagement = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Reached on Android 13 or later, where READ_EXTERNAL_STORAGE is not checked,
                    // or when that permission is already held.
                    photoPicker.launch("image/*")
                } else {
                    // Otherwise the permission callback above opens the same picker, and only if
                    // access is granted.
                    launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            },
            navToEditFilm = navToEditFilm,
            onFilmDeleted = {
                coroutineScope.launch {
                    // The steps run in order inside the coroutine, so navigation up follows
                    // deleteFilm's return, and an exception from deleteFilm skips onUp.
                    viewModel.deleteFilm(it)
                    onUp()
                }
            },
            chooseSlot = chooseSlot,
            openGallery = openGallery,
        )
    }
}

/**
 * Shows only the name, the white balance and the round share and favourite buttons under an
 * untitled app bar.
 */
@Composable
fun FilmDetailViewCompact(
    film: Film,
    onUp: () -> Unit,
    onShare: () -> Unit,
    onFav: () -> Unit,
) {
    val context = LocalContext.current
    WithTopAppBar(title = "", onUp = onUp) {
        Bloc(modifier = Modifier.padding(16.dp)) {
            Text(
                text = film.name,
                style = MaterialTheme.typography.h2,
            )
            Text(text = film.whiteBalance.printable(context = context))
            FilmActionsRow(onShare = onShare, onFav = onFav, isFav = film.isFavorite)
        }
    }
}

/**
 * Keeps only the scroll position, the title alpha and the dialog flag as its own state. Every
 * action goes out through the callbacks, and compactSettings picks between the two settings
 * layouts.
 */
@Composable
fun FilmDetailViewFull(
    film: Film,
    photos: List<FujiPhoto>,
    onUp: () -> Unit,
    onShare: () -> Unit,
    onFav: () -> Unit,
    compactSettings: Boolean = false,
    navToPhotoManagement: (Film) -> Unit,
    navToEditFilm: (Film) -> Unit,
    onFilmDeleted: (Film) -> Unit,
    chooseSlot: (Film) -> Unit,
    openGallery: (FujiPhoto) -> Unit,
) {
    val context = LocalContext.current
    val scroll = rememberScrollState()

    val density = LocalDensity.current
    // The app bar title fades in once the big title has scrolled out of view
    val titleAlpha: Float by animateFloatAsState(
        targetValue = if (scroll.value < with(density) {
                // scroll.value is in pixels, so the 56dp threshold is converted first. At density
                // 2.75 it is 154 px: below that the target alpha is 0, and at or past it the
                // target is 1, with animateFloatAsState smoothing the jump.
                56.dp.toPx()
            }) 0f else 1f
    )

    // Plain remember, not rememberSaveable, so an open dialog is not restored after a
    // configuration change.
    val confirmDeletePopup = remember { mutableStateOf(false) }

    Column {
        // The app bar sits outside the scrolling column, so it stays fixed while the content moves
        // under it.
        SoocAppBar(
            title = {
                Text(
                    text = film.name, modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer(alpha = titleAlpha),
                    color = MaterialTheme.colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3,
                )
            },
            onUp = onUp,
            actions = {
                IconButton(onClick = onFav) {
                    // The drawable is chosen from film.isFavorite, so the icon follows the flag
                    // whenever the state changes.
                    Icon(
                        painter = painterResource(
                            id = if (film.isFavorite) R.drawable.ic_heart_2 else R.drawable.ic_heart
                        ),
                        contentDescription = null,
                    )
                }
                MoreActionsMenuItem { closeMenu ->
                    DropdownMenuItem(onClick = {
                        closeMenu()
                        onShare()
                    }) {
                        Text(stringResource(id = R.string.share))
                    }
                    DropdownMenuItem(onClick = {
                        closeMenu()
                        chooseSlot(film)
                    }) {
                        Text("Choose slot")
                    }
                    DropdownMenuItem(onClick = {
                        closeMenu()
                        navToPhotoManagement(film)
                    }) {
                        Text("Add photos")
                    }
                    DropdownMenuItem(onClick = {
                        closeMenu()
                        navToEditFilm(film)
                    }) {
                        Text("Edit")
                    }
                    // Delete only raises the dialog flag; the film is removed only when the
                    // dialog's Ok runs onFilmDeleted.
                    DropdownMenuItem(onClick = {
                        closeMenu()
                        confirmDeletePopup.value = true
                    }) {
                        Text("Delete")
                    }
                }
            }
        )
        // This column uses the same scroll state that drives titleAlpha above.
        Column(
            modifier = Modifier
                .verticalScroll(state = scroll)
                .background(color = MaterialTheme.colors.background)
                .padding(
                    bottom = 24.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the name all the width left over, which keeps the slot label
                // pinned to the right edge.
                Text(
                    text = film.name,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h2,
                )
                // Without a camera slot no label is drawn; slot 3, for example, shows as "C3".
                film.cameraSlot?.let {
                    Text(
                        text = "C$it",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }

            // A null, empty or whitespace-only description hides the text entirely.
            film.description?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            // The guard is required because PhotoBloc calls photos.first(), which throws on an
            // empty list.
            if (photos.isNotEmpty()) {
                // The click lambda is remembered with openGallery as its key, so PhotoBloc gets
                // the same instance across recompositions until openGallery changes.
                PhotoBloc(
                    photos = photos,
                    onClick = remember(openGallery) { { photo: FujiPhoto -> openGallery(photo) } }
                )
            }

            Spacer(Modifier.height(8.dp))

            if (compactSettings) {
                CompactSettingBloc(film = film)
            } else {
                SpacedSettingsBloc(film = film)
            }

        }
        // Although it is declared inside the outer Column, AlertDialog is shown in its own window
        // above the screen.
        if (confirmDeletePopup.value) {
            // dismiss handles taps outside the dialog and the back button; Cancel builds an
            // equivalent lambda that clears the same flag.
            val dismiss = remember(confirmDeletePopup) { { confirmDeletePopup.value = false } }
            // Ok does not clear the flag itself; in FilmDetailView the delete handler navigates up
            // once deletion returns.
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = { onFilmDeleted(film) }) {
                        Text("Ok")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = remember(confirmDeletePopup) { { confirmDeletePopup.value = false } },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colors.onSurface,
                        )
                    ) {
                        Text("Cancel")
                    }
                },
                title = {
                    Text(text = "Confirm delete")
                },
                text = {
                    Text(
                        text = "Definitively delete this film?"
                    )
                },
            )
        }
    }
}

/**
 * Shows the simulation, the white balance and an optional monochrome adjustment as buttons.
 * Passing onClick = null and showChevron = false keeps the white balance and monochrome adjustment
 * buttons read-only. SettingsBloc then lists the remaining settings.
 */
@Composable
fun SpacedSettingsBloc(film: Film) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        ChooseBlocButton(
            film.simulation,
        )
        Spacer(Modifier.height(16.dp))
        ChooseBlocButton(
            name = stringResource(id = R.string.white_balance),
            value = film.whiteBalance.printable(context = context),
            icon = R.drawable.ic_thermometer,
            showChevron = false,
            onClick = null,
        )
        // The monochrome adjustment adds both its spacer and its button only when a value is
        // present, so no gap is left when it is absent.
        film.monochromAdjust?.let {
            Spacer(Modifier.height(16.dp))
            ChooseBlocButton(
                name = stringResource(id = R.string.monochrom_adjust),
                value = film.monochromAdjust?.printable() ?: "",
                icon = R.drawable.ic_monochrom_adjust,
                showChevron = false,
                onClick = null,
            )
        }
    }
    // SettingsBloc is emitted after the padded Column rather than inside it, so it lands in the
    // caller's layout without this 16dp horizontal inset.
    SettingsBloc(film, showNullValues = false, onClicked = null)
}

/**
 * Builds one rounded card with a row for the simulation, the white balance, the monochrome
 * adjustment when present, and each setting that has a value.
 */
@Composable
fun CompactSettingBloc(film: Film) {
    val context = LocalContext.current
    // The modifier order matters: the first padding makes the outer margin, clip and background
    // then fill the inset area, and the last padding insets the content inside the card.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).run {
            clip(SquircleShape(24.dp)).background(MaterialTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        },
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CompactSettingRow(
            icon = film.simulation.icon(),
            title = stringResource(id = R.string.simulation),
            value = film.simulation.title,
        )
        // Newlines are replaced with spaces, so a multi-line printable white balance fits on the
        // single-line row.
        CompactSettingRow(
            icon = R.drawable.ic_thermometer,
            title = stringResource(id = R.string.white_balance),
            value = film.whiteBalance.printable(context = context).replace("\n", " "),
        )
        film.monochromAdjust?.let {
            CompactSettingRow(
                icon = R.drawable.ic_monochrom_adjust,
                title = stringResource(id = R.string.monochrom_adjust),
                value = film.monochromAdjust?.printable()?.replace("\n", " ") ?: "",
            )
        }
        // Settings are listed in the order getAllSettings returns them, and any setting whose
        // filmValue is null for this film is skipped.
        getAllSettings().forEach { setting ->
            if (setting.filmValue(film) != null) {
                CompactSettingRow(
                    icon = setting.iconRes,
                    title = setting.name(context),
                    value = setting.printableValue(film, context),
                )
            }
        }
    }
}

/**
 * The title takes the leftover width and is cut with an ellipsis at one line, while the value
 * keeps its natural width. Alignment.Bottom lines up the bottoms of the two differently sized
 * texts.
 */
@Composable
fun CompactSettingRow(
    icon: Int,
    title: String,
    value: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
        Text(
            text = value,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h4,
        )
    }
}

/**
 * Expects a non-empty list and shows only the first photo; tapping the tile passes that first
 * photo to onClick.
 */
@Composable
fun PhotoBloc(photos: List<FujiPhoto>, onClick: (FujiPhoto) -> Unit) {
    val photo = photos.first()
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .clip(SquircleShape(24.dp))
            .clickable { onClick(photo) },
        contentAlignment = Alignment.TopStart,
    ) {
        // Coil loads the image from the photo's large file path on disk.
        val painter = rememberCoilPainter(request = File(photo.largeFilePath))
        // With an aspect ratio of 1.25 (width over height), a tile 360dp wide is 288dp tall, and
        // Crop fills that box by trimming the image edges.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f),
            contentScale = ContentScale.Crop
        )
        // A single photo gets no badge; with three photos, for example, the x_photos string is
        // formatted with 3 and pinned to the bottom-right corner.
        if (photos.size > 1) {
            Text(
                text = stringResource(id = R.string.x_photos, photos.size),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .clip(SquircleShape(12.dp))
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colors.onSurface,
            )
        }
    }
}

/**
 * This overload takes a plain title and value. It nests two Blocs: the outer one is tinted with
 * the secondary colour at 20% alpha, and the inner one holds the value.
 */
@Composable
fun CompactSettingBloc(title: String, value: String, modifier: Modifier = Modifier) {
    Bloc(
        modifier = modifier,
        background = MaterialTheme.colors.secondary.copy(alpha = 0.2f)
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 8.dp
                ),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.h4,
            )
            // compositeOver blends the 80% surface colour onto the background into an opaque
            // colour, so the tinted outer Bloc does not show through the value box.
            Bloc(
                background = MaterialTheme.colors.surface.copy(alpha = 0.8f)
                    .compositeOver(MaterialTheme.colors.background)
            ) {
                Text(text = value)
            }
        }
    }
}

/**
 * Renders the title-and-value overload inside SoocApplication so the preview uses the app's theme.
 */
@Preview
@Composable
fun CompactSettingBlocPreview() {
    SoocApplication {
        CompactSettingBloc("Title", "Value")
    }
}


/**
 * Lays a 24dp background strip along the bottom of a full-width Box and puts the buttons at the
 * bottom-right on top of it; the Box's height comes from its tallest child, the button Row.
 */
@Composable
fun FilmActionsRow(onShare: () -> Unit, onFav: () -> Unit, isFav: Boolean) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The strip is declared first, so the buttons are drawn over it and their lower part sits
        // on the background colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .align(Alignment.BottomCenter)
                .background(MaterialTheme.colors.background)
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,

            ) {
            // Both buttons are clipped to circles before the primary background is applied, so the
            // fill takes the round shape.
            IconButton(
                onClick = onShare,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.primary)
            ) {
                Icon(
                    Icons.Default.Share,
                    stringResource(id = R.string.share),
                    tint = MaterialTheme.colors.onPrimary
                )
            }
            IconButton(
                onClick = onFav,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.primary)
            ) {
                Icon(
                    painter = painterResource(
                        id = if (isFav) R.drawable.ic_heart_2 else R.drawable.ic_heart
                    ),
                    stringResource(id = R.string.favorites),
                    tint = MaterialTheme.colors.onPrimary
                )
            }
        }
    }
}
