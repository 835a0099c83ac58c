/*
 * Drives the real MainNavigationActivity under Robolectric to create a film through the form,
 * import one from a JPEG's EXIF and maker note, and rename a stored film, checking both what the
 * screens show and what lands in Room. Each form test gets to the form through tapAdd, which first
 * waits for the activity's MainActivityViewModel to allow creation. Nodes are then found by their
 * visible text or content description. The activity and the dao getter share the database
 * singleton, so tearDown drops it and the next test starts with an empty one. One test instead
 * mounts PickSettingValueView alone to see how it follows a sensor change.
 */
package fr.lannevo.fuji_recipes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity
import fr.lannevo.fuji_recipes.utils.fujiMakerNote
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.GrainEffect
import fr.lannevo.lexi.persistence.SoocDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Create, import from a photo and edit, tapped through from My films. */
@RunWith(RobolectricTestRunner::class)
class FilmFormJobsTest {
    @get:Rule
    val app = createAndroidComposeRule<MainNavigationActivity>()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Read through getInstance on every access, so after resetDatabase it reaches the same new
     * instance the activity uses.
     */
    private val dao get() = SoocDatabase.getInstance(app.activity).filmDao()
    /**
     * Takes only the first emission of the films Flow; the !! expects Room to emit a list, and
     * null rows are dropped.
     */
    private fun storedFilms() = runBlocking { dao.getAllFilms().first()!!.filterNotNull() }
    private fun text(id: Int) = app.activity.getString(id)
    /**
     * Scrolls first because the form is long and a row below the fold has to be brought into view
     * before the click.
     */
    private fun click(text: String) = app.onNodeWithText(text).performScrollTo().performClick()
    private fun tapAdd() {
        // The + button opens the form once the gate has counted the stored films.
        app.waitUntil(5_000) { ViewModelProvider(app.activity)[MainActivityViewModel::class.java].canCreateFilm.value }
        app.onNodeWithContentDescription(text(R.string.add)).performClick()
    }
    /**
     * Polls the semantics tree for up to 5 s until any node carries the text; needed after saving
     * or importing, when the screen changes only once the write or the parse has finished.
     */
    private fun waitFor(text: String) =
        app.waitUntil(5_000) { app.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun createsAFilmFromTheFormAndListsIt() {
        tapAdd()
        // The name field is the first node on the form that accepts text.
        app.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Kodachrome")
        click(text(R.string.choose_sensor))
        click(Sensor.GFX.title)
        click(text(R.string.grain_effect))
        click(text(R.string.grain_strong_small))
        click(text(R.string.highlights))
        click("+2")
        // A monochrome simulation offers the monochrome adjustment: temperature, then hue.
        click(FujiSim.Astia.title)
        // The simulation list is lazy, so Acros may not be composed yet; scrolling the list to the
        // node brings it into the tree before the click.
        app.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(FujiSim.Acros.title))
        click(FujiSim.Acros.title)
        click(text(R.string.monochrom_adjust))
        // The two picks come back below as MonochromAdjust(8, 7).
        click("+8")
        click("+7")
        // The typed name and every chosen value show on the form at once.
        listOf("Kodachrome", text(R.string.grain_strong_small), "+2", FujiSim.Acros.title, "WC +8, MG +7")
            .forEach { app.onNodeWithText(it).assertExists() }
        // Saving returns to My films, which the waits below look for.
        click("Save Film")

        waitFor(text(R.string.my_films))
        waitFor("Kodachrome")
        // single() also fails if the save wrote more than one row.
        val film = storedFilms().single()
        assertEquals(listOf("Kodachrome", Sensor.GFX, Grain.StrongSmall, 2, FujiSim.Acros, MonochromAdjust(8, 7)),
            listOf(film.name, film.sensor, film.grain, film.highlights, film.simulation, film.monochromAdjust))
    }

