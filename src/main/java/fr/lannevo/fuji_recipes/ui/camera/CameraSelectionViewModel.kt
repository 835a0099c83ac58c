/*
 * Keeps the camera list for a selection screen and a filtered view of it. The full list is posted
 * once at construction, filter() stores the query, and filteredCameraList recomputes from both
 * sources whenever either one changes.
 */
package fr.lannevo.fuji_recipes.ui.camera

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.lannevo.lexi.model.Camera
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.simpleName
import java.util.Locale
import javax.inject.Inject

class CameraSelectionViewModel @Inject constructor() : ViewModel() {

    private val filterText = MutableLiveData<String>()
    private val cameraList: MutableLiveData<List<Camera>> = MutableLiveData()

    /**
     * Each callback reads the other source's current value, so the result reflects whichever input
     * changed last.
     */
    val filteredCameraList: MediatorLiveData<List<Camera>> = MediatorLiveData<List<Camera>>().apply {
        addSource(cameraList) { cameras ->
            postValue(cameras.filter { camera -> camera.matches(filterText.value ?: "") })
        }
        // Before the camera list holds a value, this posts null rather than an empty list.
        addSource(filterText) { text ->
            postValue(cameraList.value?.filter { camera -> camera.matches(text) })
        }
    }

    init {
        cameraList.postValue(
            Camera
                .values()
                .asList()
                .filter { camera -> camera.sensor != Sensor.Unknown }
                .sortedBy { camera -> camera.title }
        )
    }

    fun filter(text: String) {
        filterText.value = text
    }
}

// True when the upper-cased text occurs in the camera's title or in its simple name.
fun Camera.matches(text: String): Boolean =
    title.contains(text.uppercase(Locale.ROOT)) ||
        simpleName().contains(text.uppercase(Locale.ROOT))
