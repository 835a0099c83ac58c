/*
 * Action that opens the red shift picker. It passes the sensor's enum name in the route so that
 * RedShiftDestination can rebuild it with Sensor.valueOf.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavHostController
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.lexi.model.Sensor

class OpenWhiteBalanceRedShiftAction(private val navController: NavHostController, private val sensor: Sensor) :
    () -> Unit {
    override fun invoke() {
        navigate(navController, Screen.WhiteBalanceRedShift, sensor.name)
    }
}
