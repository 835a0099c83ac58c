/*
 * Starts the launcher activity under Robolectric, prints every text on the first screen and tries
 * to save a PNG screenshot. The NATIVE graphics mode lets captureToImage render pixels. If the
 * capture still fails, runCatching prints the reason instead of failing the run.
 */
package fr.lannevo.fuji_recipes

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: Robolectric starts the launcher activity through
 * SoocApplication; this prints the texts of the first screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val app = createAndroidComposeRule<MainNavigationActivity>()

    @Test
    fun start() {
        // Waits for the first composition, so the tree holds the first screen.
        app.waitForIdle()
        // A node's Text is a list of strings, hence flatMap to print each one.
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println("screen text: $it") }
        // The path is relative to the working directory of the run.
        val png = File("target/start.png")
        runCatching {
            png.outputStream().use {
                app.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }.onSuccess { println("screenshot: ${png.absolutePath}") }
            .onFailure { println("no screenshot in this graphics mode: $it") }
    }
}
