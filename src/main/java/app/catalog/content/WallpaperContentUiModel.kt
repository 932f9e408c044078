/*
 * A catalog section with a mode and its previews; it answers ContentCatalogItem's id and config
 * queries from its key and its private status.
 */
package app.catalog.content

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import kotlinx.collections.immutable.ImmutableList

data class WallpaperContentUiModel(
    internal val elementKey: ContentCatalogIdUiModel.Id,
    val type: CatalogMode,
    val previews: ImmutableList<ContentPreviewUiModel>,
    private val elementType: CatalogItemStatus,
) : ContentCatalogItem {
    override fun getContentId() = elementKey
    override fun getCatalogConfig() = elementType
}
