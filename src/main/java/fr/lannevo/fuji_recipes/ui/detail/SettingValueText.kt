/*
 * Draws a large centered setting value inside a Column.
 */
package fr.lannevo.fuji_recipes.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The ColumnScope receiver is required because align(Alignment.CenterHorizontally) exists only
 * within a Column's scope.
 */
@Composable
fun ColumnScope.SettingValueText(value: String) {
    // Padding is applied before alignment, so the padded box is what gets centered.
    Text(
        text = value,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .align(Alignment.CenterHorizontally),
        style = MaterialTheme.typography.h3,
    ) }
