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
        settle()
        shot("catalog")

        // Two themes: the catalog's first theme preview, then the next page of its details.
        click(previews().first())
        twoPages("theme")
        back()
        settle()

        // Two live wallpapers: the wallpapers catalog's live tab, its first preview, the next page.
        clickText("Wallpapers")
        settle()
        clickText("Live wallpapers")
        await { "Neon" in texts() }
        settle()
        shot("live_catalog")
        val neon = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Neon" } }.boundsInRoot
        click(previews().first { it.boundsInRoot.top >= neon.bottom && it.boundsInRoot.left >= 0f && it.boundsInRoot.left < neon.right + 320f })
        twoPages("live")
        back()
        settle()

        // The debug menu and its panels.
        clickText("Debug")
        settle()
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
        settle()
        shot("debug_ads")
        visit("Ad impression revenue", "debug_ads_impression_revenue")
        back()
        settle()
        clickText("Banners")
        settle()
        shot("debug_banners")
        visit("Open premium rewarded banner", "premium_rewarded")
        visit("Open monetization banner", "monetization_banner")
    }

    /** Shoots the details' first page as [name]_1, pages on and shoots the second as [name]_2. */
    private fun twoPages(name: String) {
        await { pager() != null }
        settle()
        shot("${name}_1")
        await { pager()?.config?.get(SemanticsActions.PageRight)?.action?.invoke() == true }
        settle()
        shot("${name}_2")
    }

    private fun pager() = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.PageRight) != null }

    /** Opens the screen of [button], shoots it as [name] and goes back. */
    private fun visit(button: String, name: String) {
        clickText(button)
        settle()
        shot(name)
        back()
        settle()
    }

    /** Runs the frames until what the screen holds has stayed the same for a second (at most 20 s). */
    private fun settle() {
        var last = ""
        var since = System.currentTimeMillis()
        await(20) {
            val now = nodes().joinToString { "${it.config.toString().substringAfter('{')}${it.boundsInRoot}" }
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 1000
        }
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
