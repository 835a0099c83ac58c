@file:JvmName("MainNavigationActivityKt")

package fr.lannevo.fuji_recipes.ui.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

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

/**
 * A Hilt view model scoped to this back stack entry, built by the activity's component.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.entryViewModel(activity: Activity): T =
    assistedViewModel { HiltViewModelFactory.createInternal(activity, this, arguments, defaultViewModelProviderFactory) }
