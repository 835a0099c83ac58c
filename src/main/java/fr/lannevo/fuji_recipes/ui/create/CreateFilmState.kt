/*
 * Holds the film being created or edited with its preferred sensor and load and edit flags;
 * monochrome adjustment is offered only for monochrome simulations on sensors in atLeastXTrans4S.
 */
package fr.lannevo.fuji_recipes.ui.create

import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S
import fr.lannevo.lexi.model.isMonochrom

data class CreateFilmState(
    val film: Film = Film(),
    val preferredSensor: Sensor = Sensor.Unknown,
    val loaded: Boolean = false,
    val isInEditMode: Boolean = false
) {
    val isMonochromAdjustAvailable: Boolean
        get() = film.sensor in atLeastXTrans4S && film.simulation.isMonochrom()
}
