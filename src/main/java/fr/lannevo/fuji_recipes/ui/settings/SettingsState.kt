/*
 * Holds the settings screen values; compact mode defaults to off.
 */
package fr.lannevo.fuji_recipes.ui.settings

data class SettingsState(
    var compactMode: Boolean = false
)
