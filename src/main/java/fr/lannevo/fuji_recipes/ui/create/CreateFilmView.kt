/*
 * Builds the Compose screens for creating or editing a film, plus the small layout pieces and
 * white-balance text helpers they share. CreateOrEditFilm renders a form from a CreateFilmState:
 * text edits are written straight into state.film, while sensor, simulation, white balance,
 * monochrome adjust and setting choices are handed off to navigation callbacks. The
 * view-model-bound EditFilmView collects the state, runs viewModel.save in a coroutine, and either
 * navigates up or raises an alert flag. Bloc, ChooseBlocButton, SettingInfo and SoocTextField give
 * every row the same squircle surface and caption-over-value layout. SettingsBloc filters
 * getAllSettings into a two-column flow.
 */
package fr.lannevo.fuji_recipes.ui.create

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.insets.navigationBarsWithImePadding
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.SoocAppBar
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.fuji_recipes.utils.printable
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalance
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature
import fr.lannevo.lexi.model.settings.getAllSettings
import fr.lannevo.lexi.model.settings.toPrintableSetting
import fr.lannevo.ui_utils.SquircleShape
import kotlin.text.isBlank
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Form shared by the create and edit paths, switched by state.isInEditMode. In edit mode Save sits
 * in the app bar and the import block is hidden. In create mode Save is a bottom button.
 * Everything that depends on the sensor appears only once state.film.sensor is not Sensor.Unknown.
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
    // Captured here because WhiteBalance.printable needs a Context outside a composable call.
    val context = LocalContext.current
    // Keyed on state.film, so the field resets to the film's name whenever a different Film
    // instance arrives; while the instance stays the same, the local TextFieldValue keeps cursor
    // and selection across recompositions.
    var nameTfValue by remember(state.film) {
        mutableStateOf(
            TextFieldValue(
                text = state.film.name
            )
        )
    }
    // A null description shows as empty, but any edit writes the text back, so clearing the field
    // stores an empty string rather than null.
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
                    // Saving requires a non-blank name and a concrete sensor. For example, a name
                    // of three spaces is blank and keeps the button disabled.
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
        // The outer column scrolls. The inner column is capped at 420dp and centered, so on wide
        // screens the form does not stretch across the full width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState())
        ) {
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
                        // The two bare booleans are positional: true is singleLine and false is
                        // autoCorrect. The name field is therefore single-line, capitalizes words
                        // and does not autocorrect. Each keystroke also mutates state.film.name
                        // directly.
                        SoocTextField(
                            textFieldValue = nameTfValue,
                            title = stringResource(R.string.film_name),
                            true,
                            placeholder = stringResource(R.string.film_placeholder),
                            capitalize = KeyboardCapitalization.Words,
                            false,
                            onChange = {
                                nameTfValue = it
                                state.film.name = it.text
                            }
                        )
                        // Relies on the defaults, so the description is multi-line, capitalizes
                        // sentences and autocorrects.
                        SoocTextField(
                            textFieldValue = descriptionTfValue,
                            title = stringResource(R.string.film_description),
                            placeholder = stringResource(R.string.description_placeholder),
                            onChange = {
                                descriptionTfValue = it
                                state.film.description = it.text
                            }
                        )
                    }
                    // The import action is offered only when creating a new film.
                    if (state.isInEditMode.not()) {
                        ImportPhotoBloc(onImportClicked = { importFilm() })
                    }
                    // When the film has no sensor yet, the preferred sensor is displayed. The save
                    // checks and the sensor-dependent section below still test state.film.sensor,
                    // so the displayed preferred sensor alone does not enable them.
                    ChooseBlocButton(
                        sensor = if (state.film.sensor == Sensor.Unknown) state.preferredSensor else state.film.sensor,
                        navToSensorSelection = navToSensorSelection
                    )
                }

                // Simulation, white balance, monochrome adjust, settings and the create-mode Save
                // button stay hidden until a concrete sensor is set.
                if (state.film.sensor != Sensor.Unknown) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp)
                    ) {
                        // The lambda reads state.film.sensor when clicked, so it passes whatever
                        // sensor the film holds at that moment.
                        ChooseBlocButton(
                            simulation = state.film.simulation,
                            navToSimSelection = { navToSimSelection(state.film.sensor) }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // The value is the multi-line text built by WhiteBalance.printable: the
                        // mode, the temperature in Temperature mode, and the red/blue offset.
                        ChooseBlocButton(
                            name = stringResource(R.string.white_balance),
                            icon = R.drawable.ic_thermometer,
                            value = state.film.whiteBalance.printable(context),
                            showChevron = true,
                            onClick = { navToWhiteBalanceSelection(state.film.sensor) }
                        )
                        // The row appears only when the state flag allows it. A null
                        // monochromAdjust shows an empty value rather than hiding the row.
                        if (state.isMonochromAdjustAvailable) {
                            Spacer(modifier = Modifier.height(24.dp))
                            ChooseBlocButton(
                                name = stringResource(R.string.monochrom_adjust),
                                icon = R.drawable.ic_monochrom_adjust,
                                value = state.film.monochromAdjust?.printable() ?: "",
                                showChevron = true,
                                onClick = { navToMonochromAdjust(state.film.sensor) }
                            )
                        }
                    }

                    // showNullValues keeps its default of true, so settings with no value on the
                    // film are still listed and can be picked.
                    SettingsBloc(
                        film = state.film,
                        onClicked = { setting -> navToSettingSelection(setting, state.film.sensor) }
                    )

                    // Create-mode counterpart of the app bar Save action, with the same name and
                    // sensor rule for enabling.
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

    // Arguments are positional. The empty lambda fills importFilm, which is only invoked when
    // state.isInEditMode is false.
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

    // Each emission from the view model's state flow recomposes this screen with the new
    // CreateFilmState.
    val state by viewModel.state.collectAsState()
    // Runs on every composition of this function, not only once per screen.
    Timber.d("Edit film with id $editFilmId")
    // Held with remember, so the flag survives recomposition but not a configuration change.
    val showDuplicateAlert =
        remember { mutableStateOf(false) }
    // The scope is tied to this composition, so a save still running is cancelled if the screen
    // leaves composition.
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
                // save returns a Boolean. True leaves the screen through onUp, and false keeps the
                // user here with the alert raised.
                if (viewModel.save(state)) {
                    onUp()
                } else {
                    showDuplicateAlert.value = true
                }
            }
        },
        onFilmDeleted = {},
    )

    // The dialog stays while the flag is true. Both dismissing and OK clear the flag, which
    // removes the dialog on the next recomposition.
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

