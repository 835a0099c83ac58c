package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// A text field with a title caption above the input and a placeholder
// shown in place of the input while it is empty and unfocused.
@Composable
fun SoocTextField(
    textFieldValue: TextFieldValue,
    title: String,
    singleLine: Boolean = false,
    placeholder: String = "",
    capitalize: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    autoCorrect: Boolean = true,
    onChange: (TextFieldValue) -> Unit
) {
    // Remembered so the same source survives recomposition. It must be the one passed to
    // BasicTextField below, or focus changes would never reach the state read here.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus state feeds the placeholder check in the decoration box.
    val focus by interactionSource.collectIsFocusedAsState()
    BasicTextField(
        value = textFieldValue,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onSurface),
        keyboardOptions = KeyboardOptions(
            capitalization = capitalize,
            autoCorrect = autoCorrect
        ),
        singleLine = singleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title caption stays visible whether the field is empty, focused or filled.
                Text(
                    text = title,
                    modifier = Modifier.alpha(0.7f),
                    style = MaterialTheme.typography.caption
                )
                // The placeholder replaces the input rather than overlaying it, so it shows only
                // while the field is both unfocused and empty. Once focused, the empty input is
                // drawn instead, letting the cursor appear before any text is typed.
                if (!focus && textFieldValue.text.isEmpty()) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.alpha(0.2f),
                        style = MaterialTheme.typography.h3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else {
                    innerTextField()
                }
            }
        }
    )
}
