package fr.lannevo.ui_utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The color is set inside SideEffect, which runs after each successful recomposition, so it is
 * reapplied whenever the arguments change.
 */
@Composable
fun StatusBarColor(color: Color = Color.Unspecified, darkIcons: Boolean = true) {
    // Create the system UI controller
    val systemUiController = rememberSystemUiController()

    // Create the side effect to change the status bar color
    SideEffect {
        systemUiController.setStatusBarColor(
            color = color, darkIcons = darkIcons
        )
    }
}

/**
 * Works like StatusBarColor, but for the navigation bar.
 */
@Composable
fun NavigationBarColor(color: Color = Color.Unspecified, darkIcons: Boolean = true) {
    // Create the system UI controller
    val systemUiController = rememberSystemUiController()

    // Create the side effect to change the navigation bar color
    SideEffect {
        systemUiController.setNavigationBarColor(
            color = color, darkIcons = darkIcons
        )
    }
}
