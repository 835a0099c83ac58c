/*
 * Shows one setting through SettingInfo with its printable value for the given film, turning the
 * optional callback into a no-argument action bound to that setting.
 */
package fr.lannevo.fuji_recipes.ui.create

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.settings.Setting
import java.io.Serializable

@Composable
fun ColumnScope.SettingsBlocItem(
    setting: Setting<out Serializable?>,
    onClicked: ((Setting<*>) -> Unit)?,
    film: Film,
    context: Context,
) {
    val iconRes = setting.iconRes
    // A null callback gives SettingInfo a null onClick.
    val onClick = onClicked?.let { SettingClick(it, setting) }
    SettingInfo(
        setting,
        setting.printableValue(film, context),
        onClick = onClick,
        icon = iconRes,
    )
}
