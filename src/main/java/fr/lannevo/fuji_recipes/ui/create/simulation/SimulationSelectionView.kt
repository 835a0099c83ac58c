/*
 * Shows the film simulations available for a given sensor as a scrollable list under a top app
 * bar, and passes the tapped one back to the caller. The list is built once per sensor. Each row's
 * position in the list decides its rounded corners and padding, so the rows together look like a
 * single card. The extension at the end maps each FujiSim to the drawable used as the row icon.
 */
package fr.lannevo.fuji_recipes.ui.create.simulation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.Simulation

@Composable
fun SimulationSelectionView(
    sensor: Sensor = Sensor.Unknown,
    onSimulationSelected: (FujiSim) -> Unit,
    onUp: () -> Unit
) {
    WithTopAppBar(
        title = stringResource(id = R.string.simulation_select),
        onUp = onUp,
        content = {
            val simus = remember(sensor) {
                // Wrapped in remember keyed on sensor, so the list is rebuilt only when the sensor
                // changes, not on every recomposition.
                Simulation.possibleValuesFor(sensor)
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            ) {
                itemsIndexed(simus) { index, simulation ->
                    val isFirst = index == 0
                    // With a single item, index 0 is both first and last. The shape below then
                    // checks isFirst first and rounds only the top corners, while the padding
                    // gives 32dp at both top and bottom.
                    val isLast = index == simus.lastIndex
                    // For three items, index 0 rounds its top corners, index 2 rounds its bottom
                    // corners and index 1 stays square.
                    val modifierShape =
                        if (isFirst) Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        else if (isLast) Modifier.clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
                        else Modifier

                    // The clip comes before background and clickable, so both the surface fill and
                    // the touch area follow the rounded shape. If the clip came after the
                    // background, the fill would keep square corners.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .then(modifierShape)
                            .background(MaterialTheme.colors.surface)
                            .clickable { onSimulationSelected(simulation) },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The outer rows get 32dp on their outside edge instead of 16dp, which
                        // leaves extra space inside the rounded ends of the card.
                        Row(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                top = if (isFirst) 32.dp else 16.dp,
                                end = 24.dp,
                                bottom = if (isLast) 32.dp else 16.dp,
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon has no content description because the title text next to
                            // it already names the simulation.
                            Icon(
                                painter = painterResource(id = simulation.icon()),
                                contentDescription = null,
                                tint = MaterialTheme.colors.primary
                            )
                            Text(
                                modifier = Modifier.padding(horizontal = 12.dp),
                                text = simulation.title,
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.h3,
                            )
                        }
                    }
                }
            }

        }
    )
}

/**
 * Returns a drawable resource ID. Several simulations can share one icon, and any value not listed
 * falls back to ic_film_base.
 */
fun FujiSim.icon(): Int {
    return when (this) {
        FujiSim.Provia -> R.drawable.ic_provia
        FujiSim.Velvia -> R.drawable.ic_velvia
        FujiSim.Astia -> R.drawable.ic_astia
        // All four Acros entries share one icon.
        FujiSim.Acros,
        FujiSim.AcrosY,
        FujiSim.AcrosR,
        FujiSim.AcrosG,
        -> R.drawable.ic_acros
        // All four Mono entries share the monochrome icon.
        FujiSim.Mono,
        FujiSim.MonoR,
        FujiSim.MonoG,
        FujiSim.MonoY,
        -> R.drawable.ic_monochrom
        FujiSim.Sepia -> R.drawable.ic_sepia
        FujiSim.Eterna -> R.drawable.ic_eterna
        FujiSim.EternaBypass -> R.drawable.ic_eterna_bypass
        FujiSim.ClassicChrome -> R.drawable.ic_classic_chrome
        FujiSim.ClassicNeg -> R.drawable.ic_negative_classic
        FujiSim.NostalgicNeg -> R.drawable.ic_nostalgic_neg
        FujiSim.ProNegHi -> R.drawable.ic_proneg_high
        FujiSim.ProNegStd -> R.drawable.ic_proneg_std
        else -> R.drawable.ic_film_base
    }
}
