/*
 * Contract for catalog entries that expose their status configuration and their content id.
 */
package app.catalog.content;

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel;

public interface ContentCatalogItem {
    CatalogItemStatus getCatalogConfig();

    ContentCatalogIdUiModel.Id getContentId();
}
