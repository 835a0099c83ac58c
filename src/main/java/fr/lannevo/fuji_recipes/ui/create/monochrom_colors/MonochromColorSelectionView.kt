/*
 * Two composables show the shared setting picker for a sensor's monochromatic temperature and hue,
 * passing the picked index on to the caller as the selected value.
 */
package fr.lannevo.fuji_recipes.ui.create.monochrom_colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.MonochromaticHue
import fr.lannevo.lexi.model.settings.MonochromaticTemperature

@Composable
fun OldSchoolMonochromTemperaturePicker(
    sensor: Sensor,
    onUp: () -> Unit,
    onSelected: (value: Int) -> Unit,
) {
    // The forwarding lambda is remembered with onSelected as its key, so recompositions reuse one
    // instance until the caller passes a different callback.
    PickSettingValueView(
        setting = MonochromaticTemperature,
        sensor = sensor,
        onUp = onUp,
        onSettingSelected = remember(onSelected) {{ index -> onSelected(index) }}
    )
}

@Composable
fun OldSchoolMonochromHuePicker(
    sensor: Sensor,
    onUp: () -> Unit,
    onSelected: (value: Int) -> Unit,
) {
    // This is the same wiring as the temperature picker, with the hue setting instead.
    PickSettingValueView(
        setting = MonochromaticHue,
        sensor = sensor,
        onUp = onUp,
        onSettingSelected = remember(onSelected) {{ index -> onSelected(index) }}
    )
}
