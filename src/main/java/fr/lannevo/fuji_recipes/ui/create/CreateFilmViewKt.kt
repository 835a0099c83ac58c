package fr.lannevo.fuji_recipes.ui.create

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.WhiteBalance
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature
import fr.lannevo.lexi.model.settings.getAllSettings
import fr.lannevo.lexi.model.settings.toPrintableSetting

@Composable
fun SettingsBloc(
    film: Film,
    showNullValues: Boolean = true,
    onClicked: ((Setting<*>) -> Unit)?,
) {
    // Width in pixels, 0 until the first layout pass, so blocs start at zero width and recompose
    // once the Box reports its size.
    var settingBlocSize by remember {
        mutableStateOf(0)
    }

    // Read once here so each bloc gets the same context.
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
        // onGloballyPositioned comes after padding, so it measures the width inside the 8dp
        // margins. For example, 1000 px gives 500 px per bloc, fitting two per FlowRow line.
        val settingModifier = Modifier
            .width(LocalDensity.current.run { settingBlocSize.toDp() })
        FlowRow {
            getAllSettings().forEach { setting ->
                val filmValue = setting.filmValue(film)
                val isNullSetting = filmValue == null
                val isAvailableForSensor = setting.isAvailableFor(film.sensor)
                val isAvailableForSimulation = setting.isAvailableFor(film.simulation)
                // Because && binds tighter than ||, a setting with no value for this film is shown
                // only when showNullValues is set, and any setting is shown only if both the
                // film's sensor and its simulation support it.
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

fun WhiteBalanceOffset.printable(context: Context) =
    "R: ${red.toPrintableSetting()} B: ${blue.toPrintableSetting()}"

fun WhiteBalance.printableTemperature(context: Context) = WhiteBalanceTemperature.printableValue(temperature, context)

fun WhiteBalance.printable(context: Context): String {
    // The temperature is shown only in Temperature mode. Every mode also adds the red/blue offset
    // on a second line.
    return if (mode == WhiteBalanceMode.Temperature) {
        "${mode.printable(context)} / ${printableTemperature(context)}\n${offset.printable(context)}"
    } else {
        "${mode.printable(context)}\n${offset.printable(context)}"
    }
}
