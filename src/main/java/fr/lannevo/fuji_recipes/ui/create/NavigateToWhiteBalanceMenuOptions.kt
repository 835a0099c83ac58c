/*
 * Options for going back to the white balance menu: single top, popping the stack down to that
 * menu's entry, which is kept.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.NavOptionsBuilder
import fr.lannevo.fuji_recipes.ui.Screen

class NavigateToWhiteBalanceMenuOptions: ((NavOptionsBuilder) -> Unit) {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
        options.popUpTo(Screen.WhiteBalanceMenu.route, EmptyPopUpToConfig())
    }

}
