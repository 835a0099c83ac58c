/*
 * Holds shared composable lambdas reused as slot content: an empty slot, and a plus icon whose
 * accessibility description comes from the add string resource.
 */
package fr.lannevo.fuji_recipes.ui.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R

object ComposableSingletons {
  // Empty content slot
  internal val emptyContent: (@Composable () -> Unit) = @Composable {
    
  }

  internal val addIcon: (@Composable () -> Unit) = @Composable {
    Icon(painter = painterResource(R.drawable.ic_plus), contentDescription = stringResource(R.string.add))
  }
}
