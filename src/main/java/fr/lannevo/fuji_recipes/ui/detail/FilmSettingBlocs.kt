/*
 * Renders one compact bloc per setting returned by getAllSettings, labelled with the first
 * character of the setting's localized name and showing its printable value for the film.
 */
package fr.lannevo.fuji_recipes.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.settings.getAllSettings

@Composable
fun FilmSettingBlocs(film: Film, context: Context, settingBlocSize: MutableState<Dp>) = getAllSettings().forEach {
    // Every bloc reads the shared settingBlocSize state, so all blocs share one width and
    // recompose when that width changes; first() throws on an empty localized name.
    CompactSettingBloc(
        title = it.name(context).first().toString(),
        value = it.printableValue(film, context),
        modifier = Modifier.width(settingBlocSize.value),
    )
}
