package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsMyFilmsViewKt {
    /**
     * Only points to the shared lambdas, so edits belong in those objects.
     */
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsMyFilmsViewKt1.myFilmsTitle

    internal val lambda_2: @Composable () -> Unit = ComposableSingletonsMyFilmsViewKt2.emptyContent
}
