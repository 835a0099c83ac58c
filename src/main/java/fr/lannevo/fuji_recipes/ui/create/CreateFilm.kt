/*
 * Shows the screen for creating or editing a film, drawing the form only once the view model's
 * state reports it is loaded and forwarding each navigation callback to it unchanged. Importing
 * from a photo opens the system content picker for images, asking for storage access first on
 * versions below Android 13 when it is not yet granted; the chosen Uri goes to the view model.
 * Saving runs in a coroutine and either returns to the list or raises a local flag that shows a
 * duplicate-film dialog.
 */
package fr.lannevo.fuji_recipes.ui.create

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.create.simulation.icon
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.Setting
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun CreateFilmView(
    viewModel: AbstractFilmEditionViewModel,
    navToSensorSelection: () -> Unit,
    navToSimSelection: (Sensor) -> Unit,
    navToSettingSelection: (Setting<*>, Sensor) -> Unit,
    navToWhiteBalanceSelection: (Sensor) -> Unit,
    navToMonochromAdjust: (Sensor) -> Unit,
    onUp: () -> Unit,
    backToList: () -> Unit,
) {
    // Collected as Compose state, so each new emission from the view model recomposes this screen.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the flag survives recomposition; it is set only by a failed save and cleared
    // by dismissing the dialog or pressing OK.
    val showDuplicateAlert = remember { mutableStateOf(false) }

    // GetContent hands back a nullable Uri, null when the user cancels, and it is passed to
    // importFilmFromPhoto as it is.
    val pickImage =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            viewModel.importFilmFromPhoto(context, uri)
        }

    // Launched only on the pre-Android 13 path; a grant opens the same image picker, so both paths
    // end in importFilmFromPhoto.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                pickImage.launch("image/*")
            } else {
                // On denial no picker opens; the user gets only a long toast.
                Timber.d("PERMISSION DENIED")
                Toast.makeText(context, R.string.permission_denied, Toast.LENGTH_LONG).show()
            }
        }

    // Until the state is loaded nothing of the form is drawn, though the duplicate dialog below
    // can still appear.
    if (state.value.loaded) {
        CreateOrEditFilm(
            state = state.value,
            navToSensorSelection = navToSensorSelection,
            navToSimSelection = navToSimSelection,
            navToSettingSelection = navToSettingSelection,
            navToWhiteBalanceSelection = navToWhiteBalanceSelection,
            navToMonochromAdjust = navToMonochromAdjust,
            importFilm = {
                when (PackageManager.PERMISSION_GRANTED) {
                    // The when subject is the constant, so this branch matches only when
                    // checkSelfPermission returns PERMISSION_GRANTED. Any other result asks for
                    // the permission first, before Android 13, which never grants it; the picker
                    // needs none.
                    ContextCompat.checkSelfPermission(
                        context,
                        READ_EXTERNAL_STORAGE,
                    ),
                    -> {
                        pickImage.launch("image/*")
                    }

                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pickImage.launch("image/*")
                    } else {
                        requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
                    }
                }
            },
            onUp = onUp,
            onFilmSaved = {
                coroutineScope.launch {
                    // A duplicate film is not saved; the user is warned instead
                    if (viewModel.saveFilm()) {
                        backToList()
                    } else {
                        showDuplicateAlert.value = true
                    }
                }
            },
        ) { }
    }

    // Kept outside the loaded check so the dialog depends only on its own flag.
    if (showDuplicateAlert.value) {
        AlertDialog(
            onDismissRequest = { showDuplicateAlert.value = false },
            confirmButton = {
                TextButton(onClick = { showDuplicateAlert.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(stringResource(R.string.duplicate_film_title)) },
            text = { Text(stringResource(R.string.duplicate_film_message)) },
        )
    }
}

/**
 * The chevron appears only when a navigation callback is given, and that same callback is the
 * click handler, so passing null gives a row without a chevron or a click action.
 */
@Composable
fun ChooseBlocButton(
    simulation: FujiSim,

    navToSimSelection: (() -> Unit)? = null,
    ) {
    val simIcon = simulation.icon()

    val buttonTitle = stringResource(R.string.simulation)
    // Delegates to the overload that takes a title, value text and icon.
    return ChooseBlocButton(
            buttonTitle,
            simulation.title,
            icon = simIcon,
            showChevron = navToSimSelection != null,
            onClick = navToSimSelection,
        )
}
