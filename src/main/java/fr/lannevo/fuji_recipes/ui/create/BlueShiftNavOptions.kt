/*
 * Navigation options used after a blue shift is chosen, so that returning to the white balance
 * menu reuses its entry and does not stack a duplicate.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavOptionsBuilder
import fr.lannevo.fuji_recipes.ui.Screen

object BlueShiftNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // BlueShiftPopUpTo keeps the defaults, so the pop is not inclusive and the menu entry
        // itself stays.
        options.popUpTo(route = Screen.WhiteBalanceMenu.route, popUpToBuilder = BlueShiftPopUpTo)
        options.launchSingleTop = true
    }
}
