package app.catalog.ui

import kotlinx.collections.immutable.ImmutableList

/**
 * elementType defaults to Content, so callers supply only key, category and previews.
 */
data class ContentUiModel(
    override val elementKey: String,
    val category: ContentCatalogUIModel,
    val previews: ImmutableList<ContentPreviewUiModel>,
    override val elementType: ContentElementType = ContentElementType.Content
) : ContentElement

/** A category section of the theme catalog: the category with its previews. */
typealias CategoryUiModel = ContentUiModel
