package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyFilmsViewKt2 {
    /**
     * Draws nothing, for slots that take a composable but should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}
}
