/*
 * Three outcome values: Pending, Success and Duplicate.
 */
package fr.lannevo.fuji_recipes.ui.create

enum class CreateFilmStatus {
    Pending,
    Success,
    Duplicate
}
