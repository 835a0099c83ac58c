/*
 * Stores app settings in a Preferences DataStore named "settings". Prefs exposes the compact-mode
 * flag as a Flow and provides a suspend setter that writes it.
 */
package fr.lannevo.fuji_recipes.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's one preferences file: every Prefs reads and writes through it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class Prefs(private val context: Context) {

    // Emits the stored flag and emits again after each change; the value is false until the key
    // has been written.
    val compactModePreference: Flow<Boolean> = context.dataStore.data.map { it[COMPACT_MODE] ?: false }

    suspend fun setCompactMode(mode: Boolean) {
        // edit applies the change as one transaction and suspends until it is saved.
        context.dataStore.edit {
            it[COMPACT_MODE] = mode
        }
    }

    companion object {
        /**
         * Key name under which the flag is saved in the preferences file.
         */
        val COMPACT_MODE = booleanPreferencesKey("compactMode")
    }
}
