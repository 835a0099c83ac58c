/*
 * Defines monochrome hue as an integer setting from -9 to 9. It lives inside the film's optional
 * monochromAdjust object and is limited to atLeastXTrans4S sensors. The reset makes sure that
 * object exists before the inherited reset writes 0.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S

object MonochromaticHue : RangedSetting() {

    override val key: String = "hue_shift"
    override var iconRes: Int = R.drawable.ic_triangle

    override fun possibleValuesFor(sensor: Sensor): List<Int> =
        (-9..9).reversed().toList()

    /**
     * Only sensors in atLeastXTrans4S get this setting.
     */
    override fun isAvailableFor(sensor: Sensor): Boolean = atLeastXTrans4S.contains(sensor)
    override fun applyTo(film: Film, value: Int) {
        // The safe call means the write is silently dropped when monochromAdjust is null. The
        // object has to be created first, which resetDefaultValueTo does.
        film.monochromAdjust?.hue = value
    }

    override fun resetDefaultValueTo(film: Film) {
        if (film.monochromAdjust == null) {
            film.monochromAdjust = MonochromAdjust.default()
        }
        // This runs after the null check, so RangedSetting's applyTo(film, 0) has a target to
        // write into.
        super.resetDefaultValueTo(film)
    }

    /**
     * Falls back to 0 when monochromAdjust is null, so the result is never actually null.
     */
    override fun filmValue(film: Film): Int? = film.monochromAdjust?.hue ?: 0

    override fun description(context: Context): String {
        return ""
    }

}
