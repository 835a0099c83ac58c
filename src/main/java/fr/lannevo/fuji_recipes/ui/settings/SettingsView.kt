/*
 * Renders the settings screen as a top app bar over one compact mode switch, whose position comes
 * from the view model's state and whose toggles go back to the view model.
 */
package fr.lannevo.fuji_recipes.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.ui_utils.SettingSwitchRow2

@Composable
fun SettingsView (viewModel: SettingsViewModel, onUp: () -> Unit) {

    // A plain Flow has no current value, so compact mode shows as off until the first emission.
    val state by viewModel.state.collectAsState(SettingsState())

    WithTopAppBar(
        title = stringResource(R.string.settings),
        onUp
    )
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingSwitchRow2(
                title = stringResource(R.string.compact_mode),
                description = stringResource(R.string.compact_mode_desc),
                value = state.compactMode,
                onSwitch = { viewModel.setUseCompactMode(it) }
            )
        }
    }
}
