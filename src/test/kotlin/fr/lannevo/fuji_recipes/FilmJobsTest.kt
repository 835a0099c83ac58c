/*
 * Drives the real MainNavigationActivity through the My films tabs, film detail, slot choice,
 * sharing, deletion and the photo gallery, and checks both the screen and Room. The films resource
 * fills Room before the activity starts, which the RuleChain ensures by wrapping app inside it.
 * tearDown then drops the database singleton. Screens are matched by displayed text. The until
 * helper idles the main looper while it polls, so Room's results reach the views. open, menu and
 * back move between the list and a film's detail the way a user would.
 */
package fr.lannevo.fuji_recipes

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.persistence.SoocDatabase
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs on stored films, tapped through the real activity. Alpha holds slot C3, Bravo has no
 * slot, Charlie is a favourite in slot C1; they are in Room before the activity starts.
 */
@RunWith(RobolectricTestRunner::class)
class FilmJobsTest {
    /**
     * Not a rule by itself: it runs inside the chain below, after the films are inserted.
     */
    private val app = createAndroidComposeRule<MainNavigationActivity>()
    private val db get() = SoocDatabase.getInstance(ApplicationProvider.getApplicationContext())
    /**
     * With these slots Charlie (C1) sorts before Alpha (C3), and Bravo, with no slot and not a
     * favourite, shows only under All films.
     */
    private val films = object : ExternalResource() {
        override fun before() = runBlocking {
            val dao = db.filmDao()
            dao.insert(Film("Alpha").apply { cameraSlot = 3 })
            dao.insert(Film("Bravo"))
            dao.insert(Film("Charlie").apply { cameraSlot = 1; isFavorite = true })
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(films).around(app)

    @After
    fun tearDown() = resetDatabase()

    /**
     * Looks the film up by name; it returns null once the film is deleted, which the delete test
     * checks.
     */
    private fun film(name: String) = runBlocking { db.filmDao().getFilm(name) }
    private fun photos(film: Film) = runBlocking { db.photoDao().getPhotosFor(film.id).first() }
    // Room's answers reach the view models through the main looper, which waitUntil alone doesn't run.
    private fun until(check: () -> Boolean) = app.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); check() }
    /**
     * Keeps only displayed nodes, so text in a composed but hidden tab or screen is neither
     * counted as shown nor tapped.
     */
    private fun nodes(text: String) = app.onAllNodesWithText(text).let { all ->
        List(all.fetchSemanticsNodes().size) { all[it] }.filter { it.isDisplayed() }
    }
    private fun shown(text: String) = nodes(text).isNotEmpty()
    private fun tap(text: String) = nodes(text).first().performClick()
    // A film opens from its picture, just above its name.
    private fun open(film: String) {
        // The offset is relative to the name node, so y = -20 clicks 20 px above its top, on the
        // picture.
        nodes(film).first().performTouchInput { click(Offset(centerX, -20f)) }
        // The detail counts as open once its More button exists.
        until { app.onAllNodesWithContentDescription("More").fetchSemanticsNodes().isNotEmpty() }
    }
    /**
     * Sends back through the activity's dispatcher on the UI thread, as a system back would.
     */
    private fun back() = app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
    private fun menu(item: String) {
        app.onNodeWithContentDescription("More").performClick()
        tap(item)
    }

    @Test
    fun listShowsTabsOfStoredFilmsAndOpensDetail() {
        // Bravo appears only on All films, so seeing it means the list has loaded.
        until { shown("Bravo") }
        assertTrue(listOf("Alpha", "Charlie", "All films").all(::shown))
        tap("Favorites")
        until { shown("Charlie") && !shown("Alpha") && !shown("Bravo") }
        tap("Q menu")
        // Q menu lists only films that hold a slot.
        until { shown("Alpha") && shown("Charlie") && !shown("Bravo") }
        assertTrue(shown("C1") && shown("C3"))
        val left = { name: String -> nodes(name).single().fetchSemanticsNode().boundsInRoot.left }
        // Charlie holds C1 and Alpha C3, so Charlie's left edge is the smaller.
        assertTrue("ordered by slot", left("Charlie") < left("Alpha"))
        open("Alpha")
        until { shown("C3") && !shown("Charlie") }
    }

