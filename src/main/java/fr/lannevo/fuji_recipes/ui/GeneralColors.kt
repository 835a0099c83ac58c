/*
 * Fixed Compose palette that the theme builds on, plus helpers that derive a Color from another
 * Color or from text.
 */
package fr.lannevo.fuji_recipes.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import fr.lannevo.ui_utils.darkVersion

val snow = Color(0xFFF6F6F6)
val tintedSnow = Color(0xFFF1F1F1)
val background = Color(0xFF121212)
val almostBlack = Color(0xFF05090F)
val veryDarkGray = Color(0xFF141D2C)
val surfaceDark = Color(0xFF212121)
val transparentWhite = Color(0xBBFFFFFF)
val transparentBlack = Color(0xBB000000)
val lightFlame = Color(0xFFF18F4D)
val burningFlame = Color(0xFFFF8E42)
val burningFlame200 = Color(0xFFFFD284)

val electricBlue = Color(0xFF0C69EB)
val electricBlue200 = Color(0xFF8CD0FF)
val pastelBlue = Color(0xFFCFDFE7)
val lightBlue = Color(0xFF4D7AF1)
val pastelOrange = Color(0xFFFFA661)
val appBarColor = Color(0xFF1B1B1B)


/**
 * Converts to a packed ARGB Int so that darkVersion can work on it, then wraps the returned Int as
 * a Color.
 */
fun Color.dark(): Color {
    return Color(this.toArgb().darkVersion())
}

/**
 * Android's parser accepts forms such as #RRGGBB and throws IllegalArgumentException on text it
 * cannot parse.
 */
fun String.toColor(): Color {
    return Color(android.graphics.Color.parseColor(this))
}
