/*
 * Implements zero-argument function values over a view model, with kind choosing both the type the
 * receiver is cast to and the action. Kind 4 is a getter that returns the live wallpaper view
 * model's video cache, while every other kind runs an action through dispatch and returns Unit. A
 * receiver of the wrong type for its kind makes invoke throw ClassCastException.
 */
package app.wallpaper.details2

import androidx.lifecycle.ViewModel
import app.ads8.SwipeOnTheWallpaperPreview
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import player.cache.ExoCacheHolder
import app.ads8.SwipeOnTheWallpaperPreview.INSTANCE as SwipeOnTheWallpaperPreview

/** Zero-argument references to view model actions; [kind] selects the action. */
class ViewModelFunctionReference(
    private val receiver: ViewModel,
    private val kind: Int
) : () -> Any {

    /**
     * Kinds 0 to 3 expect LiveGarreNexViewModel, 6 expects InterstitialAdTriggerViewModel, and 5
     * and any other value expect FullScreenHintPreviewViewModel.
     */
    private fun dispatch() {
        when (kind) {
            0 -> (receiver as LiveGarreNexViewModel).resetLoadingState()
            1 -> (receiver as LiveGarreNexViewModel).resetDialogEventState()
            2 -> (receiver as LiveGarreNexViewModel).resetDialogEventState()
            3 -> (receiver as LiveGarreNexViewModel).onInstallClick()
            5 -> (receiver as FullScreenHintPreviewViewModel).readThemePreview()
            6 -> (receiver as InterstitialAdTriggerViewModel).triggerAd(SwipeOnTheWallpaperPreview)
            else -> (receiver as FullScreenHintPreviewViewModel).readThemePreview()
        }
    }

    override fun invoke(): Any {
        // Kind 4 is handled below and never reaches dispatch, where it would fall into the else
        // branch.
        if (kind != 4) {
            dispatch()
            return Unit
        }
        // Makes sure the video cache exists before handing it out.
        val cacheHolder = (receiver as LiveGarreNexViewModel).videoLiveWallpaperCache as ExoCacheHolder
        cacheHolder.ensureCache()
        // checkNotNull throws IllegalStateException if the holder's cache is still null after
        // ensureCache.
        return checkNotNull(cacheHolder.cache)
    }
}
