package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.PopUpToBuilder

/**
 * Leaving inclusive at its default of false keeps the menu entry itself.
 */
object BlueShiftPopUpTo :
    (PopUpToBuilder) -> Unit {
    override fun invoke(options: PopUpToBuilder) {
        // Keeps the default pop-up options
    }
}
