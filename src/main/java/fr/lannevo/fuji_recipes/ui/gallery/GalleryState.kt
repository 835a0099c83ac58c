/*
 * Gallery screen states; only Success carries data, the film name and its photos.
 */
package fr.lannevo.fuji_recipes.ui.gallery

import fr.lannevo.lexi.model.FujiPhoto

sealed class GalleryState {
    object Initial : GalleryState()
    object Loading : GalleryState()
    object Empty : GalleryState()
    class Success(
        val filmName: String = "",
        val photos: List<FujiPhoto> = listOf(),
    ) : GalleryState()
}
