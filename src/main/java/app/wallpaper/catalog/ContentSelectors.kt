package app.wallpaper.catalog

import app.catalog.ui.ContentElement

/** The lazy list key and content type of a theme catalog element. */
object ContentSelectors {
    fun itemKey(element: ContentElement): Any = element.elementKey

    fun itemContentType(element: ContentElement): Any = element.elementType
}
