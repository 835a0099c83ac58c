/*
 * Holds the film being created or updated and keeps a derived screen state in step with it. Each
 * edit changes the current Film in place and then publishes a clone, so the flow emits and the
 * collector started in init rebuilds the state. Changing the sensor or simulation first clears
 * settings the new choice does not allow and restores defaults for allowed settings that are null.
 * Saving stores the sensor in preferences, checks the repository for a name clash, then inserts or
 * updates and reports the outcome through a status flow.
 */
package fr.lannevo.fuji_recipes.ui.create

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.fuji_recipes.utils.FujiExifParser
import fr.lannevo.lexi.model.Camera
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.atLeastXTrans4S
import fr.lannevo.lexi.model.isMonochrom
import fr.lannevo.lexi.model.settings.OptionalSetting
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.lexi.model.settings.Simulation
import fr.lannevo.lexi.model.settings.getAllSettings
import fr.lannevo.utils.PreferencesUtils
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * View model shared between Create and Update use cases
 */
abstract class AbstractFilmEditionViewModel(
    private val preferences: PreferencesUtils,
    private val filmRepository: FilmRepository
) : ViewModel() {
    /**
     * A clone is published after each in-place edit because MutableStateFlow ignores a value equal
     * to the current one, so re-setting the same instance would not emit.
     */
    protected val internalFilm = MutableStateFlow(Film())

    internal val internalState: MutableStateFlow<CreateFilmState> = MutableStateFlow(
        CreateFilmState()
    )
    val state: StateFlow<CreateFilmState> = internalState

    init {
        val lastSensor = preferences.lastSensor

        // setSensor runs before the collector below starts. That is fine because a StateFlow
        // collector still receives the latest film first.
        if (lastSensor != Sensor.Unknown) {
            // put last used sensor by default
            setSensor(lastSensor)
        }

        viewModelScope.launch {
            internalFilm.collect {
                // The sensor passed here is the preference read at construction, not later sensor
                // changes. The last argument is true for a film with a nonzero id, meaning one
                // that is already stored.
                internalState.value = CreateFilmState(
                    it, lastSensor,
                    true,
                    it.id != 0L
                )
            }
        }

    }

    fun setSimulation(value: FujiSim) {
        // Settings are reset before the simulation is applied. The monochrome check therefore uses
        // the incoming simulation.
        resetUnavailableSettingsFor(value)

        val film = internalFilm.value
        Simulation.applyTo(film, value)
        internalFilm.value = film.clone()
    }

    fun <T : Serializable> setFilmSetting(setting: Setting<in T>, value: T) {
        val film = internalFilm.value
        setting.applyTo(film, value)
        internalFilm.value = film.clone()
    }

    fun setSensor(sensor: Sensor) {
        internalFilm.value.sensor = sensor
        resetUnavailableSettingsFor(sensor)
        internalFilm.value = internalFilm.value.clone()
    }

    private fun resetUnavailableSettingsFor(sensor: Sensor) {
        // An unavailable setting is nulled only if it is an OptionalSetting; other unavailable
        // settings keep their value. An available setting that currently reads null gets its
        // default.
        getAllSettings().forEach { s ->
            if (!s.isAvailableFor(sensor)) {
                (s as? OptionalSetting)?.applyNullValue(internalFilm.value)
            } else if (s.filmValue(internalFilm.value) == null) {
                s.resetDefaultValueTo(internalFilm.value)
            }
        }
    }

    private fun resetUnavailableSettingsFor(simulation: FujiSim) {
        getAllSettings().forEach { s ->
            if (!s.isAvailableFor(simulation)) {
                (s as? OptionalSetting)?.applyNullValue(internalFilm.value)
            } else if (s.filmValue(internalFilm.value) == null) {
                s.resetDefaultValueTo(internalFilm.value)
            }
        }
        // Monochrome adjustment is kept, or defaulted if missing, only when the film's current
        // sensor is in atLeastXTrans4S and the simulation is monochrome. Any other combination
        // clears it.
        if (atLeastXTrans4S.contains(internalFilm.value.sensor) && simulation.isMonochrom()) {
            if (internalFilm.value.monochromAdjust == null) {
                internalFilm.value.monochromAdjust = MonochromAdjust.default()
            }
        } else {
            internalFilm.value.monochromAdjust = null
        }
    }

    /**
     * Returns at once with Pending. The launched coroutine later sets Duplicate or Success. The
     * sensor preference is written even when the save ends as Duplicate.
     */
    fun createOrUpdateFilm(film: Film): Flow<CreateFilmStatus> {
        preferences.lastSensor = film.sensor
        val flow = MutableStateFlow(CreateFilmStatus.Pending)
        viewModelScope.launch {
            val duplicateName = filmRepository.otherFilmExistsWithName(film.id, film.name)
            // A null result means no other film uses this name. An id of 0 marks a film not yet
            // stored, so it is inserted rather than updated.
            if (duplicateName == null) {
                if (film.id == 0L) {
                    filmRepository.insertFilm(film)
                } else {
                    filmRepository.updateFilm(film)
                }
            } else {
                flow.value = CreateFilmStatus.Duplicate
                return@launch
            }

            flow.value = CreateFilmStatus.Success
        }
        return flow
    }

    /**
     * Suspends until the save ends: true when the film is stored, false when another film already
     * has its name.
     */
    suspend fun save(state: CreateFilmState): Boolean =
        createOrUpdateFilm(state.film).first { it != CreateFilmStatus.Pending } == CreateFilmStatus.Success

    /**
     * Saves a snapshot of the state at call time. Edits made while the save runs are not included.
     */
    suspend fun saveFilm(): Boolean = save(state.value)

    fun importFilmFromPhoto(context: Context, uri: Uri?) {
        // A null uri or a stream that cannot be opened leaves the film unchanged. So does a photo
        // without a maker note, even if its camera model is known.
        if (uri != null) {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val exif = ExifInterface(input)
                val cam = exif.getAttribute(ExifInterface.TAG_MODEL)
                val camera = if (cam != null) Camera.fromName(cam) else null

                val expComp =
                    exif.getAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE) ?: "0"

                val makerNote = exif.getAttributeBytes(ExifInterface.TAG_MAKER_NOTE)


                if (makerNote != null) {

                    val parser = FujiExifParser(
                        makerNote
                    )

                    // Parsing runs after use has closed the stream, which works because the maker
                    // note bytes were already read.
                    viewModelScope.launch {
                        parser.parse()
                        parser.setRawExpComp(expComp)

                        val film = parser.getParsedFilm()
                        // The parsed film replaces the whole current film. setSensor then adjusts
                        // its settings to the camera's sensor; without a recognised camera, the
                        // parsed sensor stays.
                        internalFilm.value = film

                        if (camera != null) {
                            setSensor(camera.sensor)
                        }
                    }
                }
            }
        }
    }

}
