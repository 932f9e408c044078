package com.cyridex.themify

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.BroadcastFrameClock
import testing.composeOn
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot

/**
 * A walk through the app's destinations as a user reaches them from the program's start
 * (MainActivity on the launcher's intent): the theme and live wallpaper details of two items each,
 * the debug menu and its panels, the GDPR, premium rewarded and monetization banners and the
 * set-as-home-app screen. Each is written to target/tour/NAME.png with its texts in NAME.txt.
 * Not one of the tests (run it with -Dtest=ScreensTour).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTour {

    private lateinit var activity: ComponentActivity
    private val clock = BroadcastFrameClock()
    private val out = File("target/tour").apply { mkdirs() }

    @Test
    fun tour() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(ComponentActivity::class.java)
        // Its composition recomposes on a frame clock of the tour's, which await drives (the
        // main looper alone never settles while a progress indicator spins).
        val controller = Robolectric.buildActivity(activityClass, intent)
        composeOn(controller.get(), clock)
        activity = controller.setup().get()
        await { texts().any { "Minimal" in it } }
        shot("catalog")

        // Two themes: a theme preview of the catalog, then another.
        repeat(2) { index ->
            click(previews()[index])
            await(10) { false }
            shot("theme_${index + 1}")
            back()
            await { previews().size > 1 }
        }

        // Two live wallpapers, from the wallpapers catalog's live tab.
        clickText("Wallpapers")
        clickText("Live wallpapers")
        await { previews().size > 1 }
        shot("live_catalog")
        repeat(2) { index ->
            click(previews()[index])
            await(10) { false }
            shot("live_${index + 1}")
            back()
            await { previews().size > 1 }
        }

        // The debug menu and its panels.
        clickText("Debug")
        await(5) { false }
        shot("debug_menu")
        listOf(
            "Purchase history" to "debug_purchase_history",
            "Notifications" to "debug_notification",
            "Cohorts" to "debug_cohorts",
            "Remote config" to "debug_remote_config",
            "ANR" to "debug_anr",
            "GDPR" to "gdpr",
            "Set Themify as home app" to "set_home_app",
        ).forEach { (button, name) -> visit(button, name) }
        clickText("Ads")
        await(5) { false }
        shot("debug_ads")
        visit("Ad impression revenue", "debug_ads_impression_revenue")
        back()
        await(3) { false }
        clickText("Banners")
        await(3) { false }
        shot("debug_banners")
        visit("Open premium rewarded banner", "premium_rewarded")
        visit("Open monetization banner", "monetization_banner")
    }

    /** Opens the screen of [button], shoots it as [name] and goes back. */
    private fun visit(button: String, name: String) {
        clickText(button)
        await(8) { false }
        shot(name)
        back()
        await(3) { false }
    }

    private fun previews() = nodes().filter { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodesUnder(node).any { !it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
    }

    private fun nodes() = nodesUnder(semanticsRoot(activity))

    private fun texts() = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun clickText(text: String) {
        await { clickable(text) != null }
        click(clickable(text)!!)
    }

    private fun clickable(text: String) = nodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(node).any { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }
        }
    }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** Runs the main looper and the frames until [done] holds, at most [seconds]. */
    private fun await(seconds: Int = 30, done: () -> Boolean) {
        runFrames(clock, seconds * 1000L) { runCatching(done).getOrDefault(false) }
    }

    private fun shot(name: String) {
        val root = (activity as Activity).window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dump = nodes().joinToString("\n") { node ->
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
            val click = if (node.config.getOrNull(SemanticsActions.OnClick) != null) " (click)" else ""
            "${texts.joinToString(" ")}$click ${node.boundsInRoot}"
        }
        File(out, "$name.txt").writeText(dump)
        println("== $name\n$dump")
    }
}
