package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.ui_utils.SquircleShape

@Composable
fun ChooseBlocButton(sensor: Sensor, navToSensorSelection: () -> Unit) {
    // Sensor.Unknown shows the choose-sensor prompt instead of its title.
    ChooseBlocButton(
        name = stringResource(R.string.sensor),
        value = if (sensor == Sensor.Unknown) stringResource(R.string.choose_sensor) else sensor.title,
        icon = R.drawable.ic_camera,
        onClick = navToSensorSelection
    )
}

@Composable
fun ChooseBlocButton(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    showChevron: Boolean = true,
    onClick: () -> Unit
) {
    Bloc {
        // The caller's modifier styles SettingInfo, not this Bloc, which keeps its default
        // modifier and 24 dp radius.
        SettingInfo(name, value, modifier, icon, showChevron, onClick)
    }
}

@Composable
fun Bloc(modifier: Modifier = Modifier, radius: Dp = 24.dp, background: Color = MaterialTheme.colors.surface, content: @Composable ColumnScope.() -> Unit) {
    // No border and zero elevation, so the bloc stands out by background colour only.
    Surface(
        shape = SquircleShape(radius),
        color = background,
        border = null,
        elevation = 0.dp,
        modifier = modifier
    ) {
        // Fills the surface's width so content lines up from its start edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
