package app.callbacks

import ads.nativeplacement.NativeManualId
import livewallpaper.ads.NativeAdsManager

/**
 * Runs when the native ad manager has prepared the views of the live wallpapers tab's ids:
 * publishes the tab's elements, sorted by position, so the list shows their slots (a slot that
 * becomes visible is then loaded). [variant] is the lambda group's case; only 20 (this one) is used.
 */
class PrepareViewsCallback(
    private val manager: NativeAdsManager,
    private val variant: Int
) : (List<NativeManualId>) -> Unit {
    override fun invoke(ids: List<NativeManualId>) {
        manager.elementsState.value = manager.elementsById.values.sortedBy { it.id.position }
    }
}
