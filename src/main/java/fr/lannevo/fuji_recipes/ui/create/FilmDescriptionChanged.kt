/*
 * Text-field callback that keeps the full field value, with its cursor, in state and copies only
 * its plain text into the film's description.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FilmDescriptionChanged(
    private val descriptionTfValue: MutableState<TextFieldValue>,
    private val state: CreateFilmState,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        descriptionTfValue.value = it
        state.film.description = it.text
    }
}
