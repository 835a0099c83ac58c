/*
 * Mirrors the stored compact mode preference into a state flow for the settings screen and writes
 * switch changes back through Prefs.
 */
package fr.lannevo.fuji_recipes.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.lannevo.fuji_recipes.utils.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(private val prefs: Prefs) : ViewModel() {
    private val _state = MutableStateFlow(SettingsState())
    val state: Flow<SettingsState> = _state

    private val _compactMode = prefs.compactModePreference
    private val _darkTheme = MutableStateFlow(false)


    init {
        // The dark theme value is combined but not yet part of the state
        viewModelScope.launch {
            // combine waits for one value from each flow; _darkTheme starts at false, so the first
            // state arrives with the first preference value.
            combine(_compactMode, _darkTheme) { compact, _ ->
                SettingsState(compactMode = compact)
            }.collect { state ->
                _state.value = state
            }
        }
    }

    fun setUseCompactMode(value: Boolean) {
        // Launched in viewModelScope, so a write still pending is cancelled when the view model is
        // cleared.
        viewModelScope.launch { prefs.setCompactMode(value) }
    }
}
