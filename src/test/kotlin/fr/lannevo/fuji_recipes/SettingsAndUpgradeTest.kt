/*
 * Checks the settings screen's compact mode and the gate on the + button, driving
 * MainNavigationActivity under Robolectric. addFilms puts films straight into Room and waits until
 * the last one shows. Compact mode lives in the preferences DataStore. Purchases go through
 * BillingStore.current, a static slot a test may replace. tearDown resets both along with the
 * database, so each test begins with compact mode off, the default store and no films.
 */
package fr.lannevo.fuji_recipes

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import fr.lannevo.billing.BillingStore
import fr.lannevo.fuji_recipes.ui.create.printable
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity
import fr.lannevo.fuji_recipes.utils.Prefs
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.persistence.SoocDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsAndUpgradeTest {
    @get:Rule
    val app = createAndroidComposeRule<MainNavigationActivity>()

    @After
    fun tearDown() = runBlocking {
        // The preferences DataStore and the billing store outlive a test.
        Prefs(app.activity).setCompactMode(false)
        // A fresh BillingStore replaces any override a test installed.
        BillingStore.current = BillingStore()
        resetDatabase()
    }

    private fun text(id: Int) = app.activity.getString(id)

    /**
     * Inserts in order and waits only for the last name, because the first screen is the film
     * list.
     */
    private fun addFilms(vararg names: String) = runBlocking {
        names.forEach { SoocDatabase.getInstance(app.activity).filmDao().insert(Film(it)) }
        app.waitUntil(5_000) { app.onAllNodesWithText(names.last()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun compactModeIsStoredAndFilmDetailShowsTheCompactLayout() {
        addFilms("Kodak")
        app.onNodeWithContentDescription(text(R.string.settings)).performClick()
        app.onNodeWithText(text(R.string.compact_mode)).performClick()
        // Recreating the activity shows the toggle is read back from storage, not held in memory.
        app.activityRule.scenario.recreate()
        // assertIsOn throws while the switch is off or missing, so runCatching turns it into a
        // polling condition.
        app.waitUntil(5_000) { runCatching { app.onNode(isToggleable()).assertIsOn() }.isSuccess }

        app.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The film's card is the clickable node beside its name.
        app.onNode(hasClickAction() and hasAnySibling(hasText("Kodak"))).performClick()
        // printable gives the default white balance label with a line break; the compact layout
        // shows it on one line, hence the replacement.
        val whiteBalance = Film().whiteBalance.printable(app.activity)
        app.waitUntil(5_000) {
            app.onAllNodesWithText(whiteBalance.replace("\n", " ")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun plusOpensANewFilmUpToTwoFilmsThenTheUnpaidGateHolds() {
        addFilms("A", "B")
        // With two films stored, + still opens the new film form.
        app.onNodeWithContentDescription(text(R.string.add)).performClick()
        app.onNodeWithText(text(R.string.add_film)).assertIsDisplayed()
        app.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        addFilms("C")
        app.onNodeWithContentDescription(text(R.string.add)).performClick()
        // A third film makes + show the upgrade offer, with the default store's price, instead of
        // the form.
        app.onNodeWithText(BillingStore().premiumPrice).assertIsDisplayed()
        // With the default store the purchase leads to the full access screen, and closing it
        // returns to My films.
        app.onNodeWithText(text(R.string.become_premium)).performClick()
        app.onNodeWithText(text(R.string.full_access)).assertIsDisplayed()
        app.onNodeWithContentDescription(text(R.string.close)).performClick()
        app.onNodeWithText(text(R.string.my_films)).assertIsDisplayed()
    }

    @Test
    fun aPaidAnswerMakesTheUserPremiumAndOpensANewFilm() {
        BillingStore.current = object : BillingStore() {
            // Answers paid at once, on the calling thread, so the assertions below need no wait.
            override fun purchasePremium(onResult: (paid: Boolean) -> Unit) = onResult(true)
        }
        addFilms("A", "B", "C")
        app.onNodeWithContentDescription(text(R.string.add)).performClick()
        app.onNodeWithText(text(R.string.become_premium)).performClick()
        app.onNodeWithText(text(R.string.add_film)).assertIsDisplayed()
        // The paid answer is recorded in the activity's preferences.
        assertTrue(app.activity.preferences.isPremiumUser)
    }
}
