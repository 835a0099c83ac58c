/*
 * A popUpTo configuration that sets nothing, so popUpTo keeps the builder's defaults.
 */
package fr.lannevo.fuji_recipes.ui.create

import androidx.navigation.PopUpToBuilder

class EmptyPopUpToConfig: ((PopUpToBuilder) -> Unit) {
    override fun invoke(builder: PopUpToBuilder) {}
}
