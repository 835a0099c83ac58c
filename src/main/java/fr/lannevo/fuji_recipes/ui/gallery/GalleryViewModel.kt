/*
 * Serves a film's photo gallery. state maps the photo list to Empty or Success, and
 * deleteCurrentPhoto removes whichever photo was last passed to setSelectedPhoto.
 */
package fr.lannevo.fuji_recipes.ui.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fr.lannevo.fuji_recipes.repo.PhotoRepository
import fr.lannevo.lexi.model.FujiPhoto
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GalleryViewModel @AssistedInject constructor(
    @Assisted val filmId: Long,
    private val photoRepository: PhotoRepository,
) : ViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(filmId: Long): GalleryViewModel
    }

    // The photos of the film.
    val photos: Flow<List<FujiPhoto>> = photoRepository.getPhotos(filmId)

    val state: Flow<GalleryState> = photos.map {
        if (it.isEmpty()) GalleryState.Empty else GalleryState.Success(photos = it)
    }

    private var selectedPhoto: FujiPhoto? = null

    fun setSelectedPhoto(photo: FujiPhoto, index: Int) {
        selectedPhoto = photo
    }

    /**
     * Removes the selected photo's row and both its files.
     */
    fun deleteCurrentPhoto() {
        // Nothing happens until setSelectedPhoto has run at least once.
        val photo = selectedPhoto ?: return
        viewModelScope.launch {
            // The row goes first, and the two file deletions follow in the same coroutine.
            // File.delete() returns false rather than throwing when a file is already gone.
            photoRepository.delete(photo)
            File(photo.largeFilePath).delete()
            File(photo.fullFilePath).delete()
        }
    }
}
