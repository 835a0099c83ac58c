/*
 * Describes the white balance temperature as a singleton integer setting held in the film's nested
 * whiteBalance object. Unlike the ranged settings, its choices come from a fixed list with uneven
 * steps rather than a step range.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor

object WhiteBalanceTemperature : Setting<Int>() {
    override val key: String = "temperature"
    override var iconRes: Int = R.drawable.ic_shadows

    override fun possibleValuesFor(sensor: Sensor): List<Int> {
        // Thirty-one values from 2500 to 10000 with widening gaps: 2500 to 2550 is a step of 50,
        // and 9100 to 10000 is a step of 900. Reversing puts 10000 first and 2500 last, and a new
        // list is built on each call.
        return listOf(
                2500,
                2550,
                2650,
                2700,
                2800,
                2850,
                2950,
                3000,
                3100,
                3200,
                3300,
                3400,
                3600,
                3700,
                3800,
                4000,
                4200,
                4300,
                4500,
                4800,
                5000,
                5300,
                5600,
                5900,
                6300,
                6700,
                7100,
                7700,
                8300,
                9100,
                10000
        ).reversed()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun applyTo(film: Film, value: Int) {
        film.whiteBalance.temperature = value
    }

    override fun filmValue(film: Film): Int {
        return film.whiteBalance.temperature
    }

    /**
     * 2500 is the lowest listed value, so it is the last one offered.
     */
    override fun resetDefaultValueTo(film: Film) {
        film.whiteBalance.temperature = 2500
    }

    override fun description(context: Context): String {
        return ""
    }
}
