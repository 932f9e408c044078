/*
 * Converts available-widget domain items into AvailableWidgetEntity rows and hands them all to
 * availableWidgetDao in a single insertItemsWithTransaction call. Each item's image set is
 * flattened into embedded small, medium and large records, the font name is normalized and the
 * type is stored by its name.
 */
package app.sync5

import widget.AvailableWidget
import widget2.AvailableWidgetBackgroundEmbedded
import widget2.AvailableWidgetEntity
import widget2.AvailableWidgetImageEmbedded

class SaveItemsJob(
    private val service: WidgetDataSource,
    private val items: List<AvailableWidget>
) {
    suspend fun run() {
        val widgetAvailableDataSource = service.localSource

        // For each size the four fields are copied in order: background name, background URL,
        // preview name, preview URL.
        val entities = items.map { widgetItem ->
            val embeddedItem = AvailableWidgetImageEmbedded(
                small = AvailableWidgetBackgroundEmbedded(
                    widgetItem.image.small.background.name,
                    widgetItem.image.small.background.url,
                    widgetItem.image.small.preview.name,
                    widgetItem.image.small.preview.url
                ),
                medium = AvailableWidgetBackgroundEmbedded(
                    widgetItem.image.medium.background.name,
                    widgetItem.image.medium.background.url,
                    widgetItem.image.medium.preview.name,
                    widgetItem.image.medium.preview.url
                ),
                large = AvailableWidgetBackgroundEmbedded(
                    widgetItem.image.large.background.name,
                    widgetItem.image.large.background.url,
                    widgetItem.image.large.preview.name,
                    widgetItem.image.large.preview.url
                )
            )

            // Lowercases the font name and turns hyphens into underscores, so "Roboto-Bold" is
            // stored as "roboto_bold".
            val fontName = widgetItem.fontName.value
                .lowercase()
                .replace("-", "_")

            AvailableWidgetEntity(
                id = widgetItem.id,
                image = embeddedItem,
                type = widgetItem.type.name,
                label = widgetItem.label,
                fontName = fontName,
                backgroundColor = widgetItem.backgroundColor,
                textColor = widgetItem.textColor,
                text = widgetItem.text
            )
        }

        // An empty items list still reaches the DAO, as an empty list.
        widgetAvailableDataSource.availableWidgetDao.insertItemsWithTransaction(entities)
    }
}
