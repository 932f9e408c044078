package com.cyridex.themify.feature.details.wallpapers

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.MainStart
import testing.holdsText
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Set a still wallpaper as a user does, under native graphics: MainActivity from the
 * launcher intent at the process's start (the user gives the consent it asks for), the Wallpapers
 * tab, the local content server's first still wallpaper
 * (still_orange, free), "Set as wallpaper", then Home, Lock and Both in turn; each decodes the
 * downloaded image file and stores it for the screens it names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetStillWallpaperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val start = MainStart()
    private val clock = start.clock
    private val activity = start.activity
    private val wallpapers = WallpaperManager.getInstance(context)

    private fun nodes(root: SemanticsNode = semanticsRoot(activity)) = nodesUnder(root)

    private fun clickable(text: String, root: SemanticsNode = semanticsRoot(activity)) =
        nodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holdsText(it, text) }

    /** The preview images on screen. */
    private fun previews() = nodes().filter(::isImage)

    /** A described image that is not a locked preview's premium badge. */
    private fun isImage(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.none { it.endsWith("Premium Icon") } == true

    private fun click(node: SemanticsNode?) {
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun await(done: () -> Boolean) = assertTrue(runFrames(clock, 30_000, done))

    private val setAsWallpaper = context.getString(R.string.set_as_wallpaper)

    /** "Set as wallpaper", then [choice] (in its dialog); waits until a wallpaper is stored and the set is done. */
    private fun setAs(choice: Int) {
        click(clickable(setAsWallpaper))
        val text = context.getString(choice)
        val option = {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { clickable(text, semanticsRoot(it.window!!)) }
                ?: clickable(text)
        }
        await { option() != null }
        val ids = wallpapers.getWallpaperId(FLAG_SYSTEM) to wallpapers.getWallpaperId(FLAG_LOCK)
        click(option())
        await { wallpapers.getWallpaperId(FLAG_SYSTEM) to wallpapers.getWallpaperId(FLAG_LOCK) != ids }
        // The set is done once the screen says so (the view model then lets go of the choice).
        await { holdsText(semanticsRoot(activity), context.getString(R.string.wallpaper_set_done)) }
    }

    private fun stored(which: Int): Bitmap? = shadowOf(wallpapers).getBitmap(which)

    /** The served still_orange image (stubs/data/cdn/content/Still): 90 x 160, orange. */
    private fun assertOrange(bitmap: Bitmap?) {
        assertEquals(90 to 160, bitmap!!.width to bitmap.height)
        assertEquals(0xFFF57C00.toInt(), bitmap.getPixel(45, 80))
    }

    @Test
    fun homeLockAndBothStoreTheChosenWallpaperForTheirScreens() {
        await { clickable("Wallpapers") != null }
        click(clickable("Wallpapers"))
        // The wallpaper catalog alone (a category's title is clickable itself there), with its three previews.
        await { clickable("Minimal")?.config?.getOrNull(SemanticsProperties.Text) != null && previews().size == 3 }
        click(nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any(::isImage) })
        await { clickable(setAsWallpaper) != null && clickable("Live wallpapers") == null && previews().size == 1 }

        setAs(R.string.set_home_screen)
        val home = stored(FLAG_SYSTEM)
        assertOrange(home)
        assertNull(stored(FLAG_LOCK))

        setAs(R.string.set_lock_screen)
        assertOrange(stored(FLAG_LOCK))
        assertSame(home, stored(FLAG_SYSTEM))

        setAs(R.string.set_both)
        // One new bitmap for both; the lock screen shows the home screen's (no wallpaper of its own).
        assertNotSame(home, stored(FLAG_SYSTEM))
        assertOrange(stored(FLAG_SYSTEM))
        assertSame(stored(FLAG_SYSTEM), stored(FLAG_LOCK))
        assertEquals(-1, wallpapers.getWallpaperId(FLAG_LOCK))
    }
}
