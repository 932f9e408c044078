package com.cyridex.themify

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (mvn test -Pstart): boots the Application that the manifest names (as
 * ProcessStartApplication, which first creates the manifest's content providers as a device does), launches the
 * launcher activity with the launcher's intent, lets it settle, then writes target/start/screen.png
 * and target/start/screen.txt (what the screen shows) and prints the latter. It fails unless the
 * first screen, the theme catalog, shows the catalog's categories.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${context.javaClass.name}")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return fail("The manifest has no launcher activity: MainActivity is not in the build yet.")
        val activityClass = try {
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return fail("${intent.component!!.className} is not in the build yet.")
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // The catalog loads on background threads (the local content server): let the main looper
        // run until the screen shows the catalog's texts, at most a minute.
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 60_000
        var text: String
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(200)
            text = StringBuilder().also { dump(root, it, 0) }.toString()
        } while (CATALOG_TEXT !in text && System.currentTimeMillis() < deadline)

        val out = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(text)
        println(text)
        assertTrue("MainActivity's first screen, the theme catalog, did not show its categories", CATALOG_TEXT in text)
    }

    private companion object {
        /** A theme category of the local content server's catalog (stubs/data/cdn/content/en.json). */
        const val CATALOG_TEXT = "Minimal"
    }

    private fun dump(view: View, out: StringBuilder, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view is TextView) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is RootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, out, depth + 1)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), out, depth + 1)
    }

    private fun dump(node: SemanticsNode, out: StringBuilder, depth: Int) {
        val texts = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        )
        var next = depth
        if (texts.isNotEmpty()) {
            out.append("  ".repeat(depth)).append(texts.joinToString(" ")).append('\n')
            next++
        }
        node.children.forEach { dump(it, out, next) }
    }
}
