package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.Setting
import kotlinx.coroutines.launch
import timber.log.Timber

// Stateless edit screen: wires the shared film form to navigation, save and delete callbacks.
@Composable
fun EditFilmView(
    state: CreateFilmState = CreateFilmState(),
    navToSensorSelection: () -> Unit,
    navToSimSelection: (Sensor) -> Unit,
    navToSettingSelection: (setting: Setting<*>, sensor: Sensor) -> Unit,
    navToWhiteBalanceSelection: (Sensor) -> Unit,
    navToMonochromAdjust: (Sensor) -> Unit,
    onUp: () -> Unit,
    onFilmSaved: (Film) -> Unit,
    onFilmDeleted: (Film) -> Unit
) {

    // The empty lambda fills the callback slot between monochrome adjust and onUp, so that action
    // does nothing here.
    CreateOrEditFilm(
        state,
        navToSensorSelection,
        navToSimSelection,
        navToSettingSelection,
        navToWhiteBalanceSelection,
        navToMonochromAdjust,
        {},
        onUp,
        onFilmSaved,
        onFilmDeleted,
    )
}

// Edit screen bound to the view model; shows an alert when saving hits a duplicate film.
@Composable
fun EditFilmView(
    editFilmId: String,
    viewModel: CreateFilmViewModel,
    navToSensorSelection: () -> Unit,
    navToSimSelection: (Sensor) -> Unit,
    navToSettingSelection: (setting: Setting<*>, sensor: Sensor) -> Unit,
    navToWhiteBalanceSelection: (Sensor) -> Unit,
    navToMonochromAdjust: (Sensor) -> Unit,
    backToList: () -> Unit,
    onUp: () -> Unit
) {

    val state by viewModel.state.collectAsState()
    // This runs on every recomposition, so it can log the same id many times.
    Timber.d("Edit film with id $editFilmId")
    // The flag survives recomposition but not a configuration change.
    val showDuplicateAlert =
        remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    EditFilmView(
        state = state,
        navToSensorSelection = navToSensorSelection,
        navToSimSelection = navToSimSelection,
        navToSettingSelection = navToSettingSelection,
        navToWhiteBalanceSelection = navToWhiteBalanceSelection,
        navToMonochromAdjust = navToMonochromAdjust,
        onUp = onUp,
        onFilmSaved = {
            coroutineScope.launch {
                // The state read here is the snapshot from the latest composition. If the screen
                // leaves composition first, the remembered scope cancels this save.
                if (viewModel.save(state)) {
                    onUp()
                } else {
                    // A false result is always reported as a duplicate name, so the screen stays
                    // open with the form intact.
                    showDuplicateAlert.value = true
                }
            }
        },
        onFilmDeleted = {},
    )

    // Dismissing or pressing OK clears the flag, so the alert returns only after another failed
    // save.
    if (showDuplicateAlert.value) {
        AlertDialog(
            onDismissRequest = { showDuplicateAlert.value = false },
            confirmButton = {
                TextButton(onClick = { showDuplicateAlert.value = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(text = "A film with the same name already exists.") },
        )
    }
}
