/*
 * Turns a widget id and its span into a model to render. loadWidget looks the widget up in the
 * repository and maps the span to a size. It picks a tile size class from type and size, then
 * fetches the background image for that size through the file repository. The second branch on the
 * type builds the final model. An unknown id or a FetchComplete image result ends in a
 * BrokenWidget, and an unmatched span throws.
 */
package app.widget2

import repository.FileRepository
import app.widgets.WidgetRepository
import app.storage.FetchComplete
import app.storage.FetchState
import app.storage.StorageCheckYes
import app.storage.WidgetFile
import app.widgetitem.newImageItem
import app.widgetitem.newTextItem
import app.widgetitem.sizeFor
import widget.BrokenWidget
import widget.DefaultSize
import widget.DefaultWidget
import widget.ImageAlign
import widget.LargeSize2
import widget.MediumSize
import widget.MixedTile19
import widget.MixedTile48
import widget.MixedTile48Alt
import widget.QuoteTile15
import widget.QuoteTile19
import widget.QuoteTile25
import widget.SmallSize
import widget.TextAlign
import widget.TimeTile24
import widget.TimeTile48
import widget.TimeTile60
import widget.TimeWidget
import widget.WidgetType
import widget.WidgetModel

class WidgetLoader(
    private val widgetRepository: WidgetRepository,
    private val fileRepository: FileRepository
) {

    /**
     * The result type depends on the widget type. CLOCK gives a TimeWidget and GOOGLE_TASK_* gives
     * a text item. QUOTE_* gives an image item when the text is not blank. IMAGE, UNSUPPORTED and
     * blank quotes give a DefaultWidget.
     */
    suspend fun loadWidget(id: String, spanX: Int, spanY: Int): WidgetModel {
        // An unknown id yields a BrokenWidget with id "broken" at SmallSize.instance, whatever spans were
        // requested.
        val data = widgetRepository.getAvailableWidgetById(id) ?: return BrokenWidget(
            "broken",
            SmallSize.instance
        )
        // Only three spans are accepted: 2x2 is small, 4x2 medium and 4x4 large. Any other span,
        // e.g. 2x4, throws IllegalStateException through error(). This check runs after the
        // lookup, so an unknown id with a bad span still returns the broken widget.
        val size =
            if (spanX == 2 && spanY == 2) SmallSize.instance
            else if (spanX == 4 && spanY == 2) MediumSize.instance
            else if (spanX == 4 && spanY == 4) LargeSize2.instance else
                error(
                    "Can't find widget size using span x = " +
                            "$spanX and y = $spanY"
                )
        // The tile size class depends on both type and size; e.g. QUOTE_CENTER at 4x2 gets
        // QuoteTile19 and CLOCK at 4x4 gets TimeTile60. Its size goes into the model, and for task
        // widgets it also drives sizeFor.
        val sizeClass = when (data.type) {
            WidgetType.CLOCK -> when (size) {
                SmallSize.instance -> TimeTile24.instance
                MediumSize.instance -> TimeTile48.instance
                else -> TimeTile60.instance
            }

            WidgetType.GOOGLE_TASK_LEFT,
            WidgetType.GOOGLE_TASK_CENTER,
            WidgetType.GOOGLE_TASK_RIGHT,
            -> when (size) {
                SmallSize.instance -> MixedTile19.instance
                MediumSize.instance -> MixedTile48Alt.instance
                else -> MixedTile48.instance
            }

            WidgetType.QUOTE_LEFT,
            WidgetType.QUOTE_CENTER,
            WidgetType.QUOTE_RIGHT,
            -> when (size) {
                SmallSize.instance -> QuoteTile15.instance
                MediumSize.instance -> QuoteTile19.instance
                else -> QuoteTile25.instance
            }

            // The DefaultSize chosen for IMAGE and UNSUPPORTED is never read, because their later
            // branches build a DefaultWidget from id and path only.
            WidgetType.IMAGE -> DefaultSize()
            // A kind this version does not know is drawn like IMAGE (background only).
            WidgetType.UNSUPPORTED -> DefaultSize()
        }
        // The background image is fetched for the size derived from the span; e.g. a 4x4 span
        // reads image.large.
        val url = when (size) {
            SmallSize.instance -> data.image.small
            MediumSize.instance -> data.image.medium
            else -> data.image.large
        }.background.name
        val files = WidgetFile(url)
        val loadState = fileRepository.getFile(files) as FetchState
        val imagePath = when (loadState) {
            // FetchComplete carries no path, so the method stops here. Unlike the unknown-id case,
            // this BrokenWidget keeps the real id and size.
            FetchComplete -> return BrokenWidget(
                data.id,
                size
            )

            is StorageCheckYes -> loadState.storagePath.path
        }
        return when (data.type) {
            WidgetType.CLOCK -> TimeWidget(
                data.id,
                data.fontName,
                data.textColor,
                imagePath,
                sizeClass.size
            )

            // Task widgets take their top bound and line count from sizeFor on the tile size
            // class; the three task branches differ only in TextAlign.
            WidgetType.GOOGLE_TASK_LEFT -> {
                val (topBound, lines) = sizeFor(
                    sizeClass
                )
                newTextItem(
                    data,
                    imagePath,
                    topBound,
                    sizeClass.size,
                    lines,
                    TextAlign.LEFT
                )
            }

            WidgetType.GOOGLE_TASK_CENTER -> {
                val (topBound, lines) = sizeFor(
                    sizeClass
                )
                newTextItem(
                    data,
                    imagePath,
                    topBound,
                    sizeClass.size,
                    lines,
                    TextAlign.CENTER
                )
            }

            WidgetType.GOOGLE_TASK_RIGHT -> {
                val (topBound, lines) = sizeFor(
                    sizeClass
                )
                newTextItem(
                    data,
                    imagePath,
                    topBound,
                    sizeClass.size,
                    lines,
                    TextAlign.RIGHT
                )
            }

            // A quote whose text is blank, e.g. only spaces, falls back to a DefaultWidget showing
            // just the background; the three quote branches differ only in ImageAlign.
            WidgetType.QUOTE_LEFT -> if (data.text.isNotBlank()) newImageItem(
                data,
                data.text,
                imagePath,
                sizeClass.size,
                ImageAlign.LEFT
            ) else DefaultWidget(
                data.id,
                imagePath
            )

            WidgetType.QUOTE_CENTER -> if (data.text.isNotBlank()) newImageItem(
                data,
                data.text,
                imagePath,
                sizeClass.size,
                ImageAlign.CENTER
            ) else DefaultWidget(
                data.id,
                imagePath
            )

            WidgetType.QUOTE_RIGHT -> if (data.text.isNotBlank()) newImageItem(
                data,
                data.text,
                imagePath,
                sizeClass.size,
                ImageAlign.RIGHT
            ) else DefaultWidget(
                data.id,
                imagePath
            )

            WidgetType.IMAGE -> DefaultWidget(
                data.id,
                imagePath
            )

            WidgetType.UNSUPPORTED -> DefaultWidget(
                data.id,
                imagePath
            )
        }
    }
}
