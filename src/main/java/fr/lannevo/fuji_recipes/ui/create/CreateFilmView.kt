package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsWithImePadding
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.SoocAppBar
import fr.lannevo.fuji_recipes.utils.printable
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.ui_utils.SquircleShape
import kotlin.text.isBlank

/**
 * Form for creating or editing a film. Fields write straight into state.film, and both save
 * actions hand that same instance to onFilmSaved.
 */
@Composable
fun CreateOrEditFilm(
    state: CreateFilmState = CreateFilmState(),
    navToSensorSelection: () -> Unit,
    navToSimSelection: (Sensor) -> Unit,
    navToSettingSelection: (Setting<*>, Sensor) -> Unit,
    navToWhiteBalanceSelection: (Sensor) -> Unit,
    navToMonochromAdjust: (Sensor) -> Unit,
    importFilm: () -> Unit,
    onUp: () -> Unit,
    onFilmSaved: (Film) -> Unit,
    onFilmDeleted: (Film) -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on state.film, so the field resets only when a different film instance arrives. Typing
    // mutates that same instance, so the key stays the same and the cursor and selection survive.
    var nameTfValue by remember(state.film) {
        mutableStateOf(
            TextFieldValue(
                text = state.film.name
            )
        )
    }
    // A null description shows as an empty field. Any edit writes the text back, so clearing the
    // field leaves "" rather than null.
    var descriptionTfValue by remember(state.film) {
        mutableStateOf(
            TextFieldValue(
                text = state.film.description ?: ""
            )
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.navigationBarsWithImePadding()
    ) {
        // The app bar shows Save only in edit mode. Otherwise it gets an empty actions slot.
        SoocAppBar(
            title = {
                Text(
                    text = stringResource(
                        id = if (state.isInEditMode) R.string.edit_film else R.string.add_film
                    ),
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.onBackground,
                )
            },
            onUp = onUp,
            actions = if (state.isInEditMode) {
                {
                    // Reads nameTfValue rather than state.film.name, because the remembered state
                    // is what recomposes on each keystroke. This rule must match the bottom Save
                    // button.
                    TextButton(
                        onClick = { onFilmSaved(state.film) },
                        modifier = Modifier.padding(end = 8.dp),
                        enabled = nameTfValue.text.isBlank().not() && state.film.sensor != Sensor.Unknown
                    ) {
                        Text(
                            text = stringResource(R.string.save),
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
            } else {
                {}
            }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Caps the form at 420dp and centers it, so wide screens get a narrow column while the
            // outer column still scrolls full width.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .widthIn(max = 420.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Bloc {
                        // Updates both the local field state and the film, so the draft always
                        // holds the current name.
                        SoocTextField(
                            value = nameTfValue,
                            label = stringResource(R.string.film_name),
                            true,
                            hint = stringResource(R.string.film_placeholder),
                            capitalization = KeyboardCapitalization.Words,
                            false,
                            onValueChange = {
                                nameTfValue = it
                                state.film.name = it.text
                            }
                        )
                        SoocTextField(
                            value = descriptionTfValue,
                            label = stringResource(R.string.film_description),
                            hint = stringResource(R.string.description_placeholder),
                            onValueChange = {
                                descriptionTfValue = it
                                state.film.description = it.text
                            }
                        )
                    }
                    // Importing from a photo is offered only when creating a film, never when
                    // editing one.
                    if (state.isInEditMode.not()) {
                        ImportPhotoBloc(importFilm = { importFilm() })
                    }
                    // Falls back to preferredSensor for display only. The film's sensor stays
                    // Unknown, so the sections below stay hidden and saving stays disabled until a
                    // sensor is chosen.
                    ChooseBlocButton(
                        sensor = if (state.film.sensor == Sensor.Unknown) state.preferredSensor else state.film.sensor,
                        navToSensorSelection = navToSensorSelection
                    )
                }

                // Everything below needs a concrete sensor, because each navigation callback
                // passes state.film.sensor.
                if (state.film.sensor != Sensor.Unknown) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp)
                    ) {
                        ChooseBlocButton(
                            simulation = state.film.simulation,
                            onClick = { navToSimSelection(state.film.sensor) }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        ChooseBlocButton(
                            title = stringResource(R.string.white_balance),
                            icon = R.drawable.ic_thermometer,
                            subtitle = state.film.whiteBalance.printable(context),
                            enabled = true,
                            onClick = { navToWhiteBalanceSelection(state.film.sensor) }
                        )
                        // Whether this is offered comes from the state. A film without an
                        // adjustment shows an empty subtitle.
                        if (state.isMonochromAdjustAvailable) {
                            Spacer(modifier = Modifier.height(24.dp))
                            ChooseBlocButton(
                                title = stringResource(R.string.monochrom_adjust),
                                icon = R.drawable.ic_monochrom_adjust,
                                subtitle = state.film.monochromAdjust?.printable() ?: "",
                                enabled = true,
                                onClick = { navToMonochromAdjust(state.film.sensor) }
                            )
                        }
                    }

                    // Wraps the callback so every setting screen also receives the film's sensor.
                    SettingsBloc(
                        setting = state.film,
                        navToSettingSelection = { setting -> navToSettingSelection(setting, state.film.sensor) }
                    )

                    // Create mode saves from here instead of the app bar. It keeps the same enable
                    // rule: a non-blank name and a known sensor.
                    if (state.isInEditMode.not()) {
                        Button(
                            onClick = { onFilmSaved(state.film) },
                            enabled = nameTfValue.text.isBlank()
                                .not() && state.film.sensor != Sensor.Unknown,
                            shape = SquircleShape(16.dp),
                            modifier = Modifier
                                .widthIn(240.dp)
                                .align(Alignment.CenterHorizontally)
                                .padding(vertical = 16.dp, horizontal = 24.dp)
                        ) {
                            Text("Save Film")
                        }
                    }
                }
            }
        }
    }
}
