/*
 * Builds the data for a widget list. For each available widget it asks the file repository for the
 * small, medium and large preview images. It keeps each image found in storage as a
 * size-class/path pair. It returns the widgets with all found previews, or an all-empty
 * WidgetsToScreen when no preview of any widget was found.
 */
package app.widget2

import app.storage.FetchComplete
import app.storage.FetchState
import app.storage.StorageCheckYes
import app.storage.WidgetFile
import timber.log.Timber
import widget.AvailableWidget
import widget.AvailableWidgetImagePreviewSize
import widget.LargeSize2
import widget.MediumSize
import widget.SmallSize
import widget.WidgetsToScreen

class WidgetListBuilder(
    private val coordinatorDependencies: WidgetDependencies
) {

    suspend fun build(widgetList: List<AvailableWidget>): WidgetsToScreen {
        // Yields one inner list per widget with exactly three entries in small, medium, large
        // order; an entry is null when the fetch state is FetchComplete.
        return widgetList.map { widget ->
            listOf(
                SmallSize.instance,
                MediumSize.instance,
                LargeSize2.instance
            ).map { widgetSizeClass ->
                val url = when (widgetSizeClass) {
                    SmallSize.instance -> widget.image.small
                    MediumSize.instance -> widget.image.medium
                    else -> widget.image.large
                }.preview.name
                Timber.d(url)
                val files = WidgetFile(url)
                val fetchState = coordinatorDependencies.fileRepository.getFile(files)
                Timber.d(fetchState.toString())
                when (fetchState as FetchState) {
                    is StorageCheckYes -> AvailableWidgetImagePreviewSize(
                        widgetSizeClass,
                        (fetchState as StorageCheckYes).storagePath.path
                    )

                    FetchComplete -> null
                }
            }
        }.let { previewSizeList ->
            val allPreviews = previewSizeList.flatten()
            Timber.d(allPreviews.joinToString("\n"))
            val flattened = allPreviews.filterNotNull()
            // When previews are missing for every widget, the widget list is dropped too.
            // Otherwise every widget is returned, even those without a preview: for example, three
            // widgets with one found image still give all three widgets and one preview.
            if (flattened.isEmpty()) WidgetsToScreen(
                emptyList(),
                emptyList(),
                emptyList()
            )
            else WidgetsToScreen(
                widgetList,
                flattened,
                emptyList()
            )
        }
    }
}
