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
 * Composable contents used by the gallery screen.
 * lambda_1: Content of the confirm button of the delete dialog
 * lambda_2: Content of the cancel button of the delete dialog
 * lambda_3: Title of the delete dialog
 * lambda_4: Message of the delete dialog
 * lambda_5: Delete icon
 */
internal object ComposableSingletons {

    /**
     * Held as vals in an object, so each lambda is created once and shared, not rebuilt per
     * recomposition. RowScope receivers let them serve as button content.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }

    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.cancel))
    }

    /**
     * The h3 style sets the title apart from the plain message text.
     */
    val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.confirm_delete),
            style = MaterialTheme.typography.h3
        )
    }

    val lambda_4: @Composable () -> Unit = {
        Text(text = stringResource(R.string.confirm_delete_message))
    }

    /**
     * Tinted white, whereas the detail menu draws the same icon red.
     */
    val lambda_5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.delete),
            tint = Color.White
        )
    }
}
