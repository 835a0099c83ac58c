/*
 * Composable icon buttons built on Material IconButton, each passing its click callback straight
 * through. BackButton draws the left-arrow drawable, tinted white or with the theme's onBackground
 * color. UselessImageButton draws any drawable on a translucent surface-colored squircle.
 */
package fr.lannevo.ui_utils

import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun BackButton(light: Boolean = false, onClick: () -> Unit) {
    // The light flag only chooses the tint; size and click handling come from IconButton's
    // defaults.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.back),
            tint = if (light) Color.White else MaterialTheme.colors.onBackground
        )
    }
}

@Composable
fun UselessImageButton(resource: Int, onClick: () -> Unit) {
    // Clip comes before background, so the 66%-alpha surface fill is drawn inside the
    // SquircleShape instead of as a full rectangle.
    IconButton(
            onClick = onClick,
            modifier = Modifier
                .clip(SquircleShape(24.dp))
                .background(MaterialTheme.colors.surface.copy(alpha = 0.66F))
    ) {
        // The null content description leaves this icon without a spoken label for accessibility
        // services.
        Icon(
            painter = painterResource(resource), null, tint = MaterialTheme.colors.onSurface
        )
    }
}
