/*
 * Lists the two destinations the home screen's bottom bar can select.
 */
package fr.lannevo.fuji_recipes.ui.home

enum class NavigationItem {
    Films,
    Photos
}
