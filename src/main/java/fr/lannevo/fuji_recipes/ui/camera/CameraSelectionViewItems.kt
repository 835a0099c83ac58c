package fr.lannevo.fuji_recipes.ui.camera

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Empty list item content.
val emptyCameraItem: @Composable LazyItemScope.() -> Unit = {}
