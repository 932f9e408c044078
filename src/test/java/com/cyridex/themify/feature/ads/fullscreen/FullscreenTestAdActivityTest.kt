package com.cyridex.themify.feature.ads.fullscreen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navigation.NavigateAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The debug menu's full-screen ad test (NavigateAction 24): the activity it starts gets its view
 * model from the component, shows its grid of full-screen formats, and a tapped format's test ad
 * covers the screen while its display time is stored in the ads repository.
 */
@RunWith(RobolectricTestRunner::class)
class FullscreenTestAdActivityTest {

    /** Runs the main looper, frames included (50 ms of its clock a round), until [done] holds. */
    private fun <T : Any> settle(done: () -> T?): T {
        repeat(200) {
            done()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return done()!!
    }

    /** The semantics root of the Compose view under [view]. */
    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /** The node under [node] whose text is [text] (itself or the nearest clickable holder when [clickable]). */
    private fun find(node: SemanticsNode, text: String, clickable: Boolean = false): SemanticsNode? {
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::holds)
        node.children.firstNotNullOfOrNull { find(it, text, clickable) }?.let { return it }
        val matches = if (clickable) node.config.getOrNull(SemanticsActions.OnClick) != null && holds(node)
        else node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        return node.takeIf { matches }
    }

    @Test
    fun theDebugEntryOpensTheTestAdsAndATapShowsOne() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        NavigateAction(NavHostController(host), 24).invoke()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FullscreenTestAdActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(FullscreenTestAdActivity::class.java, started).setup().get()
        val screen = settle { root(activity.window.decorView)?.takeIf { find(it, "Interstitial", clickable = true) != null } }
        assertNotNull(find(screen, "Test full-screen ads"))
        listOf("Interstitial", "App Open", "Rewarded").forEach { assertNotNull(it, find(screen, it, clickable = true)) }

        val before = System.currentTimeMillis()
        find(screen, "Interstitial", clickable = true)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The test ad is a dialog over the whole screen.
        settle { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::root)?.let { find(it, "Fullscreen Test Ad\nInterstitial") } }
        val repository = ViewModelProvider(activity)[FullscreenTestAdViewModel::class.java].adsRepository
        runBlocking {
            withTimeout(30_000) {
                while (repository.getAppLastOpenTimeMillis().value < before) delay(20)
            }
        }
    }
}
