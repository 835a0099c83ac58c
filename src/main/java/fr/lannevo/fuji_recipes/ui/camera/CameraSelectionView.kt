/*
 * Shows the view model's filtered cameras as tappable rows under a top app bar titled with the
 * sensor string. It keeps no selection state of its own: a tap only passes that row's Camera to
 * onCameraSelected, and the up action goes straight to onUp.
 */
package fr.lannevo.fuji_recipes.ui.camera

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.WithTopAppBar
import fr.lannevo.lexi.model.Camera
import fr.lannevo.ui_utils.SquircleShape

@Composable
fun CameraSelectionView(
    viewModel: CameraSelectionViewModel,
    onCameraSelected: (Camera) -> Unit,
    onUp: () -> Unit,
) {
    // The empty initial list means only the divider renders until the LiveData emits, and each
    // later emission recomposes the rows.
    val cameraList by viewModel.filteredCameraList.observeAsState(initial = emptyList())

    WithTopAppBar(stringResource(R.string.sensor),onUp = onUp) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // This single divider sits above all camera rows, not between them.
            item {
                Divider(
                    Modifier.padding(vertical = 16.dp)
                )
            }
            // The index is unused, so each camera yields exactly one row in list order.
            itemsIndexed(cameraList) { index, camera ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(SquircleShape(24.dp))
                        .clickable {
                            // The clip comes before clickable, which keeps the touch ripple inside
                            // the squircle outline.
                            onCameraSelected(camera)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The padding sits on the text inside the full-width box, so the whole padded
                    // row is tappable.
                    Text(
                        text = camera.title,
                        color = MaterialTheme.colors.onSurface,
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        }
    }
}
