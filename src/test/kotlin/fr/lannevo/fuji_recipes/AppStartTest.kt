/*
 * Launches MainNavigationActivity under Robolectric with a Compose test rule, and checks that the
 * first screen shows the my_films and empty_films strings; resetDatabase runs after each test.
 */
package fr.lannevo.fuji_recipes

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val app = createAndroidComposeRule<MainNavigationActivity>()

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun startsOnMyFilmsEmptyView() {
        // Text is read from the activity's resources, so the test follows whatever locale
        // Robolectric applies.
        val empty = app.activity.getString(R.string.empty_films)
        // Polls for up to 5000 ms until a node with the empty text exists and throws a timeout
        // otherwise, so the assertions below never run before that text appears.
        app.waitUntil(5_000) { app.onAllNodesWithText(empty).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText(app.activity.getString(R.string.my_films)).assertIsDisplayed()
        app.onNodeWithText(empty).assertIsDisplayed()
    }
}
