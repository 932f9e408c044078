/*
 * Runs the launcher screen's view model and the grid use cases over an in-memory Room database and
 * in-memory data stores. It checks how stored cells become desktop pages and the dock, how the
 * applied wallpaper is blurred, how removing a package clears its cell and empty pages, and how
 * Android widgets claim grid slots. Each test seeds cells with upsertAll, then either builds the
 * view model through launcherScreen or calls GridCellPageUpdater directly. It then reads results
 * back through stored(), polling with waitUntil when the work runs asynchronously. The page helper
 * builds complete 4 x 6 pages, so slot coverage can be counted exactly.
 */
package com.cyridex.themify.feature.launcher.ui.launcher.screen

import android.appwidget.AppWidgetHost
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.config.LauncherConfig
import app.content2.ThemeDaoImpl
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import app.grid3.GridPageAllocator
import app.grid4.AddEmptyCellsToLastDesktopPageUseCase
import app.grid4.CellInstaller
import app.grid4.CellWidgetCleaner
import app.grid4.CheckDesktopPagesUseCase
import app.grid4.CreateEmptyCellUseCase
import app.grid4.DeletePageWhereAllCellsAreEmptyUseCase
import app.grid4.DeleteWidgetUseCase
import app.grid4.GridCellPageUpdater
import app.grid4.GridSpanSetup
import app.grid4.PageCleanupUseCase
import app.grid4.SetupGridSpanSettingsUseCase
import app.grid4.UpdateCellsUseCase
import app.grid4.WidgetToEmptyCellReplacer
import app.icons.ThemeComponentInstaller
import app.report.CrashReportBuilder
import app.result.Result
import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.StorageName
import app.sync5.CellLocalDataSource
import app.sync5.CellMapper
import app.sync5.CellRepositoryImpl
import app.sync5.GridSpanLocalDataSource
import app.sync5.WallpaperContentRepository
import app.sync5.WallpaperLocalDataSource
import app.widgets.WidgetRepository
import com.cyridex.themify.core.database.ThemifyDatabase
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import com.cyridex.themify.core.datastore.WallpaperPreferences
import device.useragent.UserAgentPicker
import dispatch.AppStore
import download.DownloadQuery
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import repository.ApplicationRepository
import repository.FileRepository
import widget.AvailableWidget
import widget.WidgetNamed
import widget.WidgetOnScreenData

