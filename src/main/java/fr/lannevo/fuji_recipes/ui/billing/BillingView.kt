/*
 * Shows a full-screen upgrade offer: a centred card with the app icon, a title, a description, a
 * price and an upgrade button, and a close button in the top-left corner. The screen holds no
 * state; the caller supplies the price text and both actions, so any purchase or navigation
 * happens inside the two callbacks.
 */
package fr.lannevo.fuji_recipes.ui.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.create.Bloc
import fr.lannevo.ui_utils.SquircleShape

/**
 * The price is shown exactly as passed in, with no formatting; onUpgrade runs when the button is
 * tapped and onUp when the close icon is tapped.
 */
@Composable
fun BillingView(
    price: String,
    onUpgrade: () -> Unit,
    onUp: () -> Unit
) {
    // The 24dp padding applies to every child of the Box, so the close button also sits 24dp in
    // from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Bloc {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clip comes before background, so the dark fill is cut to the squircle shape
                // instead of filling the full 200dp square.
                Image(
                    modifier = Modifier
                        .size(200.dp)
                        .clip(SquircleShape(24.dp))
                        .background(Color(0xFF121212)),
                    painter = painterResource(id = R.drawable.ic_launcher_foreground),
                    contentDescription = stringResource(id = R.string.app_name)
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    color = MaterialTheme.colors.onSurface,
                    text = stringResource(R.string.full_access),
                    style = MaterialTheme.typography.h2
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    text = stringResource(R.string.full_access_desc),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // No colour is set here, so the price takes the theme's default content colour,
                // unlike the two texts above.
                Text(
                    text = price,
                    style = MaterialTheme.typography.h3
                )

                // The 48dp gap is the widest in the column and sets the button apart from the
                // text.
                Spacer(modifier = Modifier.height(48.dp))

                Button(onClick = onUpgrade) {
                    Text(
                        text = stringResource(R.string.become_premium)
                    )
                }
            }
        }

        // Declared after the card, so it is drawn on top of it wherever they overlap; TopStart is
        // available because this call sits inside the Box scope.
        IconButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onUp
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = stringResource(R.string.close),
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}
