/*
 * Catalog item for a native ad slot that holds a NativeAdView. Like the status-based ad item, it
 * answers the ContentCatalogItem getters from its key and item type, and it prints as
 * EvbeRenAdRealUiModel.
 */
package app.catalog.content

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import nativead.NativeAdView

public data class EvbeRenAdReal(
    public val elementKey: ContentCatalogIdUiModel.Id,
    public val view: NativeAdView,
    public val elementType: CatalogItemStatus,
) : ContentCatalogItem {
  override fun getContentId(): ContentCatalogIdUiModel.Id =
    elementKey

  override fun getCatalogConfig(): CatalogItemStatus =
    elementType

  override fun toString(): String =
    "EvbeRenAdRealUiModel(elementKey=$elementKey, view=$view, elementType=$elementType)"
}
