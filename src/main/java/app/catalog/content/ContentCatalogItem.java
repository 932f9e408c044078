package app.catalog.content;

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel$Id;

/**
 * Catalog entries expose a status and an id.
 */
public interface ContentCatalogItem {
    CatalogItemStatus getCatalogConfig();

    ContentCatalogIdUiModel$Id getId();
}
