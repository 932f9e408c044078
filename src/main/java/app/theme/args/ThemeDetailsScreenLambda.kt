/*
 * Holds every argument for a ThemeDetailsScreen call and replays that call when invoked as a
 * two-argument composable lambda with a composer and change flags. The changed value given to
 * invoke is converted but not used; the captured changedFlags, extraChangedFlags and defaultFlags
 * are passed instead.
 */
package app.theme.args

import androidx.lifecycle.LifecycleOwner
import app.navigation.ThemeDetailsScreen
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import composables.ComposableFunction
import composition.ComposeContext
import kotlin.jvm.internal.Lambda

class ThemeDetailsScreenLambda(
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onHintClick: () -> Unit,
    @JvmField val onDismissClick: () -> Unit,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val onAdClosed: () -> Unit,
    @JvmField val content: ComposableFunction,
    @JvmField val onInstallClick: () -> Unit,
    @JvmField val onPageChanged: (Any?, Any?) -> Unit,
    @JvmField val onRetryClick: () -> Unit,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val onCloseClick: () -> Unit,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val themeDetailsViewModel: ThemeDetailsViewModel,
    @JvmField val hintPreviewViewModel: FullScreenHintPreviewViewModel,
    @JvmField val interstitialAdViewModel: InterstitialAdTriggerViewModel,
    @JvmField val changedFlags: Int,
    @JvmField val extraChangedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        (changed as Number).toInt()
        // Bit 0 of changedFlags is set before remapping, and interleaveBits keeps each group's
        // lowest bit, so changedFlags 0 reaches the screen as 1. extraChangedFlags is remapped
        // without that bit, and defaultFlags is passed as is.
        ThemeDetailsScreen(
            onBackClick,
            onHintClick,
            onDismissClick,
            onItemSelected,
            onAdClosed,
            content,
            onInstallClick,
            onPageChanged,
            onRetryClick,
            onResult,
            onCloseClick,
            lifecycleOwner,
            themeDetailsViewModel,
            hintPreviewViewModel,
            interstitialAdViewModel,
            composer as ComposeContext,
            ComposeHelpers.interleaveBits(changedFlags or 1),
            ComposeHelpers.interleaveBits(extraChangedFlags),
            defaultFlags
        )
    }
}
