/*
 * Lists each navigation destination as a singleton with its route template, grouped by how many
 * {placeholder} parts the template holds. The navigate overloads choose on that grouping subtype,
 * so a screen's subtype must match its placeholder count or braces stay unfilled in the route.
 */
package fr.lannevo.fuji_recipes.ui

/**
 * Sealed, so every destination is one of the objects declared here; route is the template string
 * that navigate fills in.
 */
sealed class Screen(val route: String) {
    abstract class NoArgScreen(route: String) : Screen(route)
    abstract class OneArgScreen(route: String) : Screen(route)
    abstract class TwoArgScreen(route: String) : Screen(route)

    object CreateFilm : NoArgScreen("/new")
    object MyFilms : NoArgScreen("/home")
    object CameraSelection : NoArgScreen("/new/camera")
    object SimulationSelection : OneArgScreen("/new/simulation?sensor={sensor}")
    /**
     * Its two placeholders are filled in order: key first, then the sensor query value.
     */
    object SettingSelection : TwoArgScreen("/new/setting/{key}?sensor={sensor}")
    object FilmDetail : OneArgScreen("/film/{filmId}/")
    object EditFilm : OneArgScreen("/film/{filmId}/edit")
    object SensorSelection : NoArgScreen("/new/sensors")
    object WhiteBalanceMenu : OneArgScreen("/white_balance/menu?sensor={sensor}")
    object WhiteBalanceMode : OneArgScreen("/white_balance/mode?sensor={sensor}")
    object WhiteBalanceRedShift : OneArgScreen("/white_balance/red_shift?sensor={sensor}")
    object WhiteBalanceBlueShift : OneArgScreen("/white_balance/blue_shift?sensor={sensor}")
    object Billing : NoArgScreen("/billing")
    object PhotoManagement : OneArgScreen("/photos/{filmId}")
    object Settings : NoArgScreen("/settings")
    object Gallery : OneArgScreen("/gallery/{filmId}")
    object MonochromTemperature : OneArgScreen("/monochrom/temperature?sensor={sensor}")
    object MonochromeHue : OneArgScreen("/monochrom/hue?sensor={sensor}")
    object ChooseSlot: OneArgScreen("/film/{filmId}/slot")
}