// Display a button allowing to Import picture from file
@Composable
fun ImportPhotoBloc(onImportClicked: () -> Unit) {
    // clip comes before background so the tinted fill follows the squircle outline instead of the
    // rectangular bounds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(SquircleShape(24.dp))
            .background(MaterialTheme.colors.secondary.copy(alpha = 0.2f))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.import_film),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = stringResource(id = R.string.extract_from_photo),
            color = MaterialTheme.colors.secondary
        )
        Text(
            text = stringResource(id = R.string.extract_description), modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.caption
        )
        // Aligned to the end edge of the column and tinted with onBackground rather than the
        // secondary color used for the texts.
        TextButton(
            onImportClicked, modifier = Modifier.align(Alignment.End), colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.onBackground
            )
        ) {
            Text(stringResource(id = R.string.import_film))
        }
    }
}

/**
 * Sensor row. An Unknown sensor shows the choose-sensor prompt in place of a title, and the
 * chevron keeps its default.
 */
@Composable
fun ChooseBlocButton(sensor: Sensor, navToSensorSelection: () -> Unit) {
    ChooseBlocButton(
        name = stringResource(R.string.sensor),
        value = if (sensor == Sensor.Unknown) stringResource(R.string.choose_sensor) else sensor.title,
        icon = R.drawable.ic_camera,
        onClick = navToSensorSelection
    )
}

/**
 * Wraps a single SettingInfo row in a Bloc surface. The icon is optional, and a null onClick gives
 * a row that cannot be tapped.
 */
@Composable
fun ChooseBlocButton(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)?
) {
    Bloc {
        SettingInfo(name, value, modifier, icon, showChevron, onClick)
    }
}

/**
 * A flat squircle card with no border and zero elevation. Content is stacked in a full-width
 * column, so rows fill the card's width.
 */
@Composable
fun Bloc(modifier: Modifier = Modifier, radius: Dp = 24.dp, background: Color = MaterialTheme.colors.surface, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        shape = SquircleShape(radius),
        color = background,
        border = null,
        elevation = 0.dp,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

// Shows a setting under its localized label, without the trailing chevron.
@Composable
fun <T> SettingInfo(
    setting: Setting<T>,
    value: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    @DrawableRes icon: Int? = null
) {
    // The label comes from setting.name with the current context, and the chevron is always off
    // for this variant.
    SettingInfo(
        name = setting.name(LocalContext.current),
        value = value,
        modifier = modifier,
        icon = icon,
        showChevron = false,
        onClick = onClick
    )
}


/**
 * Expression body returning the Row. clickable is applied before padding, so the tappable area
 * includes the 24dp padding; with a null onClick the row does not react to taps.
 */
@Composable
fun SettingInfo(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null
) =
    Row(
        modifier = modifier
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes all remaining width, pushing the optional chevron to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When an icon is given, it is drawn above the label in the primary color.
            icon?.also { Icon(painter = painterResource(it), contentDescription = null, tint = MaterialTheme.colors.primary) }
            Text(
                text = name,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.alpha(0.7f)
            )
            Text(
                text = value,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h3,
                lineHeight = 24.sp
            )
        }
        if (showChevron)
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            )
    }

