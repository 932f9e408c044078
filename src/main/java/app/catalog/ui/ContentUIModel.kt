package app.catalog.ui

import app.items.ItemProvider

/**
 * elementType defaults to Content, so callers supply only key, category and previews.
 */
data class ContentUIModel(
    override val elementKey: String,
    val category: ContentCatalogUIModel,
    val previews: ItemProvider<ContentPreviewUIModel>,
    override val elementType: ContentElementType = ContentElementType.Content
) : ContentElement