    @Test
    fun importsARecipeFromAPhotosMakerNote() {
        // The 8x8 bitmap only gives ExifInterface a valid JPEG to write tags into; its pixels play
        // no part.
        val photo = File(app.activity.cacheDir, "recipe.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        ExifInterface(photo.absolutePath).apply {
            setAttribute(ExifInterface.TAG_MODEL, "X-T4")
            setAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, "33/100")
            // Film mode Classic Chrome, grain strong and small (ASCII-safe bytes: setAttribute takes a String).
            val note = fujiMakerNote(listOf(intArrayOf(0x1401, 3, 1, 0x0600), intArrayOf(0x1047, 4, 1, 0x40), intArrayOf(0x104c, 4, 1, 0x10)))
            // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so every maker-note byte
            // becomes one char of the String.
            setAttribute(ExifInterface.TAG_MAKER_NOTE, String(note, Charsets.ISO_8859_1))
            saveAttributes()
        }

        // From Android 13 the storage permission is never granted; the picker opens without it.
        tapAdd()
        app.onNode(hasText(text(R.string.import_film)) and hasClickAction()).performScrollTo().performClick()
        // Robolectric records the started activity instead of showing a picker; receiveResult then
        // answers it as if the user had chosen the photo file.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The form now holds values read from the photo: model X-T4 gives the X-Trans IV 2 sensor,
        // and the bias 33/100 shows as "+⅓".
        waitFor(FujiSim.ClassicChrome.title)
        app.onNodeWithText(Sensor.XTransIV2.title).assertExists()
        app.onNodeWithText(text(R.string.grain_strong_small)).assertExists()
        app.onNodeWithText("+⅓").assertExists()
    }

    @Test
    fun aPickerShownAgainForAnotherSensorOffersThatSensorsValues() {
        // mutableStateOf lets the test change the sensor from outside the composition; the shown
        // picker recomposes with the new value before the next assertion.
        var sensor by mutableStateOf(Sensor.XTransIII)
        // setContent replaces the activity's whole screen with a grain-effect picker whose two
        // callbacks do nothing.
        app.runOnUiThread { app.activity.setContent { PickSettingValueView(GrainEffect, sensor, {}, {}) } }
        // X-Trans III offers no strong small grain; X-Trans IV 2, set just below, does.
        app.onNodeWithText(text(R.string.grain_strong_small)).assertDoesNotExist()
        sensor = Sensor.XTransIV2
        app.onNodeWithText(text(R.string.grain_strong_small)).assertExists()
    }

    @Test
    fun editsAStoredFilmInPlace() {
        // Inserted straight into Room; the id is read back because Room assigns it.
        runBlocking { dao.insert(Film("Velvia Summer").apply { sensor = Sensor.XTransIII }) }
        val id = storedFilms().single().id
        waitFor("Velvia Summer")
        // onNode needs exactly one match; with one stored film, the only clickable node inside the
        // scrollable list is its card.
        app.onNode(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).performClick()
        app.waitUntil(5_000) { app.onAllNodesWithContentDescription("More").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithContentDescription("More").performClick()
        app.onNodeWithText("Edit").performClick()

        // Waits until the edit form has put the stored name into the field, so the clearance acts
        // on the loaded name.
        app.waitUntil(5_000) { app.onAllNodes(hasSetTextAction() and hasText("Velvia Summer")).fetchSemanticsNodes().isNotEmpty() }
        app.onAllNodes(hasSetTextAction()).onFirst().apply { performTextClearance(); performTextInput("Velvia Winter") }
        app.onNodeWithText(text(R.string.save)).performClick()

        // The save is asynchronous, so the test polls Room rather than the screen.
        app.waitUntil(5_000) { storedFilms().single().name == "Velvia Winter" }
        val film = storedFilms().single()
        // Same id with the new name: the edit updated the row instead of inserting one.
        assertEquals(listOf(id, "Velvia Winter"), listOf(film.id, film.name))
    }
}
