/*
 * Renders SettingsRoute in a Robolectric ComponentActivity over a view model that SettingsFixture
 * builds. It then reads and clicks the Compose semantics tree directly rather than through a
 * compose test rule. Each test creates the notification coordinator, builds the view model over it
 * and calls on() before showing the route. root finds the Compose view under the decor view, texts
 * and button search its unmerged semantics, and await pumps the main looper until a condition
 * holds.
 */
package com.cyridex.themify.feature.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.consent3.Required
import app.settings.SettingsRoute
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The settings destination ("settings_route"): SettingsRoute shows the view model's rows, and its buttons run the view model's actions. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {

    /**
     * The fixture asks this folder for files only from within test bodies, after the rule has
     * created its root.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit makes a new instance for each test method, so each test gets its own in-memory
     * database and IO scope.
     */
    private val fixture = SettingsFixture(folder)
    private val context = fixture.context

    @After
    fun close() = fixture.close()

    /** The route as the graph's settings content shows it, with the view model [settings]. */
    private fun show(settings: SettingsViewModel): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The empty lambdas fill the route's callback parameters; only the view model is real.
        activity.setContent { SettingsRoute({}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, settings) }
        // awaitState waits up to 10 s for generalSettings, and the extra idle lets the composition
        // catch up with the final state.
        fixture.awaitState(settings)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        // Depth-first through the view tree; the first view that implements ViewRootForTest is the
        // Compose host.
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The unmerged tree keeps each text as its own node. The !! fails the test if no Compose
        // view was attached.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // A node can carry several texts; all of them are added, in pre-order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root(activity))
        return out
    }

    /** The clickable node (button) that holds [text]. */
    private fun button(activity: ComponentActivity, text: String): SemanticsNode {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::holds)
        // Children are searched before the node itself, so the deepest clickable holding the text
        // wins. For example, a clickable row around a clickable "Clear" button yields the button.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        return find(root(activity))!!
    }

    /** Runs the main thread's queue until [done] holds. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Returns without failing at the deadline, so the assertion that follows reports the
        // state.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheRowsOfAFreeUserWithTheCacheSize() {
        // 3000 bytes in the cache directory make the cache size non-zero, which enables the Clear
        // row.
        File(context.cacheDir, "image.png").writeBytes(ByteArray(3000))
        val notifications = fixture.notifications()
        val settings = fixture.viewModel(Required.INSTANCE, notifications)
        runBlocking { notifications.on() }

        val shown = texts(show(settings))

        val rows = listOf(R.string.settings_full_access, R.string.settings_launcher_title, R.string.set_themify_as_home_app_settings_title)
        // The whole text list is the failure message, to show what was rendered instead.
        assertTrue(shown.toString(), shown.containsAll(rows.map(context::getString)))
        assertTrue(shown.toString(), shown.containsAll(listOf("Get", "Set", "Clear")))
        // The size text the view model computed must appear verbatim.
        assertTrue(shown.toString(), shown.contains(settings.state.value.otherSettingsText.text))
    }

    @Test
    fun clearingTheCacheEmptiesItAndDisablesTheClearButton() {
        val image = File(context.cacheDir, "image.png").apply { writeBytes(ByteArray(3000)) }
        val notifications = fixture.notifications()
        val settings = fixture.viewModel(Required.INSTANCE, notifications)
        runBlocking { notifications.on() }
        // Waits for the Clear row to be enabled before it is shown and clicked.
        await { settings.state.value.otherSettingsEnabled }

        // Invokes the node's click action directly instead of dispatching a touch.
        button(show(settings), "Clear").config[SemanticsActions.OnClick].action!!.invoke()
        await { !settings.state.value.otherSettingsEnabled }
        // The screen shown again (a composition of its own: under the whole suite, Robolectric's
        // frames may not reach an earlier composition's recomposer).
        val activity = show(settings)

        assertFalse(image.exists())
        // An emptied cache reads "0B".
        assertTrue(texts(activity).toString(), texts(activity).contains("0B"))
        assertTrue(SemanticsProperties.Disabled in button(activity, "Clear").config)
    }
}
