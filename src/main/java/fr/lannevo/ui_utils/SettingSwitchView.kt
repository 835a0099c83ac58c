/*
 * Renders a full-width settings row with a title, a dimmed description and a trailing switch, and
 * reports each toggle through onSwitch. The row keeps its own copy of the checked state so the
 * switch flips at once, and the caller's value overrides that copy whenever it changes.
 */
package fr.lannevo.ui_utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

@Composable
fun SettingSwitchRow2(
  title: String,
  description: String,
  value: Boolean = false,
  onSwitch: (Boolean) -> Unit,
  enabled: Boolean = true
) {
  // Keyed on value, so a new value from the caller replaces the local state. Between such changes,
  // toggles only change this local copy. For example, with value false a tap sets it to true and
  // calls onSwitch(true); if the caller then passes true, the state is rebuilt as true.
  val uiState = remember(value) { mutableStateOf(value) }

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(
        enabled = enabled,
        onClick = {
          uiState.value = !uiState.value
          onSwitch(uiState.value)
        },
      )
      .padding(
        horizontal = 16.dp,
        vertical = 24.dp,
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(end = 8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = title,
        style = MaterialTheme.typography.h4,
        color = MaterialTheme.colors.onBackground,
      )
      Text(
        text = description,
        modifier = Modifier
          .alpha(0.6f),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.onBackground,
      )
    }
    Switch(
      checked = uiState.value,
      onCheckedChange = {
        uiState.value = it
        onSwitch(it)
      },
      colors = SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.colors.primary,
      )
    )
  }
}
