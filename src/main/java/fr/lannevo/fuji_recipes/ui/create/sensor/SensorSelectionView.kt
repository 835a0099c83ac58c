/*
 * Shows a scrolling list of sensors, each row naming a sensor and the cameras that use it, and
 * passes a tapped sensor to onSensorSelected. The list sits inside WithTopAppBar, whose up action
 * calls onUp. Each row's position in the list sets its vertical padding and corner shape.
 */
package fr.lannevo.fuji_recipes.ui.create.sensor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.lexi.model.Camera
import fr.lannevo.lexi.model.Sensor

@Composable
fun SensorSelectionView(onSensorSelected: (Sensor) -> Unit, onUp: () -> Unit) {
    // Sensor.Unknown is left out. The list is built once and kept across recompositions, so the
    // row indices stay stable.
    val sensors = remember { Sensor.values().toList().filter { it != Sensor.Unknown } }
    WithTopAppBar(
        title = stringResource(R.string.sensor),
        onUp = onUp,
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)) {
            itemsIndexed(sensors) { i, sensor ->
                val cameras = Camera.values().toList().filter { it.sensor == sensor }
                // The first and last rows get 32dp of vertical padding and the middle rows get
                // 16dp. With three sensors, rows 0 and 2 get 32dp and row 1 gets 16dp.
                val padding = if (i == 0 || i == sensors.lastIndex) 32.dp else 16.dp
                // Only the outer corners of the first and last rows are rounded, so the list reads as one card
                val shape = when (i) {
                    0 -> RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    // With a single sensor, index 0 is also lastIndex, and the first branch wins.
                    // That row gets only rounded top corners.
                    sensors.lastIndex -> RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                    else -> RectangleShape
                }
                // The click lambda is rebuilt only when the callback or the sensor changes, so
                // recomposition keeps the same instance.
                val onClick = remember(onSensorSelected, sensor) { { onSensorSelected(sensor) } }
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .then(Modifier.clip(shape = shape))
                        .background(MaterialTheme.colors.surface)
                        .clickable(onClick = onClick)
                        .padding(horizontal = 24.dp, vertical = padding),
                ) {
                    Text(text = sensor.title, color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.h3)
                    // A sensor with no matching camera shows an empty caption.
                    Text(text = cameras.joinToString(", ") { it.title }, color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.caption)
                }
            }
        }
    }
}
