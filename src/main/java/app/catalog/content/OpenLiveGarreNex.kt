package app.catalog.content

import app.wallpaper3.CategoryIdRef
import app.wallpaper3.PreviewIdWrapper

/**
 * Событие для перехода на экран деталей Live-обоев.
 */
internal data class OpenLiveGarreNex(
    val categoryId: CategoryIdRef,
    val previewId: PreviewIdWrapper,
) : CatalogEvent {
    /**
     * toString prints the screen name OpenLiveGarreNexScreen instead of the class name.
     */
    override fun toString(): String =
        "OpenLiveGarreNexScreen(categoryId=$categoryId, previewId=$previewId)"
}
