package app.catalog.ui

import app.loadstate.LoadState
import ads.nativeplacement.NativeManualId

/**
 * Shares the NativeAd element type with EvbeRenAdRealUiModel; status holds its LoadState.
 */
data class EvbeRenAdFakeUiModel(
    override val elementKey: String,
    val evbeRenId: NativeManualId,
    val status: LoadState,
    override val elementType: ContentElementType = ContentElementType.NativeAd
) : ContentElement
