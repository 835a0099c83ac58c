/*
 * Text-field callback that keeps the full field value in state and copies only its plain text into
 * the film's name.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FilmNameChanged(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val state: CreateFilmState,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        textFieldValue.value = it
        state.film.name = it.text
    }
}
