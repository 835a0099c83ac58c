/*
 * Describes the white balance mode as a singleton setting. It writes into the film's nested
 * whiteBalance object, so changing it leaves that object's temperature and offset alone.
 */
package fr.lannevo.lexi.model.settings

import android.content.Context
import fr.lannevo.core.R
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalanceMode

object WhiteBalanceModeSetting : Setting<WhiteBalanceMode>() {
    override val key: String = "wb_mode"
    override val iconRes: Int = R.drawable.ic_code

    /**
     * Every WhiteBalanceMode is offered for every sensor, in declaration order.
     */
    override fun possibleValuesFor(sensor: Sensor): List<WhiteBalanceMode> {
        return WhiteBalanceMode.values().toList()
    }

    override fun isAvailableFor(sensor: Sensor): Boolean {
        return true
    }

    override fun applyTo(film: Film, value: WhiteBalanceMode) {
        film.whiteBalance.mode = value
    }

    override fun filmValue(film: Film): WhiteBalanceMode {
        return film.whiteBalance.mode
    }

    /**
     * Resets to Auto without touching the temperature or offset.
     */
    override fun resetDefaultValueTo(film: Film) {
        film.whiteBalance.mode = WhiteBalanceMode.Auto
    }

    override fun description(context: Context): String {
        return ""
    }
}
