/*
 * Named photo sizes, each pairing a maximum height with a square flag.
 */
package fr.lannevo.fuji_recipes.ui.detail

enum class FujiPhotoSize(
    val maxHeight: Int,
    val square: Boolean = false,
) {
    Thumbnail(128, true),
    Small(400),
    Large(1024),
    Full(-1);
}
