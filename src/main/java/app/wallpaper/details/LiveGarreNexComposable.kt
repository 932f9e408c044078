/*
 * Wraps a PremiumContentScreen call in the Composer-and-changed lambda shape, capturing the screen
 * state, loading and carousel flags, selected page and nine callbacks and forwarding them
 * unchanged.
 */
package app.wallpaper.details

import androidx.compose.runtime.Composer
import app.premium2.LoadState
import app.premium2.Marker
import app.theme.args.ComposeHelpers
import app.ui.compose5.ComposeUtilsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LiveGarreNexComposable(
    private val uiState: LoadState,
    private val isLoading: Boolean,
    private val selectedPage: Marker,
    private val isCarouselEnabled: Boolean,
    private val onBackClick: Function0<Unit>,
    private val onPlayClick: Function0<Unit>,
    private val onPageSelected: Function0<Unit>,
    private val onPageChanged: Function1<Any, Unit>,
    private val onRetryClick: Function1<Any, Unit>,
    private val onToggleFavorite: Function0<Unit>,
    private val onShowMessage: Function0<Unit>,
    private val onHideMessage: Function1<Any, Unit>,
    private val onUnlockPremium: Function0<Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * p2 is ignored and p1 is the composer handed to the screen; the stored flags go in order,
     * changedFlags with bit 0 set before interleaveBits (0 becomes 1), changedFlags1 through
     * interleaveBits without that bit, and defaultFlags as is.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ComposeUtilsKt.PremiumContentScreen(
            uiState,
            isLoading,
            selectedPage,
            isCarouselEnabled,
            onBackClick,
            onPlayClick,
            onPageSelected,
            onPageChanged,
            onRetryClick,
            onToggleFavorite,
            onShowMessage,
            onHideMessage,
            onUnlockPremium,
            p1,
            ComposeHelpers.interleaveBits(changedFlags or 1),
            ComposeHelpers.interleaveBits(changedFlags1),
            defaultFlags
        )
    }
}