// A text field with a title caption above the input and a placeholder
// shown in place of the input while it is empty and unfocused.
@Composable
fun SoocTextField(
    textFieldValue: TextFieldValue,
    title: String,
    singleLine: Boolean = false,
    placeholder: String = "",
    capitalize: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    autoCorrect: Boolean = true,
    onChange: (TextFieldValue) -> Unit
) {
    // The same interaction source is passed to BasicTextField so this composable can observe focus
    // changes.
    val interactionSource = remember { MutableInteractionSource() }
    val focus by interactionSource.collectIsFocusedAsState()
    BasicTextField(
        value = textFieldValue,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onSurface),
        keyboardOptions = KeyboardOptions(
            capitalization = capitalize,
            autoCorrect = autoCorrect
        ),
        singleLine = singleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier.alpha(0.7f),
                    style = MaterialTheme.typography.caption
                )
                // The placeholder replaces the input only while the field is unfocused and empty.
                // Once focused, the real input is shown even when empty, so the cursor is visible.
                if (!focus && textFieldValue.text.isEmpty()) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.alpha(0.2f),
                        style = MaterialTheme.typography.h3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else {
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Lays out every setting from getAllSettings as half-width cards in a FlowRow, keeping only those
 * allowed for the film's sensor and simulation. Tapping a card reports its Setting through
 * onClicked.
 */
@Composable
fun SettingsBloc(
    film: Film,
    showNullValues: Boolean = true,
    onClicked: ((Setting<*>) -> Unit)?,
) {
    // Width in pixels, starting at 0. The first pass sizes cards at 0dp; after layout,
    // onGloballyPositioned stores half the width and triggers a recomposition. For example, an
    // inner width of 1000px gives 500px per card.
    var settingBlocSize by remember {
        mutableStateOf(0)
    }

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .onGloballyPositioned {
                // Each setting bloc takes half of the available width
                settingBlocSize = it.size.width / 2
            },
        contentAlignment = Alignment.TopStart
    ) {
        // onGloballyPositioned follows the box padding, so it measures the inner width. The card
        // padding is applied after width and sits inside each half, so two cards fit per row.
        val settingModifier = Modifier
            .width(LocalDensity.current.run { settingBlocSize.toDp() })
        FlowRow {
            getAllSettings().forEach { setting ->
                val filmValue = setting.filmValue(film)
                val isNullSetting = filmValue == null
                val isAvailableForSensor = setting.isAvailableFor(film.sensor)
                val isAvailableForSimulation = setting.isAvailableFor(film.simulation)
                // A card is shown if it has a value, or has none while showNullValues is true, and
                // is also available for both the sensor and the simulation. With showNullValues
                // false, a null value hides the card.
                if ((isNullSetting && showNullValues || !isNullSetting) && isAvailableForSensor && isAvailableForSimulation) {
                    Bloc(
                        modifier = settingModifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                    ) {
                        SettingsBlocItem(setting, onClicked, film, context)
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so every WhiteBalanceMode needs its own localized string entry
 * here.
 */
fun WhiteBalanceMode.printable(context: Context): String = when (this) {
    WhiteBalanceMode.Auto -> context.getString(R.string.white_balance_mode_auto)
    WhiteBalanceMode.DayLight -> context.getString(R.string.white_balance_mode_daylight)
    WhiteBalanceMode.Shade -> context.getString(R.string.white_balance_mode_shade)
    WhiteBalanceMode.Fluo1 -> context.getString(R.string.white_balance_mode_fluo1)
    WhiteBalanceMode.Fluo2 -> context.getString(R.string.white_balance_mode_fluo2)
    WhiteBalanceMode.Fluo3 -> context.getString(R.string.white_balance_mode_fluo3)
    WhiteBalanceMode.Incandescent -> context.getString(R.string.white_balance_mode_incandescent)
    WhiteBalanceMode.Underwater -> context.getString(R.string.white_balance_mode_underwater)
    WhiteBalanceMode.Temperature -> context.getString(R.string.white_balance_mode_temperature)
}

/**
 * Formats as "R: " plus the printable red offset, then " B: " plus the printable blue offset, on a
 * single line.
 */
fun WhiteBalanceOffset.printable(context: Context) =
    "R: ${red.toPrintableSetting()} B: ${blue.toPrintableSetting()}"

/**
 * Formats the temperature through the WhiteBalanceTemperature setting, so it matches how that
 * setting is shown elsewhere.
 */
fun WhiteBalance.printableTemperature(context: Context) = WhiteBalanceTemperature.printableValue(temperature, context)

/**
 * Always produces two lines: the mode, then the offset. In Temperature mode the first line also
 * gets " / " and the formatted temperature, for example "<mode> / <temperature>" above "R: … B:
 * …".
 */
fun WhiteBalance.printable(context: Context): String {
    return if (mode == WhiteBalanceMode.Temperature) {
        "${mode.printable(context)} / ${printableTemperature(context)}\n${offset.printable(context)}"
    } else {
        "${mode.printable(context)}\n${offset.printable(context)}"
    }
}
