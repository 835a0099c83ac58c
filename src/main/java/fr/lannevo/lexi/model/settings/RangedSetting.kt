/*
 * Integer settings whose reset writes 0 through the subclass's own applyTo.
 */
package fr.lannevo.lexi.model.settings

import fr.lannevo.lexi.model.Film

sealed class RangedSetting : Setting<Int>() {
    override fun resetDefaultValueTo(film: Film) {
        applyTo(film, 0)
    }
}
