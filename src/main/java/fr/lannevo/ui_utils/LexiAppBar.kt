package fr.lannevo.ui_utils

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Holds only the icon, with no click handling; the caller supplies the button that reacts.
 */
val lexiAppBarIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = stringResource(R.string.back),
        tint = MaterialTheme.colors.onBackground
    )
}
