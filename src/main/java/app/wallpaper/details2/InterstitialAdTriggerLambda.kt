/*
 * Wraps a navigation callback so the interstitial ad view model hears of a preview exit first:
 * invoke picks the exit event from kind, calls triggerAd with it, and only then runs the action.
 */
package app.wallpaper.details2

import app.ads8.ExitFromThemePreview
import app.ads8.ExitFromWallpaperPreview
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import app.ads8.ExitFromThemePreview.INSTANCE as ExitFromThemePreview
import app.ads8.ExitFromWallpaperPreview.INSTANCE as ExitFromWallpaperPreview

/** Reports the exit from a preview to the ad trigger, then runs [action]. */
class InterstitialAdTriggerLambda(
    private val viewModel: InterstitialAdTriggerViewModel,
    private val action: () -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kinds 2 and 3 count as theme previews; every other value, including unknown ones, counts
        // as a wallpaper preview.
        val event = when (kind) {
            2, 3 -> ExitFromThemePreview
            else -> ExitFromWallpaperPreview
        }
        viewModel.triggerAd(event)
        action()
    }
}
