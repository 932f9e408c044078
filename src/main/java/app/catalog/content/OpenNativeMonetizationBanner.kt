/*
 * Catalog event asking to open the native monetization banner for the given parameters.
 */
package app.catalog.content

import app.wallpaper3.MonetizationParams

public data class OpenNativeMonetizationBanner(public val from: MonetizationParams) : CatalogEvent
