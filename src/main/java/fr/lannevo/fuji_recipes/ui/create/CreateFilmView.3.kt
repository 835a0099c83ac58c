package fr.lannevo.fuji_recipes.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.ui_utils.SquircleShape

// Display a button allowing to Import picture from file
@Composable
fun ImportPhotoBloc(onImportClicked: () -> Unit) {
    // Modifier order matters: clip comes before background so the tint follows the squircle
    // corners, and padding comes after so the tint also fills the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(SquircleShape(24.dp))
            .background(MaterialTheme.colors.secondary.copy(alpha = 0.2f))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.import_film),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = stringResource(id = R.string.extract_from_photo),
            color = MaterialTheme.colors.secondary
        )
        // Bottom padding keeps the description apart from the button.
        Text(
            text = stringResource(id = R.string.extract_description), modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.caption
        )
        // Alignment.End overrides the column's Start alignment for this button only; each click
        // calls onImportClicked.
        TextButton(
            onImportClicked, modifier = Modifier.align(Alignment.End), colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.onBackground
            )
        ) {
            // The label reuses the same import_film string as the title.
            Text(stringResource(id = R.string.import_film))
        }
    }
}
