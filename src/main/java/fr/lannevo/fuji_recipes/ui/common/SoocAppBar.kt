/*
 * Draws a flat top bar for Compose screens, plus two helpers built around it. SoocAppBar lays out
 * an optional back arrow, a title slot that grows to fill the row, and optional trailing actions,
 * all in one row below the status bar inset. MoreActionsMenuItem is an overflow button whose
 * dropdown hands each item a close callback, so it can sit in the actions slot. WithTopAppBar
 * stacks the bar, with a one-line ellipsized title, above the screen content.
 */
package fr.lannevo.fuji_recipes.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.statusBarsPadding

import fr.lannevo.fuji_recipes.R

@Composable
fun SoocAppBar(
    title: @Composable () -> Unit,
    onUp: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    iconTint: Color = MaterialTheme.colors.onBackground,
    actions: @Composable (RowScope.() -> Unit)? = null,
) = Surface(
    color = backgroundColor,
    elevation = 0.dp
) {

    // statusBarsPadding is applied inside the Surface, so the background colour extends behind the
    // status bar while the controls start below it.
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When onUp is null, no arrow is drawn, and the title padding below shrinks to compensate.
        if (onUp != null) {
            IconButton(onClick = onUp) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = null,
                    tint = iconTint
                )
            }
        }

        // weight(1f) gives the title all width left after the arrow and actions, which pushes the
        // actions to the end. The start padding is 16dp after an arrow and 8dp without one.
        Box(
            Modifier
                .weight(1f)
                .padding(
                    start = if (onUp != null) 16.dp else 8.dp,
                    end = 16.dp
                )
        ) {
            title()
        }
        if (actions != null) {
            Row(verticalAlignment = Alignment.Top) {
                actions()
            }
        }
    }
}

@Composable
fun MoreActionsMenuItem(items: @Composable ColumnScope.(close: () -> Unit) -> Unit) {
    // The open flag lives in remember, so it survives recomposition but resets to closed if this
    // item leaves the composition.
    var showMenu by remember { mutableStateOf(false) }
    IconButton(
        onClick = { showMenu = true },
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_more_vertical),
                contentDescription = "More",
            )
        }
    )
    // Tapping outside the menu or pressing back calls onDismissRequest, which closes it.
    DropdownMenu(
        expanded = showMenu,
        onDismissRequest = { showMenu = false }
    ) {
        // Each item gets a lambda that closes the menu. An item that does not call it from its
        // click handler leaves the menu open after selection.
        items { showMenu = false }
    }
}

@Composable
fun WithTopAppBar(
    title: String,
    onUp: () -> Unit,
    actions: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column {
        // The back arrow is always shown here, because onUp is non-null in this signature.
        SoocAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3
                )
            },
            onUp = onUp,
            actions = actions
        )
        // Content goes straight under the bar in a plain Column without weight, so it takes
        // whatever height it measures.
        content()
    }
}
