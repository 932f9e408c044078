/*
 * Checks that the widget picker's list view model turns the available widgets stored in Room into
 * UI models, keeping only sizes whose preview file is reported as stored by a StoredWidgetFiles
 * repository built from a set of file names. A real WidgetDataSource writes the clock widget into
 * an in-memory database. widgetList assembles the view model with grid and widget use cases over
 * that same database. waitUntil polls until widgetsState becomes a RenderWidgetList. One test
 * expects the small size listed with its preview path; the other, with no stored file, expects an
 * empty list.
 */
package com.cyridex.themify.feature.launcher.ui.widgets

import app.widget2.StoredWidgetFiles
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content2.ThemeDao
import app.content2.ThemeDaoImpl
import app.grid3.GridPageAllocator
import app.grid4.AddEmptyCellsToLastDesktopPageUseCase
import app.grid4.CheckDesktopPagesUseCase
import app.grid4.GridCellPageUpdater
import app.grid4.GridSpanSetup
import app.grid4.SetupGridSpanSettingsUseCase
import app.grid4.WidgetGridManager
import amplitude.AmplitudeHolder
import app.launcher2.LauncherHolder
import app.listener2.Listener
import app.time.TimeProvider
import crashlytics.CrashlyticsLogger
import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.WidgetFile
import app.sync5.CellLocalDataSource
import app.sync5.CellMapper
import app.sync5.CellRepositoryImpl
import app.sync5.GridSpanLocalDataSource
import app.sync5.WidgetDataSource
import app.sync5.WidgetLocalDataSource
import app.widget2.WidgetDependencies
import app.widget2.WidgetRefresher
import app.widget2.WidgetSyncer
import app.widgets.WidgetMapper
import androidx.datastore.core.DataStore
import com.cyridex.themify.core.database.ThemifyDatabase
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import image.ImageData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.FileRepository
import ui.model.AvailableInfoUIModel
import ui.model.AvailableUIModel
import ui.model.PathPreviewImage
import ui.model.RenderWidgetList
import widget.AvailableWidget
import widget.SmallSize
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetType

/**
 * The widget picker's list: the available widgets stored in the database are listed once
 * their previews are stored on the device, each with the sizes whose preview is stored; without any stored preview the list is empty.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets runBlocking seeding and view model queries reach Room from the
     * test thread. The database is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build()

    /**
     * A data store held in memory: updateData applies transform to the current value and publishes
     * the result.
     */
    private class MemoryStore<T>(initial: T) : DataStore<T> {
        override val data = MutableStateFlow(initial)
        override suspend fun updateData(transform: suspend (t: T) -> T): T = transform(data.value).also { data.value = it }
    }


    /**
     * Used both to seed each test and inside the view model, so the saved clock widget is what the
     * view model reads back.
     */
    private val widgets = WidgetDataSource(
        WidgetLocalDataSource(database.getContentCohortDao() as ThemeDao, database.getUnblockedContentDao()),
        AppWidgetManager.getInstance(context),
        WidgetMapper(Json),
        context,
        context.packageManager,
        Dispatchers.IO,
    )

    @After
    fun close() = database.close()

    /**
     * A background and its preview. For example, background("small") names small.jpg with preview
     * small-preview.jpg; the tests only ever store preview names.
     */
    private fun background(name: String) = WidgetBackground(ImageData("$name.jpg", "url/$name"), ImageData("$name-preview.jpg", "url/$name-preview"))

    /**
     * Has small, medium and large backgrounds. Only the small preview is stored in the first test,
     * so only the Small size is listed.
     */
    private val clock = AvailableWidget(
        "clock", WidgetImage(background("small"), background("medium"), background("large")), WidgetType.CLOCK, "Clock",
        WidgetFontName("akrobat_bold"), "#000000", "#FFFFFF", "",
    )

    /**
     * Every call fails with error("unused"), so any use of the time breaks the test.
     */
    private object NoClock : TimeProvider {
        override fun getTimeSnapshot() = error("unused")
        override fun getCurrentTime() = error("unused")
        override fun formatTimestamp(timestamp: Long) = error("unused")
    }

    /**
     * A listener that ignores every event, used for both crash logging and analytics.
     */
    private val noEvents = Listener { }

    /** The widget list's view model as the component builds it, over [files]. */
    private fun widgetList(files: FileRepository): WidgetListViewModel {
        // The grid repository and its use cases are created fresh for each view model, over the
        // test's single database.
        val cells = CellRepositoryImpl(
            CellLocalDataSource(
                database.getAvailableWidgetDao() as ThemeDaoImpl,
                GridSpanLocalDataSource(MemoryStore(LauncherGridPreferences.getDefaultInstance())),
            ),
            CellMapper(),
            Dispatchers.IO,
        )
        val allocator = GridPageAllocator()
        val gridSpanSetup = GridSpanSetup(cells, SetupGridSpanSettingsUseCase(cells, allocator))
        val checkPages = CheckDesktopPagesUseCase(cells, AddEmptyCellsToLastDesktopPageUseCase(cells, gridSpanSetup, allocator))
        return WidgetListViewModel(
            WidgetDependencies(widgets, cells, files),
            GridCellPageUpdater(cells, Json, allocator, checkPages),
            WidgetGridManager(widgets, cells, Json, allocator, NoClock, CrashlyticsLogger(noEvents), checkPages),
            LauncherHolder(WidgetSyncer(widgets, NoClock), WidgetRefresher(widgets, NoClock), Dispatchers.IO),
            AmplitudeHolder(noEvents),
            gridSpanSetup,
        )
    }

    /**
     * Checks condition every 20 ms for up to 5 seconds, idling the main looper between tries, then
     * idles once more. A timeout is not an error here; the assertions report it.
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
    fun storedWidgetsWithAStoredPreviewAreListed() {
        // Saves the clock before the view model is built, so it is present when the view model
        // loads.
        runBlocking { widgets.saveAvailableWidget(listOf(clock)) }
        // Only the small preview's file name is reported as stored.
        val viewModel = widgetList(StoredWidgetFiles(setOf("small-preview.jpg")))

        waitUntil { viewModel.widgetsState.value is RenderWidgetList }

        // The expected location of the stored small preview.
        val path = "/widgets/small-preview.jpg"
        // One listed widget with a single Small size. The same preview path serves the size and
        // the widget itself.
        val listed = AvailableUIModel("clock", "Clock", listOf(AvailableInfoUIModel("clock", "Small", SmallSize.instance, PathPreviewImage(path))), path)
        assertEquals(RenderWidgetList(listOf(listed)), viewModel.widgetsState.value)
        // The widgets flow holds the same listed models as the render state.
        assertEquals(listOf(listed), viewModel.widgets.value)
    }

    @Test
    fun withoutAnyStoredPreviewTheListIsEmpty() {
        runBlocking { widgets.saveAvailableWidget(listOf(clock)) }
        // No preview is stored for any size, so the clock has nothing to list.
        val viewModel = widgetList(StoredWidgetFiles(emptySet()))

        waitUntil { viewModel.widgetsState.value is RenderWidgetList }

        // The state still becomes a RenderWidgetList, but an empty one.
        assertEquals(RenderWidgetList(emptyList()), viewModel.widgetsState.value)
    }
}
