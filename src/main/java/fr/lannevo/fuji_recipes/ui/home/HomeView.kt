/*
 * Draws a home screen with a bottom navigation bar holding one item each for Films and Photos. The
 * current choice lives in remembered Compose state, and tapping an item writes its value there,
 * which recomposes the bar with the new selection.
 */
package fr.lannevo.fuji_recipes.ui.home

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun HomeView() {
    // Starts on Films; remember keeps the choice across recompositions but, unlike
    // rememberSaveable, not across configuration changes.
    var selectedItem by remember { mutableStateOf(NavigationItem.Films) }

    Scaffold(
        bottomBar = {
            BottomNavigation {
                // An item shows as selected exactly when the state equals its enum value, so only
                // one item is ever highlighted.
                BottomNavigationItem(
                    selected = selectedItem == NavigationItem.Films,
                    onClick = { selectedItem = NavigationItem.Films },
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Favorite,
                            contentDescription = null
                        )
                    }
                )

                // Nothing iterates the enum, so a new NavigationItem value needs its own item
                // written here.
                BottomNavigationItem(
                    selected = selectedItem == NavigationItem.Photos,
                    onClick = { selectedItem = NavigationItem.Photos },
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Favorite,
                            contentDescription = null
                        )
                    }
                )
            }
        },
        content = @Composable {

        },
    )
}
