/*
 * Catalog item for a native ad slot that is described by its manual ad id and load status rather
 * than by a view. It answers both ContentCatalogItem getters from its own key and item type. Its
 * toString labels it EvbeRenAdFakeUiModel.
 */
package app.catalog.content

import ads.nativeplacement.NativeManualId
import app.loadstate.LoadState
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel

public data class EvbeRenAdFake(
    public val elementKey: ContentCatalogIdUiModel.Id,
    public val evbeRenId: NativeManualId,
    public val status: LoadState,
    public val elementType: CatalogItemStatus,
) : ContentCatalogItem {
  override fun getContentId(): ContentCatalogIdUiModel.Id =
    elementKey

  override fun getCatalogConfig(): CatalogItemStatus =
    elementType

  override fun toString(): String =
    "EvbeRenAdFakeUiModel(elementKey=$elementKey, evbeRenId=$evbeRenId, status=$status, elementType=$elementType)"
}
