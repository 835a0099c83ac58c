/*
 * Binds the film's nullable color chrome effect to a setting offered only on sensors in
 * atLeastXTrans4. It lists every ColorChrome constant in declaration order.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.ColorChrome
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4

object ColorChromeEffect: OptionalSetting<ColorChrome?>() {
    override val key: String
        get() = "color_chrome"

    override var iconRes = R.drawable.ic_ccr

    override fun possibleValuesFor(sensor: Sensor): List<ColorChrome> {
        return ColorChrome.values().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        // Checks atLeastXTrans4, not the atLeastXTrans4S set that Clarity and the FX blue effect
        // use.
        return atLeastXTrans4.contains(sensor)
    }

    override fun applyTo(film: Film, value: ColorChrome?) {
        film.colorChrome = value
    }

    override fun filmValue(film: Film): ColorChrome? {
        return film.colorChrome
    }

    override fun resetDefaultValueTo(film: Film) {
        // Reset writes ColorChrome.None, not null, so a reset film reads back a concrete constant.
        applyTo(film, ColorChrome.None)
    }

    override fun description(context: Context): String {
        return ""
    }

}
