/*
 * Thin repository that passes photo inserts, lookups and deletes straight to the photo DAO, with
 * no extra rules added.
 */
package fr.lannevo.fuji_recipes.repo

import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.persistence.PhotoDao
import javax.inject.Inject

class PhotoRepository @Inject constructor(
    private val photoDao: PhotoDao,
) {

    suspend fun insert(photo: FujiPhoto) {
        photoDao.insert(photo)
    }

    fun getPhotos(filmId: Long) = photoDao.getPhotosFor(filmId)

    suspend fun getPhoto(photoId: Long) = photoDao.getPhoto(photoId)

    suspend fun delete(photo: FujiPhoto) {
        photoDao.delete(photo)
    }
}