    @Test
    fun detailTogglesFavouriteSharesAndDeletes() {
        until { shown("Bravo") }
        open("Bravo")
        // The app bar's buttons: up, then the heart, then More.
        app.onAllNodes(hasClickAction() and hasAnySibling(hasContentDescription("More")))[1].performClick()
        until { film("Bravo")!!.isFavorite }

        menu("Share")
        // Share starts a chooser that wraps the SEND intent; Robolectric records it instead of
        // showing it.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain"), listOf(chooser.action, send.action, send.type))
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // Bravo was inserted with no simulation set, yet the text names Astia, the value a new
        // Film holds.
        assertTrue(text, text.startsWith("Bravo\n") && "Simulation: ${FujiSim.Astia.title}" in text)

        back()
        until { shown("Favorites") }
        tap("Favorites")
        until { shown("Bravo") && !shown("Alpha") }

        val alpha = film("Alpha")!!
        // A photo is attached straight in Room, so the delete can be checked to remove it too.
        runBlocking { db.photoDao().insert(FujiPhoto(fileName = "a", largeFilePath = "l", fullFilePath = "f", filmId = alpha.id)) }
        tap("All films")
        until { shown("Alpha") }
        open("Alpha")
        menu("Delete")
        tap("Ok")
        until { shown("Bravo") && !shown("Alpha") }
        // Both the film row and Alpha's photos are gone; photos uses the id kept from before the
        // delete.
        assertEquals(listOf(null, 0), listOf(film("Alpha"), photos(alpha).size))
    }

    @Test
    fun chosenSlotMovesFromItsHolderAndNoneStoresNull() {
        until { shown("Bravo") }
        open("Bravo")
        menu("Choose slot")
        // C3 was Alpha's; choosing it for Bravo takes it away from Alpha.
        tap("C3")
        until { shown("C3") && film("Bravo")!!.cameraSlot == 3 }
        assertEquals(null, film("Alpha")!!.cameraSlot)

        back()
        until { shown("Q menu") }
        tap("Q menu")
        until { shown("Bravo") && !shown("Alpha") }
        assertTrue(shown("C3") && shown("Charlie"))

        open("Bravo")
        menu("Choose slot")
        // unaffect is the choice that clears the slot.
        tap(app.activity.getString(R.string.unaffect))
        until { film("Bravo")!!.cameraSlot == null }
        // With no slot Bravo is still listed, but the C3 label is gone.
        until { shown("Bravo") && !shown("C3") }
    }

    @Test
    fun addedPhotosAreStoredAndTheGalleryDeletesThemThenLeaves() {
        // Two 40x30 JPEGs written with ImageIO are the files the picker returns.
        val picked = (1..2).map { n ->
            File(app.activity.cacheDir, "p$n.jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        }
        until { shown("Bravo") }
        open("Bravo")
        menu("Add photos")
        val request = shadowOf(app.activity).nextStartedActivityForResult
        val result = Intent().apply {
            // A multiple selection comes back as ClipData: newRawUri makes the first item and
            // addItem adds the second.
            clipData = ClipData.newRawUri(null, Uri.fromFile(picked[0])).apply { addItem(ClipData.Item(Uri.fromFile(picked[1]))) }
        }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        val bravo = film("Bravo")!!
        // The photos are copied in the background, so the test waits for both rows.
        until { photos(bravo).size == 2 }
        val stored = photos(bravo)
        // Each stored photo points to a full-size file and a large file, and both must exist on
        // disk.
        assertTrue(stored.all { File(it.fullFilePath).exists() && File(it.largeFilePath).exists() })
        until { shown("2 photos") }

        tap("2 photos")
        until { shown("1 / 2") }
        app.onNodeWithContentDescription(app.activity.getString(R.string.delete)).performClick()
        tap(app.activity.getString(R.string.confirm))
        until { shown("1 / 1") }
        val left = photos(bravo).single()
        // The photo deleted in the gallery has lost both its files; the one left is found by its
        // id.
        assertTrue(stored.filter { it.id != left.id }.none { File(it.fullFilePath).exists() || File(it.largeFilePath).exists() })

        app.onNodeWithContentDescription(app.activity.getString(R.string.delete)).performClick()
        tap(app.activity.getString(R.string.confirm))
        // Deleting the last photo closes the gallery and returns to the film detail, recognised by
        // its white balance label.
        until { shown(app.activity.getString(R.string.white_balance)) }
        assertTrue(photos(bravo).isEmpty() && !shown("1 / 1"))
    }
}
