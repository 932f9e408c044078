package com.cyridex.themify.feature.launcher

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The home screen under native graphics (the start command's mode), as the HOME intent starts it:
 * a stored application cell shows with its label and the icon decoded from its stored icon file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenIconsTest : HomeScreenTest() {

    @Test
    fun aStoredCellShowsWithItsIcon() {
        // The icon file a theme stored for "Mail": solid magenta. The cell sits mid-page.
        val icon = File(activity.filesDir, "mail_icon.png")
        val magenta = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
        icon.outputStream().use { magenta.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = ComponentName("com.mail", "com.mail.Main")
        val mail = Cell(
            CellId(main.packageName, main.className), CellType.DESKTOP_APPLICATION, "Mail",
            Intent.makeMainActivity(main).toUri(0), icon.path, 1, 1, 1, 1, 2, false,
        )
        runBlocking {
            activity.launcherScreenViewModel.cellRepository.upsertAll((0 until 24).map { if (it == 9) mail else emptyCell(1, it % 4, it / 4) })
        }

        waitUntil { nodes().any { it.holds("Mail") } }
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val pixels = IntArray(screen.width * screen.height)
        screen.getPixels(pixels, 0, screen.width, 0, 0, screen.width, screen.height)
        assertTrue("the Mail cell's icon is not on screen", Color.MAGENTA in pixels)
    }
}
