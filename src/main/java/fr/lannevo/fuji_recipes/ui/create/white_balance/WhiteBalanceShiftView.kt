/*
 * Compose screens for picking a white balance shift. They include a screen with a top app bar
 * around a shared grid, two pickers that send red or blue shift choices through the generic
 * setting picker, and a square swatch tinted by an offset. The pickers pass the chosen Int
 * straight to the caller's callback, and no state is kept here.
 */
package fr.lannevo.fuji_recipes.ui.create.white_balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalanceOffset
import fr.lannevo.lexi.model.settings.BlueShift
import fr.lannevo.lexi.model.settings.RedShift

@Composable
fun WhiteBalanceShiftView(onUp: () -> Unit) {
    // The content is a shared composable held in a property rather than a lambda built inside this
    // function.
    WithTopAppBar(
        title = stringResource(R.string.white_balance_shift),
        onUp = onUp,
        content = ComposableSingletons.shiftGrid
    )
}

@Composable
fun OldSchoolWhiteBalanceRedShiftPicker(
    sensor: Sensor,
    onUp: () -> Unit,
    onShiftSelected: (Int) -> Unit
) {
    // The red and blue pickers differ only in the setting object passed here, and the selection
    // callback is forwarded unchanged.
    PickSettingValueView(
        setting = RedShift,
        sensor = sensor,
        onSettingSelected = onShiftSelected,
        onUp = onUp
    )
}

@Composable
fun OldSchoolWhiteBalanceBlueShiftPicker(
    sensor: Sensor,
    onUp: () -> Unit,
    onShiftSelected: (Int) -> Unit
) {
    PickSettingValueView(
        setting = BlueShift,
        sensor = sensor,
        onSettingSelected = onShiftSelected,
        onUp = onUp
    )
}

@Composable
fun WhiteBalanceShiftButton(
    offset: WhiteBalanceOffset,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // aspectRatio(1f) keeps the swatch square at the width the modifier gives it; for example, an
    // offset of red 0 and blue 0 fills it with Color(0.5, 1, 0.5).
    Box(modifier = modifier.aspectRatio(1f).background(offset.color()))
}

// Maps red/blue shifts in [-9, 9] to red/blue channels in [0, 1], green fixed at full.
fun WhiteBalanceOffset.color() = Color(
    (red + 9f) / 18f,
    1f,
    (blue + 9f) / 18f
)
