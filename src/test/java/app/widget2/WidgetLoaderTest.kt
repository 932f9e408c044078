/*
 * Tests WidgetLoader.loadWidget with a repository holding at most one catalog widget, "w1", and
 * StoredWidgetFiles saying which background files exist. Going by the tests, a 2,2 span picks the
 * small background with time font 24, and a 4,4 span picks the large one with 48. An unknown id,
 * or a known one whose background file is missing, yields a BrokenWidget. A 3,3 span throws
 * IllegalStateException.
 */
package app.widget2

import android.graphics.Bitmap
import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.WidgetFile
import app.widgets.WidgetRepository
import image.ImageData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import repository.FileRepository
import widget.AvailableWidget
import widget.BrokenWidget
import widget.LargeSize2
import widget.MixedType
import widget.MixedWidget
import widget.SmallSize
import widget.TimeWidget
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetNamed
import widget.WidgetOnScreenData
import widget.WidgetType

/** The app's widgets on the home screen: a widget cell's widget from its catalog entry. */
class WidgetLoaderTest {

    /**
     * Background "small" is found through the stored name "small.jpg", so the loader's file name
     * adds that extension.
     */
    private fun background(name: String) = WidgetBackground(ImageData(name, "url/$name"), ImageData("$name-preview", ""))

    /**
     * The TimeWidget expected below carries "#FFFFFF", the second of the two colours given here.
     */
    private fun widget(type: WidgetType) = AvailableWidget(
        "w1", WidgetImage(background("small"), background("medium"), background("large")), type, "Clock",
        WidgetFontName("akrobat_bold"), "#000000", "#FFFFFF", "",
    )

    /**
     * getAvailableWidgetById returns the widget only when the ids match; null stands for an id the
     * catalog lacks. The other members do nothing.
     */
    private class Widgets(val widget: AvailableWidget?) : WidgetRepository {
        override suspend fun loadWidgets(type: WidgetNamed): List<WidgetOnScreenData> = emptyList()
        override suspend fun saveWidgets(widgets: List<WidgetOnScreenData>) = Unit
        override suspend fun saveAvailableWidget(items: List<AvailableWidget>) = Unit
        override suspend fun matchIcon(data: WidgetOnScreenData) = Unit
        override suspend fun getAvailableWidgetById(id: String): AvailableWidget? = widget?.takeIf { it.id == id }
        override suspend fun deleteCurrentWidget(uniqueId: String, widgetId: String) = Unit
        override suspend fun deleteAllWidgets() = Unit
    }


    @Test
    fun aClockOnTwoByTwoCellsIsTheSmallTimeWidgetOverItsStoredBackground() = runBlocking {
        val loader = WidgetLoader(Widgets(widget(WidgetType.CLOCK)), StoredWidgetFiles(setOf("small.jpg")))

        val result = loader.loadWidget("w1", 2, 2)

        assertEquals(TimeWidget("w1", WidgetFontName("akrobat_bold"), "#FFFFFF", "/widgets/small.jpg", 24f), result)
    }

    @Test
    fun aMixedWidgetOnFourByFourCellsUsesTheLargeTileAndItsAlignment() = runBlocking {
        val loader = WidgetLoader(Widgets(widget(WidgetType.GOOGLE_TASK_RIGHT)), StoredWidgetFiles(setOf("large.jpg")))

        // The cast fails the test with ClassCastException if GOOGLE_TASK_RIGHT does not give a
        // MixedWidget.
        val result = loader.loadWidget("w1", 4, 4) as MixedWidget

        assertEquals("/widgets/large.jpg", result.backgroundPath)
        assertEquals(48f, result.timeFontSize)
        // GOOGLE_TASK_RIGHT gives the RIGHT alignment.
        assertEquals(MixedType.RIGHT, result.type)
    }

    @Test
    fun anUnknownWidgetOrAMissingBackgroundGivesABrokenWidget() = runBlocking {
        val unknown = WidgetLoader(Widgets(null), StoredWidgetFiles(emptySet())).loadWidget("w1", 4, 4)
        // An unknown id gives the id "broken" and SmallSize, even though a 4,4 span was asked for.
        assertEquals(BrokenWidget("broken", SmallSize.instance), unknown)

        val missing = WidgetLoader(Widgets(widget(WidgetType.CLOCK)), StoredWidgetFiles(emptySet())).loadWidget("w1", 4, 4)
        // A known widget without its background file keeps its own id and gets the size of its
        // span, LargeSize2 for 4,4.
        assertEquals(BrokenWidget("w1", LargeSize2.instance), missing)
    }

    @Test
    fun spansOtherThanTheThreeWidgetSizesAreRefused() {
        val loader = WidgetLoader(Widgets(widget(WidgetType.CLOCK)), StoredWidgetFiles(setOf("small.jpg")))

        // runBlocking sits inside assertThrows so that the exception thrown in the coroutine
        // reaches the assertion.
        assertThrows(IllegalStateException::class.java) { runBlocking { loader.loadWidget("w1", 3, 3) } }
    }
}
