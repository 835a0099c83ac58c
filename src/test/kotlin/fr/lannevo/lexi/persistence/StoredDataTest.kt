/*
 * Runs the database DAOs against Robolectric's SQLite. The first test stores a Film with two
 * photos and reads them back through filmDao and photoDao. The second test writes version 1 and
 * version 2 database files by hand and checks that SoocDatabase opens each one through its
 * migrations. resetDatabase runs after every test. In each migration round, the test closes the
 * database, calls resetDatabase and deletes films.db before it writes the next file.
 */
package fr.lannevo.lexi.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import fr.lannevo.fuji_recipes.resetDatabase
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredDataTest {
    /**
     * getDatabasePath and deleteDatabase below work inside this Robolectric application's file
     * area.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun filmWithPhotosRoundTripsThroughTheDaos() = runBlocking {
        val db = SoocDatabase.getInstance(context)
        db.filmDao().insert(Film("Kodak").apply {
            simulation = FujiSim.ClassicChrome
            grain = Grain.StrongSmall
            // This takes the first sensor that is not Unknown, so the row holds a real sensor
            // whatever the enum order.
            sensor = Sensor.values().first { it != Sensor.Unknown }
            monochromAdjust = MonochromAdjust(2, -1)
            // Slot 4 is looked up again below through getFilmAffectedToSlot.
            cameraSlot = 4
            isFavorite = true
        })
        // single() needs exactly this one row, and the film's id is read back from that stored
        // row.
        val stored = db.filmDao().getAllFilms().first()!!.single()!!
        // Photos point to their film only through filmId.
        db.photoDao().insert(FujiPhoto(fileName = "a.jpg", largeFilePath = "l/a", fullFilePath = "f/a", filmId = stored.id))
        db.photoDao().insert(FujiPhoto(fileName = "b.jpg", largeFilePath = "l/b", fullFilePath = "f/b", filmId = stored.id))

        val film = db.filmDao().getFilm(stored.id)!!
        // The fields are compared as one list, so a failure shows every mismatched field together.
        assertEquals(listOf("Kodak", FujiSim.ClassicChrome, Grain.StrongSmall, MonochromAdjust(2, -1), 4, true),
            listOf(film.name, film.simulation, film.grain, film.monochromAdjust, film.cameraSlot, film.isFavorite))
        // This expects the photos in insertion order: a.jpg, then b.jpg.
        assertEquals(listOf("a.jpg", "b.jpg"), db.photoDao().getPhotosFor(stored.id).first().map { it.fileName })
        assertEquals(film.id, db.filmDao().getFilmAffectedToSlot(4)!!.id)
    }

    @Test
    fun versionOneAndTwoFilesOpenThroughTheMigrations() = runBlocking {
        // Version 1 has neither the monochromAdjust column nor the PHOTO table; version 2 adds
        // both. extraColumn is spliced inside the CREATE TABLE parentheses.
        for ((version, extraColumn) in listOf(1 to "", 2 to ", `monochromAdjust` TEXT")) {
            // The databases directory may not exist before any database has been opened.
            val file = context.getDatabasePath("films.db").apply { parentFile!!.mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
                old.execSQL("CREATE TABLE `FILM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `simulation` TEXT NOT NULL, `dynamicRange` TEXT NOT NULL, `shadows` INTEGER NOT NULL, `highlights` INTEGER NOT NULL, `sharpness` INTEGER NOT NULL, `color` INTEGER, `noiseReduction` INTEGER NOT NULL, `whiteBalance` TEXT NOT NULL, `iso` INTEGER NOT NULL, `exposureCompensation` TEXT NOT NULL, `grain` TEXT NOT NULL, `clarity` INTEGER, `colorChrome` TEXT, `colorChromeFXBlue` TEXT, `creationDate` INTEGER NOT NULL, `sensor` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL$extraColumn)")
                if (version == 2) {
                    old.execSQL("CREATE TABLE `PHOTO` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `largeFilePath` TEXT NOT NULL, `fullFilePath` TEXT NOT NULL, `filmId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                }
                // Only the NOT NULL columns are filled; whiteBalance is stored with four fields.
                old.execSQL("INSERT INTO FILM (name, simulation, dynamicRange, shadows, highlights, sharpness, noiseReduction, whiteBalance, iso, exposureCompensation, grain, creationDate, sensor, isFavorite) VALUES ('Old', 'Velvia', 'DR200', 1, -1, 0, 0, 'Auto;0;0;0', 0, '0', 'Weak', 0, 'Unknown', 0)")
                // Setting this writes SQLite's user_version, which records the schema version the
                // file claims to be.
                old.version = version
            }

            val db = SoocDatabase.getInstance(context)
            val film = db.filmDao().getAllFilms().first()!!.single()!!
            assertEquals(listOf("Old", FujiSim.Velvia, Grain.Weak), listOf(film.name, film.simulation, film.grain))
            // Neither old schema has cameraSlot, so after migration it reads as null.
            assertNull(film.cameraSlot)
            // For version 1 this insert only works if a migration created the PHOTO table.
            db.photoDao().insert(FujiPhoto(fileName = "p", largeFilePath = "l", fullFilePath = "f", filmId = film.id))
            assertEquals(1, db.photoDao().getPhotosFor(film.id).first().size)

            db.close()
            resetDatabase()
            context.deleteDatabase("films.db")
        }
    }
}
