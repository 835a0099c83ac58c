/*
 * Defines grain as a setting whose available values depend on the sensor. Sensors in
 * atLeastXTrans3 can use it. Sensors also in atLeastXTrans4 get strength-and-size choices, and the
 * rest get strength only. The value is stored on film.grain.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans3
import fr.lannevo.lexi.model.atLeastXTrans4

object GrainEffect : Setting<Grain>() {
    override val key: String = "grain"
    override var iconRes: Int = R.drawable.ic_grain

    /**
     * Sensors outside atLeastXTrans3 do not get this setting at all, even though possibleValuesFor
     * would still return the short list for them.
     */
    override fun isAvailableFor(sensor: Sensor) = atLeastXTrans3.contains(sensor)

    override fun possibleValuesFor(sensor: Sensor): List<Grain> {
        // Membership in atLeastXTrans4 chooses five values over three. Grain.None is first in both
        // lists, and it is also the reset value.
        return if (atLeastXTrans4.contains(sensor)) {
            listOf(
                Grain.None,
                Grain.WeakSmall,
                Grain.WeakLarge,
                Grain.StrongSmall,
                Grain.StrongLarge
            )
        } else {
            listOf(
                Grain.None,
                Grain.Weak,
                Grain.Strong
            )
        }
    }

    override fun applyTo(film: Film, value: Grain) {
        film.grain = value
    }

    override fun resetDefaultValueTo(film: Film) {
        // The reset goes through applyTo, so any change to how grain is written also covers
        // resets.
        applyTo(film, Grain.None)
    }

    override fun filmValue(film: Film): Grain? = film.grain

    override fun description(context: Context): String {
        return ""
    }

}
