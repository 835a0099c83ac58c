/*
 * Tests FilmRepository and MyFilmsViewModel directly on the app's Room database, with no screen.
 * add inserts through the repository and reads back the Room-assigned id by name. photo attaches a
 * photo row to a film. slots lists each film's name and slot in the repository's order. tearDown
 * drops the database singleton, so the db field of the next test's instance opens a new one.
 */
package fr.lannevo.fuji_recipes.repo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import fr.lannevo.fuji_recipes.resetDatabase
import fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.persistence.SoocDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules under the list, slot and delete jobs, on the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class FilmRulesTest {
    private val db = SoocDatabase.getInstance(ApplicationProvider.getApplicationContext())
    private val repo = FilmRepository(db.filmDao(), db.photoDao())

    @After
    fun tearDown() = resetDatabase()

    private fun add(name: String, slot: Int? = null, favorite: Boolean = false) = runBlocking {
        repo.insertFilm(Film(name).apply { cameraSlot = slot; isFavorite = favorite })
        db.filmDao().getFilm(name)!!.id
    }

    private fun photo(filmId: Long) = runBlocking {
        db.photoDao().insert(FujiPhoto(fileName = "$filmId", largeFilePath = "l", fullFilePath = "f", filmId = filmId))
    }

    private fun slots() = runBlocking { repo.getAllFilms().first().map { it.name to it.cameraSlot } }

    @Test
    fun affectFilmToSlotKeepsOneFilmPerSlot() = runBlocking {
        val a = add("A", slot = 2)
        val b = add("B", slot = 5)
        repo.affectFilmToSlot(a, 2)
        // 404 is an id no film has; the call leaves both slots as they are.
        repo.affectFilmToSlot(404, 5)
        assertEquals("own slot kept, missing film ignored", listOf("A" to 2, "B" to 5), slots())
        repo.affectFilmToSlot(b, null)
        assertEquals(listOf("A" to 2, "B" to null), slots())
        repo.affectFilmToSlot(b, 2)
        // Giving B slot 2 takes it from A, so no two films share a slot.
        assertEquals(listOf("A" to null, "B" to 2), slots())
    }

    @Test
    fun deletingAFilmDeletesOnlyItsPhotos() = runBlocking {
        val a = add("A")
        val b = add("B")
        photo(a)
        photo(a)
        photo(b)
        repo.delete(repo.getFilm(a)!!)
        assertEquals(listOf("B"), repo.getAllFilms().first().map { it.name })
        // Per film: A's two photos are gone and B's one remains.
        assertEquals(listOf(0, 1), listOf(a, b).map { db.photoDao().getPhotosFor(it).first().size })
    }

    @Test
    fun myFilmsListsFavouritesAndCameraFilmsBySlot() {
        add("None")
        add("Fav5", slot = 5, favorite = true)
        add("S1", slot = 1)
        photo(add("S3", slot = 3))
        val viewModel = MyFilmsViewModel(repo)
        var state = runBlocking { viewModel.state.first() }
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper so Room's results
        // reach the view model; once state.loaded is true it stops refreshing.
        repeat(200) {
            if (!state.loaded) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                state = runBlocking { viewModel.state.first() }
            }
        }
        // films keep insertion order, and favouritesFilms holds only Fav5.
        assertEquals(listOf("None", "Fav5", "S1", "S3"), state.films.map { it.film.name })
        assertEquals(listOf("Fav5"), state.favoritesFilms.map { it.film.name })
        // Camera films are the films with a slot, ordered by slot 1, 3, 5 rather than by
        // insertion.
        assertEquals(listOf("S1", "S3", "Fav5"), state.cameraFilms.map { it.film.name })
        // Only S3 got a photo, so only its entry carries one.
        assertEquals(listOf("S3"), state.films.filter { it.photo != null }.map { it.film.name })
    }
}
