package app.catalog.content

import app.wallpaper3.CategoryIdRef
import app.wallpaper3.PreviewIdWrapper

/**
 * Событие для перехода на экран деталей картинки.
 *
 * Содержит данные, необходимые для открытия экрана деталей:
 * - [categoryId] - идентификатор категории, к которой относится выбранная картинка
 * - [previewId] - идентификатор выбранной картинки
 */
internal data class OpenGarreNex(
    val categoryId: CategoryIdRef,
    val previewId: PreviewIdWrapper,
) : CatalogEvent {
    /**
     * Printed as OpenGarreNexScreen, so logs name the target screen rather than the event
     * class.
     */
    override fun toString(): String =
        "OpenGarreNexScreen(categoryId=$categoryId, previewId=$previewId)"
}
