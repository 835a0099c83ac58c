/*
 * Lists the values a setting allows for the given sensor in a scrolling column under a top app bar
 * titled with the setting's name. Tapping a row passes its value to onSettingSelected, and the
 * bar's up action calls onUp. The value list is worked out inside the bar's content and reused
 * across recompositions until the setting or sensor changes.
 */
package fr.lannevo.fuji_recipes.ui.create.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.Setting

@Composable
fun <T> PickSettingValueView(
    setting: Setting<T>,
    sensor: Sensor = Sensor.Unknown,
    onSettingSelected: (T) -> Unit,
    onUp: () -> Unit,
) {
    // The context is read once here and shared by the bar title and every row's label.
    val context = LocalContext.current
    WithTopAppBar(setting.name(context), onUp) {
        // Computed again only when the setting or sensor changes.
        val values = remember(setting, sensor) {
            setting.possibleValuesFor(sensor)
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        ) {
            itemsIndexed(values) { index, value ->
                // Only the outer corners of the list are rounded
                val shape = when (index) {
                    // The branches are checked in order, so a one-value list has index 0, which
                    // equals lastIndex, and gets only the top corners rounded.
                    0 -> RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    values.lastIndex -> RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                    else -> RectangleShape
                }

                // The clip comes before background and clickable, so the surface colour and the
                // touch ripple both stay inside the rounded shape.
                val modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(MaterialTheme.colors.surface)
                    .clickable(onClick = { onSettingSelected(value) })

                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    // The label comes from printableValue rather than the raw value, so each row
                    // shows the setting's own text for that value.
                    Text(
                        text = setting.printableValue(value, context),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }
        }
    }
}
