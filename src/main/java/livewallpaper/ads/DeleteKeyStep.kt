package livewallpaper.ads

import ads.nativeplacement.LiveWallpapersPlacement
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.PositionKey
import app.themelist.ComposeUtils

/**
 * Removes the element at [key] and releases its native ad; a position without an entry is left
 * alone (the step of DeleteKeyAction.java, the decompiled lambda class, which stays out of the
 * build).
 */
internal fun NativeAdsManager.deleteKey(key: PositionKey) {
    if (elementsById[key] != null) {
        ComposeUtils.logAdsEvent("live wallpapers key position to delete -> " + PositionKey.describe(key.value))
        elementsById.remove(key)
        evbeRenAdsManager.destroyAd(NativeManualId(key.value, LiveWallpapersPlacement))
    }
}
