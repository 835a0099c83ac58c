@file:JvmName("MainNavigationActivityKt")

package fr.lannevo.fuji_recipes.ui.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Scoped to this back stack entry, so T lives as long as the entry; the factory only builds a
 * missing instance.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.assistedViewModel(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): T {

    val factory = factoryProducer()
    val provider = ViewModelProvider(this.viewModelStore, factory)
    return provider[T::class.java]
}
