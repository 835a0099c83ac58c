/*
 * Holds a composable lambda that draws a 19 by 19 grid of white balance shift buttons, one for
 * each offset from -9 to 9 on both axes. The offset grid is built once inside remember and then
 * laid out as rows of buttons that share their width equally.
 */
package fr.lannevo.fuji_recipes.ui.create.white_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.lannevo.lexi.model.WhiteBalanceOffset

internal object ComposableSingletons {

    val shiftGrid: @Composable () -> Unit = {
        val yValues = remember { (-9..9).toList().reversed() }
        // One row per y value (top to bottom), x values from left to right
        val grid: List<List<WhiteBalanceOffset>> = remember {
            val rows = mutableListOf<List<WhiteBalanceOffset>>()
            for (y in yValues) {
                val row = mutableListOf<WhiteBalanceOffset>()
                // Reversing the descending y list gives ascending x, so x runs from -9 on the left
                // to 9 on the right, and the top-left cell is WhiteBalanceOffset(-9, 9).
                for (x in yValues.reversed()) {
                    row.add(WhiteBalanceOffset(x, y))
                }
                rows.add(row)
            }
            rows
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            grid.forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1f gives all 19 cells in a row the same width.
                    row.forEach { cell ->
                        WhiteBalanceShiftButton(cell, Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
