/*
 * Declares Room queries over the PHOTO table, whose rows link to a film through filmId.
 */
package fr.lannevo.lexi.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fr.lannevo.lexi.model.FujiPhoto
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoDao {

    @Query("SELECT * FROM PHOTO WHERE filmId = :filmId")
    fun getPhotosFor(filmId: Long): Flow<List<FujiPhoto>>

    /**
     * There is no ORDER BY, so SQLite decides which matching row is returned as the main photo.
     */
    @Query("SELECT * FROM PHOTO WHERE filmId = :filmId LIMIT 1")
    suspend fun getMainPhotoFor(filmId: Long): FujiPhoto?

    @Query("SELECT * FROM PHOTO WHERE id = :id LIMIT 1")
    suspend fun getPhoto(id: Long): FujiPhoto?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(photo: FujiPhoto)

    @Delete
    suspend fun delete(photo: FujiPhoto)

    /**
     * Removes every photo of one film in a single statement; a film with no photos is not an
     * error.
     */
    @Query("DELETE FROM PHOTO where filmId = :filmId")
    suspend fun deleteFor(filmId: Long)


}
