package app.wallpaper.catalog

import ads.nativeplacement.NativeManualId
import ads.nativeplacement.StillWallpapersPlacement
import app.ads7.Position
import app.logging.logDebug
import kotlinx.coroutines.CoroutineScope

/** Drops the still wallpapers slot [id], whose position is no longer available, and its ad. */
internal class SavedPositionTask(
    private val id: NativeManualId,
    private val owner: StillWallpaperViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only a held slot is dropped; an absent one neither logs nor touches the ad manager.
        if (owner.elements.remove(id) != null) {
            logDebug("still wallpapers key position to delete -> ${id.position}")
            owner.adsManager.destroyAd(id)
        }
    }
}

/** The still wallpapers ad id of [position]. */
internal class NativeIdTask(private val position: Position) {
    suspend operator fun invoke(scope: CoroutineScope): NativeManualId =
        NativeManualId(position.value, StillWallpapersPlacement)
}
