/*
 * Backs the film detail screen. One coroutine combines the film, its photos and the compact-mode
 * preference into a FilmDetailState, and the actions below read the film from that state. share()
 * turns the film into a plain-text recipe for the system share sheet, and setFavorite() saves a
 * flag change. addPhotos() copies picked images into app storage and records them.
 */
package fr.lannevo.fuji_recipes.ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.fuji_recipes.repo.PhotoRepository
import fr.lannevo.fuji_recipes.ui.create.printable
import fr.lannevo.fuji_recipes.utils.Prefs
import fr.lannevo.fuji_recipes.utils.name
import fr.lannevo.fuji_recipes.utils.printable
import fr.lannevo.fuji_recipes.utils.printableValue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.model.settings.getAllSettings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FilmDetailViewModel @AssistedInject constructor(
    private val prefs: Prefs,
    private val filmRepository: FilmRepository,
    private val photoRepository: PhotoRepository,
    @Assisted private val filmId: Long,
) : ViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(filmId: Long): FilmDetailViewModel
    }

    /**
     * Holds a default FilmDetailState until the first combined value arrives, so share and
     * setFavorite act on that default film if called earlier.
     */
    private val _state = MutableStateFlow(FilmDetailState())
    val state: Flow<FilmDetailState> = _state

    init {
        // Runs until the view model is cleared. combine emits again whenever any of the three
        // flows does, using each flow's latest value.
        viewModelScope.launch {
            // A film that no longer exists (e.g. just deleted) gives the error state.
            combine(
                filmRepository.getFilmFlow(filmId)!!,
                photoRepository.getPhotos(filmId),
                prefs.compactModePreference
            ) { film, photos, compact ->
                film?.let {
                    FilmDetailState(loaded = true, film = it, photos = photos, compactMode = compact)
                } ?: FilmDetailState(error = true)
            }.collect { state ->
                _state.value = state
            }
        }
    }

    fun share(context: Context) {
        val film = _state.value.film
        // Lines go in this order: name, simulation, white balance, the monochrome adjustment only
        // when set, then one line per setting whose film value is not null.
        val recipe = listOf(
            film.name,
            "${context.getString(R.string.simulation)}: ${film.simulation.title}",
            "${context.getString(R.string.white_balance)}: ${film.whiteBalance.printable(context)}",
        ) + listOfNotNull(film.monochromAdjust?.let {
            "${context.getString(R.string.monochrom_adjust)}: ${it.printable()}"
        }) + getAllSettings().filter { it.filmValue(film) != null }.map {
            "${it.name(context)}: ${it.printableValue(film, context)}"
        }
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, recipe.joinToString("\n"))
            type = "text/plain"
        }
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(sendIntent, null))
    }

    fun setFavorite(favorite: Boolean) {
        val film = _state.value.film
        // The film object held in the state is changed in place before the update is written.
        film.isFavorite = favorite
        viewModelScope.launch { filmRepository.updateFilm(film) }
    }

    /**
     * Each picked image is copied twice into the app's files: the full image as it is, and a copy
     * scaled down to FujiPhotoSize.Large height for the lists.
     */
    fun addPhotos(context: Context, uris: List<Uri>) {
        // Files are written and decoded on the IO dispatcher. The uris are handled one after
        // another, and each photo is inserted only once its two files exist.
        viewModelScope.launch(Dispatchers.IO) {
            uris.forEach { uri ->
                val fileName = "${UUID.randomUUID()}.jpg"
                val fullFile = photoFile(context, FujiPhotoSize.Full, fileName)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    fullFile.outputStream().use { input.copyTo(it) }
                }
                val full = BitmapFactory.decodeFile(fullFile.path)
                // The cap only shrinks images: one shorter than the cap keeps its height and
                // width, though it is still re-encoded.
                val height = minOf(full.height, FujiPhotoSize.Large.maxHeight)
                val largeFile = photoFile(context, FujiPhotoSize.Large, fileName)
                largeFile.outputStream().use {
                    // Width keeps the aspect ratio with integer maths, multiplying before
                    // dividing. If height becomes 1000 for a 3000 by 2000 image, width is 3000 *
                    // 1000 / 2000 = 1500.
                    Bitmap.createScaledBitmap(full, full.width * height / full.height, height, true)
                        .compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                photoRepository.insert(
                    FujiPhoto(
                        fileName = fileName,
                        largeFilePath = largeFile.path,
                        fullFilePath = fullFile.path,
                        filmId = filmId,
                    )
                )
            }
        }
    }

    /**
     * Both copies of an image share the UUID name and differ only by the lower-cased size prefix,
     * all in the app's private files directory.
     */
    private fun photoFile(context: Context, size: FujiPhotoSize, fileName: String) =
        File(context.filesDir, "${size.name.lowercase()}_$fileName")

    /**
     * Deletes the film and its photos.
     */
    suspend fun deleteFilm(film: Film) {
        filmRepository.delete(film)
    }
}