/**
 * The launcher's home-screen grid over the stored cells of a real database:
 * a removed application's cell is cleared and a page left with empty cells only is deleted, and an
 * Android widget placed on a page takes the room of as many empty cells as it spans.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherGridTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking reads and writes reach Room from the test
     * thread. The database is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build()

    /** A data store held in memory. */
    private class MemoryStore<T>(initial: T) : DataStore<T> {
        // Holds only the current value. updateData applies transform to it and publishes the
        // result, with no file and no locking.
        override val data = MutableStateFlow(initial)
        override suspend fun updateData(transform: suspend (t: T) -> T): T = transform(data.value).also { data.value = it }
    }

    /**
     * A single repository is shared by every use case, the view model and stored(), so a write
     * made by any of them is visible to all.
     */
    private val cells = CellRepositoryImpl(
        CellLocalDataSource(
            database.getAvailableWidgetDao() as ThemeDaoImpl,
            GridSpanLocalDataSource(MemoryStore(LauncherGridPreferences.getDefaultInstance())),
        ),
        CellMapper(),
        Dispatchers.IO,
    )
    /**
     * The same allocator instance goes to every use case built in this class.
     */
    private val allocator = GridPageAllocator()
    /**
     * Tests call setupGridSpan on this before placing widgets, as launcherScreen does before
     * building the view model.
     */
    private val gridSpanSetup = GridSpanSetup(cells, SetupGridSpanSettingsUseCase(cells, allocator))
    /**
     * Builds a new CheckDesktopPagesUseCase on each call, always over the shared repository and
     * allocator.
     */
    private fun checkPages() = CheckDesktopPagesUseCase(cells, AddEmptyCellsToLastDesktopPageUseCase(cells, gridSpanSetup, allocator))

    @After
    fun close() = database.close()

    /**
     * A 1 x 1 desktop application cell. Its id and label are both the package name, and its
     * activity name is the package plus ".Main".
     */
    private fun app(packageName: String, page: Int, x: Int, y: Int) = Cell(
        CellId(packageName, "$packageName.Main"), CellType.DESKTOP_APPLICATION, packageName, "", "", 1, 1, page, x, y, false,
    )

    /** A page of the default 4 x 6 grid: [apps] first, then empty cells in the other slots. */
    private fun page(page: Int, vararg apps: String): List<Cell> =
        (0 until 24).map { slot ->
            val x = slot % 4
            // Row-major order: slot 5 gives x = 1, y = 1, and slots 0 to 23 cover each position of
            // the grid exactly once.
            val y = slot / 4
            // Apps take the first slots in order. With two apps, slots 0 and 1 (x 0 and 1 of row
            // 0) hold them and 22 empty cells follow.
            if (slot < apps.size) app(apps[slot], page, x, y) else emptyCell(page, x, y)
        }

    /**
     * Reports no widgets on screen and no available widget, and ignores saves and deletes.
     */
    private object NoWidgets : WidgetRepository {
        override suspend fun loadWidgets(type: WidgetNamed): List<WidgetOnScreenData> = emptyList()
        override suspend fun saveWidgets(widgets: List<WidgetOnScreenData>) = Unit
        override suspend fun saveAvailableWidget(items: List<AvailableWidget>) = Unit
        override suspend fun matchIcon(data: WidgetOnScreenData) = Unit
        override suspend fun getAvailableWidgetById(id: String): AvailableWidget? = null
        override suspend fun deleteCurrentWidget(uniqueId: String, widgetId: String) = Unit
        override suspend fun deleteAllWidgets() = Unit
    }

    /**
     * Finds no file: every lookup returns FetchComplete and image caching returns null. Saving or
     * drawing icons fails with error("unused").
     */
    private object NoFiles : FileRepository {
        override val ioDispatcher = Dispatchers.Unconfined
        override suspend fun getFile(name: Any): Any = FetchComplete
        override suspend fun findIcon(name: Any): Any = FetchComplete
        override suspend fun saveIcon(name: Any, bitmap: Bitmap): Any = error("unused")
        override suspend fun cacheImage(file: Any, bitmap: Bitmap): Any? = null
        override suspend fun saveAsync(name: Any, bitmap: Bitmap): Any = error("unused")
        override suspend fun loadFromLocal(name: Any): Any = FetchComplete
        override suspend fun isWidgetBackgroundExists(): Boolean = false
        override suspend fun makeThemifyIcon(cell: Any, height: Int?, width: Int?): Any = error("unused")
        override suspend fun makeCircleIcon(cell: Any, icon: Any, height: Int?, width: Int?): Any = error("unused")
        override suspend fun markInstalledIcons() = Unit
    }

    /**
     * Any download or install call fails with error("unused").
     */
    private object NoDownloads : ThemeComponentInstaller {
        override suspend fun installThemeIcons(matchedApps: List<DownloadQuery>) = error("unused")
        override suspend fun installUniversalIcons(firstrunApps: List<DownloadQuery>) = error("unused")
        override suspend fun installWallpaper(dq: DownloadQuery) = error("unused")
        override suspend fun downloadLiveWallpaper(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun downloadBitmap(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun installWidgetBackgrounds(widgetBackgrounds: List<DownloadQuery>) = error("unused")
    }

    /**
     * Gives LauncherConfig no shared events and does nothing on state updates.
     */
    private object NoLauncher : AppStore {
        override val sharedEvents = emptyFlow<Any>()
        override fun updateRequirements(is_loading: Boolean) = Unit
        override suspend fun updateStateIfNeeded() = Unit
        override suspend fun onAccessClosed(closedBy: Any) = Unit
    }

    /** The launcher screen's view model with the grid use cases the component builds for it (the grid size set up first). */
    private fun launcherScreen(
        files: FileRepository = NoFiles,
        wallpapers: WallpaperContentRepository = WallpaperContentRepository(
            WallpaperLocalDataSource(MemoryStore(WallpaperPreferences.getDefaultInstance())), NoDownloads, Dispatchers.Unconfined,
        ),
    ): LauncherScreenViewModel {
        // Stores the grid span settings before the view model is constructed, so they are in place
        // when it starts loading.
        runBlocking { gridSpanSetup.setupGridSpan() }
        // Returns no cached application for any package name.
        val noApps = object : ApplicationRepository {
            override suspend fun getCacheWithLooseMatch(packageName: String) = emptyList<Nothing>()
        }
        // Each use case gets its own CheckDesktopPagesUseCase or CreateEmptyCellUseCase, but all
        // of them share cells and allocator.
        return LauncherScreenViewModel(
            WidgetToEmptyCellReplacer(cells, NoWidgets, checkPages(), CreateEmptyCellUseCase(cells, allocator)),
            CellWidgetCleaner(cells, DeleteWidgetUseCase(AppWidgetHost(context, 1)), checkPages(), CreateEmptyCellUseCase(cells, allocator)),
            PageCleanupUseCase(cells, DeletePageWhereAllCellsAreEmptyUseCase(cells, gridSpanSetup)),
            CellInstaller(cells, noApps, NoFiles, allocator, AddEmptyCellsToLastDesktopPageUseCase(cells, gridSpanSetup, allocator)),
            UpdateCellsUseCase(cells),
            allocator,
            CrashReportBuilder(context, files, wallpapers, Dispatchers.IO, Dispatchers.Default),
            LauncherConfig(cells, NoFiles, UserAgentPicker(context), wallpapers, NoLauncher, Dispatchers.Default),
            cells,
            Dispatchers.IO,
        )
    }

    /**
     * Reads every stored screen cell straight from the repository, blocking until the query
     * returns.
     */
    private fun stored() = runBlocking { cells.loadAllScreenCells() }

    /**
     * Checks condition every 20 ms for up to 5 seconds, idling the main looper between tries. A
     * final idle runs work posted after the condition turned true. On timeout it returns without
     * failing, so the assertions report the problem.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredCellsShowAsDesktopPagesAndTheDock() {
        // The dock cell sits on page 0 at 0,0. Only its type sets it apart from a desktop
        // application.
        val dock = app("com.phone", 0, 0, 0).copy(type = CellType.DOCK_APPLICATION)
        runBlocking { cells.upsertAll(listOf(dock) + page(1, "com.mail") + page(2, "com.notes")) }
        val viewModel = launcherScreen()

        // Two lists are expected, for pages 1 and 2; the dock is not among them.
        waitUntil { viewModel.getCellList().size == 2 }

        // The dock application is returned by getPendingCells, not by getCellList.
        assertEquals(listOf("com.phone"), viewModel.getPendingCells().map { it.cell.id.uniqueValue })
        // Each page list holds cells of one page number only, in the order 1 then 2.
        assertEquals(listOf(1, 2), viewModel.getCellList().map { page -> page.map { it.cell.page }.distinct().single() })
        assertEquals("com.mail", viewModel.getCellList()[0].first { it.cell.type == CellType.DESKTOP_APPLICATION }.cell.label)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAppliedWallpaperIsBlurredForTheCellMenu() {
        // A wallpaper black on the left half and white on the right, stored as the applied one.
        val image = File(context.filesDir, "wallpaper.jpg")
        val wallpaper = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // A 40 x 20 image: x 20 to 39 are white and x 0 to 19 black, so the edge lies between x 19
        // and x 20.
        for (x in 20 until 40) for (y in 0 until 20) wallpaper.setPixel(x, y, Color.WHITE)
        for (x in 0 until 20) for (y in 0 until 20) wallpaper.setPixel(x, y, Color.BLACK)
        // PNG is lossless, so the source keeps exact 0 and 255 values, which the far-end
        // assertions rely on.
        image.outputStream().use { wallpaper.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delegates to NoFiles except for loadFromLocal, which answers only the image's file name
        // with its path.
        val files = object : FileRepository by NoFiles {
            override suspend fun loadFromLocal(name: Any): Any =
                if ((name as StorageName).getFileName() == image.name) StorageCheckYes(FileStoragePath(image)) else FetchComplete
        }
        val wallpapers = WallpaperContentRepository(
            WallpaperLocalDataSource(MemoryStore(WallpaperPreferences.getDefaultInstance())), NoDownloads, Dispatchers.Unconfined,
        )
        // Records the image's path as the applied wallpaper that the view model loads.
        runBlocking { wallpapers.saveContent(FileStoragePath(image)) }

        val viewModel = launcherScreen(files, wallpapers)
        // Waits until the view model exposes a blurred bitmap.
        waitUntil { viewModel.wallpaperBitmap.value?.bitmap != null }

        // The edge between the halves is blurred into grey; the far ends keep their colours.
        val blurred = viewModel.wallpaperBitmap.value!!.bitmap!!
        // The blurred bitmap keeps the source width of 40 pixels.
        assertEquals(40, blurred.width)
        // Pixel 19 is black in the source. A red value strictly between 0 and 255 shows the white
        // half bled into it.
        assertTrue(Color.red(blurred.getPixel(19, 10)) in 1..254)
        assertEquals(0, Color.red(blurred.getPixel(0, 10)))
        // Pixels 0 and 39 lie far enough from the edge to keep pure black and pure white.
        assertEquals(255, Color.red(blurred.getPixel(39, 10)))
    }

    @Test
    fun aRemovedApplicationsCellIsClearedAndItsPageDeletedOnceOnlyEmptyCellsAreLeft() {
        // Page 1 holds only com.mail plus 23 empty cells, and page 2 holds com.notes plus 23.
        runBlocking { cells.upsertAll(page(1, "com.mail") + page(2, "com.notes")) }
        val viewModel = launcherScreen()

        // With com.mail gone, page 1 holds only empty cells, which is the case the page cleanup
        // deletes.
        viewModel.onPackageRemoved("com.mail")
        waitUntil { stored().none { it.page == 1 } }

        val left = stored()
        assertTrue(left.none { it.page == 1 })
        // Page 2 stays whole at 24 cells.
        assertEquals(24, left.count { it.page == 2 })
        assertEquals(listOf("com.notes"), left.filter { it.type == CellType.DESKTOP_APPLICATION }.map { it.id.uniqueValue })
    }

    @Test
    fun aPageWithAnotherApplicationIsKept() {
        // Page 1 holds two applications, so removing one still leaves an application on the page.
        runBlocking { cells.upsertAll(page(1, "com.mail", "com.maps")) }
        val viewModel = launcherScreen()

        viewModel.onPackageRemoved("com.mail")
        // Waits for the removal and for a full page of 24 cells again, since the cleared slot must
        // be refilled with an empty cell.
        waitUntil { stored().let { cells -> cells.none { it.id.uniqueValue == "com.mail" } && cells.size == 24 } }

        val left = stored()
        assertEquals(24, left.count { it.page == 1 })
        assertEquals(listOf("com.maps"), left.filter { it.type == CellType.DESKTOP_APPLICATION }.map { it.id.uniqueValue })
    }

    @Test
    fun anAndroidWidgetTakesTheRoomOfTheEmptyCellsItSpans() = runBlocking {
        cells.upsertAll(page(1, "com.mail", "com.maps"))
        gridSpanSetup.setupGridSpan()
        // Built directly over the same repository, allocator and page check that the view model's
        // use cases use.
        val addWidget = GridCellPageUpdater(cells, Json, allocator, checkPages())

        // Places a 2 x 2 widget with id "7" and label "Weather" on page 1, which holds two
        // applications and 22 empty cells.
        addWidget.updateGridCells(1, 2, 2, CellId("7", "com.weather/.Provider"), "Weather", "weather")

        val page = stored().filter { it.page == 1 }
        val widget = page.single { it.type == CellType.ANDROID_WIDGET }
        assertEquals(2, widget.spanX)
        assertEquals(2, widget.spanY)
        // 24 slots: the widget's 4, the two applications and 18 empty cells, none overlapping.
        assertEquals(18, page.count { it.type == CellType.EMPTY_SPACE })
        // Expands each cell into the slots it covers. For example, a 2 x 2 widget at x 0, y 0
        // covers (0,0), (1,0), (0,1) and (1,1).
        val taken = page.flatMap { cell -> (0 until cell.spanX).flatMap { dx -> (0 until cell.spanY).map { dy -> (cell.xGridPosition + dx) to (cell.yGridPosition + dy) } } }
        // 24 distinct slots among 24 entries means the page is fully covered and no slot is
        // claimed twice.
        assertEquals(24, taken.toSet().size)
        assertEquals(24, taken.size)
    }

    @Test
    fun aWidgetOnAFullPageMovesTheCellsThatNoLongerFitOntoFreeSlots() = runBlocking {
        // Page 1 is full with 24 applications, com.app0 to com.app23; page 2 has two applications
        // and 22 empty cells.
        cells.upsertAll(page(1, *Array(24) { "com.app$it" }) + page(2, "com.mail", "com.maps"))
        gridSpanSetup.setupGridSpan()
        val addWidget = GridCellPageUpdater(cells, Json, allocator, checkPages())
        // Places a first widget on page 2, taking 4 of its empty slots.
        addWidget.updateGridCells(2, 2, 2, CellId("7", "com.weather/.Provider"), "Weather", "weather")

        // Page 1 has no empty cell: the widget takes four slots there and four applications move on.
        addWidget.updateGridCells(1, 2, 2, CellId("8", "com.clock/.Provider"), "Clock", "clock")

        val stored = stored()
        // 24 + 2 = 26 applications: none is lost when four of them are moved off page 1.
        assertEquals(26, stored.count { it.type == CellType.DESKTOP_APPLICATION })
        // Checks each page on its own, since the same position may be used on different pages.
        for (onPage in stored.groupBy { it.page }.values) {
            val taken = onPage.flatMap { cell -> (0 until cell.spanX).flatMap { dx -> (0 until cell.spanY).map { dy -> (cell.xGridPosition + dx) to (cell.yGridPosition + dy) } } }
            assertEquals(taken.size, taken.toSet().size)
        }
    }
}
