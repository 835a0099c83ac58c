/*
 * Composition locals for two theme flags; both read false unless a provider supplies a value.
 */
package fr.lannevo.fuji_recipes

import androidx.compose.runtime.compositionLocalOf

val LocalLightSystemBar = compositionLocalOf { false }

val LocalDarkTheme = compositionLocalOf { false }
