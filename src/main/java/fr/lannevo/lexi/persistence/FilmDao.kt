/*
 * Declares the Room queries over the FILM table. It offers live Flows for the whole list or for
 * one film, one-shot suspend lookups by id, name or camera slot, and plain insert, update and
 * delete.
 */
package fr.lannevo.lexi.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fr.lannevo.lexi.model.Film
import kotlinx.coroutines.flow.Flow

/**
 * The lookup by name ignores case, while the duplicate-name check that skips forId compares names
 * without NOCASE.
 */
@Dao
interface FilmDao {
    @Query("SELECT * FROM FILM")
    fun getAllFilms(): Flow<List<Film?>?>

    @Query("SELECT * FROM FILM where id = :filmId")
    suspend fun getFilm(filmId: Long): Film?

    @Query("SELECT * FROM FILM where id = :filmId")
    fun getFilmFlow(filmId: Long): Flow<Film?>?

    @Query("SELECT * FROM FILM where name = :filmName COLLATE NOCASE LIMIT 1")
    suspend fun getFilm(filmName: String): Film?

    @Query("SELECT * FROM FILM where id != :forId AND name = :filmName LIMIT 1")
    suspend fun otherFilmWithNameExists(forId: Long, filmName: String): Film?

    @Query("SELECT * FROM FILM where cameraSlot = :slot")
    suspend fun getFilmAffectedToSlot(slot: Int): Film?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(film: Film)

    /**
     * Finds the row to change by its primary key; a film with no matching row changes nothing.
     */
    @Update
    suspend fun update(film: Film)

    @Delete
    suspend fun delete(film: Film)

}
