package fr.lannevo.fuji_recipes.ui.create

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.lexi.model.settings.Setting

// Shows a setting under its localized label, without the trailing chevron.
@Composable
fun <T> SettingInfo(
    setting: Setting<T>,
    value: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    @DrawableRes icon: Int? = null
) {
    // This overload always hides the chevron, even when onClick is set.
    SettingInfo(
        name = name(setting, LocalContext.current),
        value = value,
        modifier = modifier,
        icon = icon,
        showChevron = false,
        onClick = onClick
    )
}


/**
 * Clickable is chained before padding so the ripple and touch area include the 24dp padding. A
 * null onClick adds no click handling at all.
 */
@Composable
fun SettingInfo(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null
) =
    Row(
        modifier = modifier
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all width left over, which keeps the chevron at the
        // row's end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null icon draws nothing, so the name sits at the top of the column.
            icon?.also { Icon(painter = painterResource(it), contentDescription = null, tint = MaterialTheme.colors.primary) }
            Text(
                text = name,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.alpha(0.7f)
            )
            Text(
                text = value,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h3,
                lineHeight = 24.sp
            )
        }
        // The chevron is decorative and is never announced by accessibility services.
        if (showChevron)
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            )
    }
