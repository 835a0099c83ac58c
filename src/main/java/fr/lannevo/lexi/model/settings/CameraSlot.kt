/*
 * Maps a film's optional camera slot to a setting with choices 0 to 7, where 0 means no slot and
 * is stored as null.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object CameraSlot: Setting<Int?>() {
    override val key: String
        get() = "camera_slot"

    override var iconRes = R.drawable.ic_triangle

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        return (0..7).toList()
    }

    override fun applyTo(film: Film, value: Int?) {
        // takeIf turns 0 or any negative into null: 3 stays 3 and 0 becomes null. That matches
        // resetDefaultValueTo, so filmValue never returns 0.
        film.cameraSlot = value?.takeIf { it > 0 }
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun resetDefaultValueTo(film: Film) {
        film.cameraSlot = null
    }

    override fun filmValue(film: Film): Int? {
        return film.cameraSlot
    }

    override fun description(context: Context): String {
        return ""
    }
}
