/*
 * Shows a read-only summary of a white balance setting as two tappable rows, the mode and the
 * offset, under a top app bar with an up action. Each row formats its value from the passed
 * WhiteBalance and hands navigation to the caller through the mode and shift callbacks. No state
 * is held here, so the rows change only when the caller recomposes with a new value.
 */
package fr.lannevo.fuji_recipes.ui.create.white_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.fuji_recipes.ui.create.Bloc
import fr.lannevo.fuji_recipes.ui.create.SettingInfo
import fr.lannevo.fuji_recipes.ui.create.printable
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.WhiteBalance
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature

@Composable
fun WhiteBalanceView(
    initialWhiteBalance: WhiteBalance,
    navToMode: () -> Unit,
    navToShift: () -> Unit,
    onUp: () -> Unit,
) {
    // Read once in composable scope because the non-composable printable helpers inside
    // buildString need a Context to resolve their text.
    val context = LocalContext.current
    WithTopAppBar(
        title = stringResource(R.string.white_balance),
        onUp = onUp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Bloc {
                // Only Temperature mode gets a suffix, so other modes show the mode text alone.
                SettingInfo(
                    name = stringResource(R.string.white_balance_mode),
                    value = initialWhiteBalance.let { whiteBalance ->
                        buildString {
                            append(whiteBalance.mode.printable(context))
                            // Temperature mode also shows the selected colour temperature
                            if (whiteBalance.mode == WhiteBalanceMode.Temperature) {
                                // The separator is added before the temperature, giving the form
                                // "mode / temperature".
                                append(" / ")
                                append(
                                    WhiteBalanceTemperature.printableValue(
                                        value = whiteBalance.temperature,
                                        context = context
                                    )
                                )
                            }
                        }
                    },
                    onClick = navToMode
                )
            }
            // The offset is formatted from the same snapshot as the mode row, and tapping the row
            // calls navToShift rather than navToMode.
            Bloc {
                SettingInfo(
                    name = stringResource(R.string.white_balance_offset),
                    value = initialWhiteBalance.offset.printable(context),
                    onClick = navToShift
                )
            }

        }
    }

}
