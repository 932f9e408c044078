/*
 * Catalog element whose type defaults to NativeAd and which holds a NativeAdView under its element
 * key.
 */
package app.catalog.ui

import nativead.NativeAdView

data class EvbeRenAdRealUiModel(
    override val elementKey: String,
    val view: NativeAdView,
    override val elementType: ContentElementType = ContentElementType.NativeAd
) : ContentElement
