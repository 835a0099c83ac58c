/*
 * Adds a way to clear a setting by passing null to its applyTo.
 */
package fr.lannevo.lexi.model.settings

import fr.lannevo.lexi.model.Film

sealed class OptionalSetting<T>: Setting<T>() {
    @Suppress("UNCHECKED_CAST")
    fun applyNullValue(film: Film) {
        applyTo(film, null as T)
    }
}
