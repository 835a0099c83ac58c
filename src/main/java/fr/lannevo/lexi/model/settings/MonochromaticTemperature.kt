/*
 * Defines monochrome temperature as a -9 to 9 setting stored on the film's optional
 * monochromAdjust object, for atLeastXTrans4S sensors. It shares that object with
 * MonochromaticHue.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S

object MonochromaticTemperature : RangedSetting() {

    override val key: String = "temperature_shift"
    override var iconRes: Int = R.drawable.ic_triangle


    override fun possibleValuesFor(sensor: Sensor): List<Int> =
        (-9..9).reversed().toList()

    override fun isAvailableFor(sensor: Sensor): Boolean = atLeastXTrans4S.contains(sensor)
    override fun applyTo(film: Film, value: Int) {
        // The value is dropped if monochromAdjust has not been created yet.
        film.monochromAdjust?.temperature = value
    }

    override fun resetDefaultValueTo(film: Film) {
        // A default object is created only when none exists, so a hue already set by
        // MonochromaticHue survives this reset.
        if (film.monochromAdjust == null) {
            film.monochromAdjust = MonochromAdjust.default()
        }
        super.resetDefaultValueTo(film)
    }

    /**
     * Reads 0 when there is no monochromAdjust, which matches the value a reset would write.
     */
    override fun filmValue(film: Film): Int? = film.monochromAdjust?.temperature ?: 0

    override fun description(context: Context): String {
        return ""
    }

}
