/*
 * Top app bars for screens. LexiAppBar is a flat TopAppBar with an h2 title and an optional back
 * arrow taken from the shared lexiAppBarIconContent lambda. LightAppBar fills with the theme
 * background and pushes its content below the status-bar inset. It places a BackButton and the
 * title in a 16dp-spaced row. PreviewTopBar renders LexiAppBar with a sample title.
 */
package fr.lannevo.ui_utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.toPaddingValues

/**
 * A single top-level lambda, so every LexiAppBar reuses the same arrow content.
 */
val lexiAppBarIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = stringResource(R.string.back),
        tint = MaterialTheme.colors.onBackground
    )
}

@Composable
fun LexiAppBar (
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = {}
) {
    TopAppBar(
        title = { Text(title, color = MaterialTheme.colors.onBackground.copy(alpha = 1f), style = MaterialTheme.typography.h2) },
        modifier = modifier,
        navigationIcon = onBack?.let {
            {
                IconButton(onClick = onBack, content = lexiAppBarIconContent)
            }
        },
        backgroundColor = Color.Unspecified,
        elevation = 0.dp
    )
}

@Composable
fun LightAppBar(
    title: String,
    onUp: (() -> Unit)? = null
) {
    val backgroundColor = MaterialTheme.colors.background
    TopAppBar(
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        contentPadding = LocalWindowInsets.current.statusBars
            .toPaddingValues(additionalTop = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Without onUp, a zero-width Spacer still counts as a row child, so spacedBy keeps a
            // 16dp gap before the title.
            onUp?.let {
                BackButton(onClick = { it() })
            } ?: Spacer(Modifier.width(0.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

@Preview
@Composable
fun PreviewTopBar() {
    // onBack is left at its no-op default, so the preview shows the back arrow.
    LexiAppBar("Text")
}
