/*
 * Holds the catalog and native ads picked for one catalog type.
 */
package app.catalog

import app.ads.state.Catalog
import app.catalog.CatalogMessage as CatalogType
import app.ads7.AdIdProvider as NativeAd2

data class WallpaperCatalog(
    val type: CatalogType,
    val catalog: Catalog,
    val nativeAds: List<NativeAd2>,
)
