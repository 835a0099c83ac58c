/*
 * Holds reusable composable lambdas for the gallery delete dialog. Storing them as object
 * properties means each is created once, and the same instance is passed on every recomposition.
 */
package fr.lannevo.fuji_recipes.ui.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.lannevo.fuji_recipes.R

/**
 * Composable contents used by the gallery screen: the delete dialog's buttons, title and message,
 * and the delete icon.
 */
internal object ComposableSingletons {

    /**
     * The RowScope receiver lets these two lambdas be passed straight as button content slots,
     * which Material buttons lay out in a row.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }

    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.cancel))
    }

    val deleteDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.confirm_delete),
            style = MaterialTheme.typography.h3
        )
    }

    val deleteDialogText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.confirm_delete_message))
    }

    /**
     * White tint, unlike the red trash icon in the detail menu.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.delete),
            tint = Color.White
        )
    }
}
