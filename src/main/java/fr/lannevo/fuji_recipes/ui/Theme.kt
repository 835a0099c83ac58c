/*
 * Builds the app-wide Material theme. It reads the system dark setting, publishes it through
 * LocalDarkTheme and turns off elevation tinting. It then picks a dark or light palette from the
 * shared colors and wraps the given content in MaterialTheme with that palette, the typography and
 * the shapes.
 */
package fr.lannevo.fuji_recipes.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import fr.lannevo.fuji_recipes.LocalDarkTheme

@Composable
fun SoocApplication(content: @Composable () -> Unit) {
    // Read on each composition, so the palette follows the system setting rather than staying
    // fixed at launch.
    val darkTheme = isSystemInDarkTheme()
    // Surfaces keep their own color whatever their elevation
    val noElevationOverlay = object : ElevationOverlay {
        @Composable
        override fun apply(color: Color, elevation: Dp): Color = color
    }
    // Provided around MaterialTheme so every surface and screen inside content reads these values.
    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme,
        LocalElevationOverlay provides noElevationOverlay
    ) {
        // Primary and secondary stay the same in both palettes; only background, surface and their
        // on-colors switch.
        val colors = if (darkTheme) {
            darkColors(
                primary = burningFlame,
                secondary = lightBlue,
                background = background,
                surface = surfaceDark,
                onPrimary = contentColorFor(burningFlame),
                onSecondary = contentColorFor(lightBlue),
                onBackground = Color.White,
                onSurface = Color.White
            )
        } else {
            lightColors(
                primary = burningFlame,
                secondary = lightBlue,
                background = pastelBlue,
                surface = Color.White,
                onPrimary = contentColorFor(burningFlame),
                onSecondary = contentColorFor(lightBlue),
                onBackground = Color.Black,
                onSurface = Color.Black,
            )
        }
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes
        ) {
            content()
        }
    }
}
