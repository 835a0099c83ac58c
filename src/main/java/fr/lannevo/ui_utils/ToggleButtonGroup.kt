/*
 * Renders a row of outlined buttons, one per label, that visually join into a single segmented
 * control and pass the index of the tapped button to the caller. The group keeps no selection
 * state of its own.
 */
package fr.lannevo.ui_utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun ToggleButtonGroup(
    modifier: Modifier = Modifier, buttons: List<String>, onButtonSelected: (Int) -> Unit
) {
    val cornerRadius = 8.dp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list renders an empty row. Each click lambda is remembered per index and
        // callback, so recomposition reuses it until either changes.
        buttons.forEachIndexed { index, label ->
            val onClick = remember(onButtonSelected, index) { { onButtonSelected(index) } }

            // Only the outer ends of the group get rounded corners
            val shape = when (index) {
                // Index 0 is checked first, so a one-button group gets only its start corners
                // rounded, never its end ones.
                0 -> RoundedCornerShape(
                    topStart = cornerRadius,
                    bottomStart = cornerRadius
                )

                buttons.lastIndex -> RoundedCornerShape(
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius
                )

                else -> RectangleShape
            }

            OutlinedButton(
                onClick = onClick,
                shape = shape,
                content = {
                    Text(
                        text = label
                    )
                },

                )

        }
    }
}
