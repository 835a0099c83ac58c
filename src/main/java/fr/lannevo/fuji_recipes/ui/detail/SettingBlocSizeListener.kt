/*
 * Computes a per-column width from measured layout coordinates and stores it in shared state that
 * other composables use to size their blocs.
 */
package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SettingBlocSizeListener(
    private val density: Density,
    private val nbCols: Int,
    private val settingBlocSize: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    /**
     * Integer pixel division, e.g. 1080 px over 3 columns gives 360 px, which at density 3 is 120
     * dp, minus 7 gives 113 dp; nbCols must not be zero.
     */
    override fun invoke(it: LayoutCoordinates) {
        // One column's width in pixels, converted to dp, minus spacing
        settingBlocSize.value =
            with(density) { (it.size.width / nbCols).toDp() } - 7.dp
    }
}
