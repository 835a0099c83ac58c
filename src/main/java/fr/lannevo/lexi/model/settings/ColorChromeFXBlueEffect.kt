/*
 * Follows the color chrome pattern for film.colorChromeFXBlue. Availability depends on membership
 * in atLeastXTrans4S, and every ColorChromeFXBlue constant is offered.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.ColorChromeFXBlue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S

object ColorChromeFXBlueEffect: OptionalSetting<ColorChromeFXBlue?>() {
    override val key: String
        get() = "color_chrome_fx_blue"

    override var iconRes = R.drawable.ic_ccb

    override fun possibleValuesFor(sensor: Sensor): List<ColorChromeFXBlue> {
        // values() keeps declaration order, so reordering the enum reorders this list.
        return ColorChromeFXBlue.values().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return atLeastXTrans4S.contains(sensor)
    }

    override fun applyTo(film: Film, value: ColorChromeFXBlue?) {
        film.colorChromeFXBlue = value
    }

    override fun filmValue(film: Film): ColorChromeFXBlue? {
        return film.colorChromeFXBlue
    }

    override fun resetDefaultValueTo(film: Film) {
        // Resets to ColorChromeFXBlue.None instead of null. applyTo still accepts null when it is
        // called directly.
        applyTo(film, ColorChromeFXBlue.None)
    }

    override fun description(context: Context): String {
        return ""
    }

}
