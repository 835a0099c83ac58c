/*
 * Repository over the film and photo DAOs that adds rules on top of plain DAO calls: it stamps a
 * creation date on insert, deletes a film's photos along with the film, and moves a camera slot so
 * its previous holder loses it.
 */
package fr.lannevo.fuji_recipes.repo

import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.persistence.FilmDao
import fr.lannevo.lexi.persistence.PhotoDao
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class FilmRepository @Inject constructor(
    private val filmDao: FilmDao,
    private val photoDao: PhotoDao,
) {
    suspend fun otherFilmExistsWithName(currentId: Long, name: String): Film? {
        return filmDao.otherFilmWithNameExists(currentId, name)
    }

    /**
     * The film row is deleted first, then every photo keyed to its id.
     */
    suspend fun delete(film: Film) {
        filmDao.delete(film)
        photoDao.deleteFor(film.id)
    }

    suspend fun insertFilm(film: Film) {
        // Overwrites any creation date the caller set and mutates the caller's object.
        film.creationDate = Date()
        filmDao.insert(film)
    }

    /**
     * A null list becomes empty, and null entries are dropped.
     */
    fun getAllFilms() = filmDao.getAllFilms().map { it.orEmpty().filterNotNull() }

    fun getFilmFlow(filmId: Long) = filmDao.getFilmFlow(filmId)

    suspend fun getFilm(filmId: Long) = filmDao.getFilm(filmId)

    /**
     * Example: moving film 5 to slot 2 while film 3 holds it sets film 3's slot to null and saves
     * film 3, then saves film 5. A null slot only clears film 5's slot, and an unknown id returns
     * without doing anything.
     */
    suspend fun affectFilmToSlot(filmId: Long, cameraSlot: Int?) {
        val film = getFilm(filmId) ?: return
        film.cameraSlot = cameraSlot
        if (cameraSlot != null) {
            // Free the slot from whichever film currently holds it
            val other = filmDao.getFilmAffectedToSlot(cameraSlot)
            if (other != null) {
                other.cameraSlot = null
                filmDao.update(other)
            }
        }
        filmDao.update(film)
    }

    suspend fun updateFilm(film: Film) {
        filmDao.update(film)
    }

    suspend fun mainPhotoFor(film: Film) = photoDao.getMainPhotoFor(film.id)
}
