/*
 * Fills Screen route templates and navigates; the Screen subtype picks the overload, and so how
 * many placeholders get filled.
 */
package fr.lannevo.fuji_recipes.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

fun navigate(navController: NavController, screen: Screen.NoArgScreen, builder: NavOptionsBuilder.() -> Unit = {}) {
    navController.navigate(screen.route, builder)
}

fun navigate(navController: NavController, screen: Screen.OneArgScreen, arg: String, builder: NavOptionsBuilder.() -> Unit = {}) {
    // Fills only the first {name} placeholder, e.g. FilmDetail with "42" gives /film/42/.
    val route = Regex("""\{[a-zA-Z]*\}""").replaceFirst(screen.route, arg)
    navController.navigate(route, builder)
}

/**
 * E.g. SettingSelection with ("a", "b") gives /new/setting/a?sensor=b; surplus args change
 * nothing, and missing ones leave braces in the route.
 */
fun navigate(navController: NavController, screen: Screen.TwoArgScreen, vararg args: String) {
    var route = screen.route
    // Each argument fills the next {placeholder} in the route
    args.forEach {
        route = Regex("""\{[a-zA-Z]*\}""").replaceFirst(route, it)
    }
    navController.navigate(route)
}
