/*
 * Reacts to lifecycle events to set the system bar color and close the bottom sheet. On start it
 * asks for a transparent bar. On stop it picks the color from the current banner action, hides the
 * sheet in both the shared Compose state and the view model, and only then reports the color. All
 * other events are ignored.
 */
package garrenex.ui

import app.typography.BarColor
import app.preview.BannerAction
import app.preview.BannerEmpty
import app.preview.BannerHidden
import app.preview.BannerLoaded
import wallpaperstate.BottomSheetHidden
import app.preview.OpenNativeMonetizationBanner
import app.preview.ShowPremiumRewardedBanner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

class BarColorLifecycleObserver(
    private val onChangeBarColorTypeListener: (BarColor) -> Unit,
    private val events: State<BannerAction>,
    private val viewModel: GarreNexViewModel,
    private val bottomSheetState: MutableState<BottomSheetState>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onChangeBarColorTypeListener(BarColor.TRANSPARENT)
            }

            Lifecycle.Event.ON_STOP -> {
                // This when has no else, so it compiles only while these five cases cover every
                // BannerAction.
                val barColor = when (events.value) {
                    BannerHidden, BannerLoaded, is OpenNativeMonetizationBanner -> {
                        BarColor.COLOR
                    }

                    is ShowPremiumRewardedBanner, BannerEmpty -> {
                        BarColor.TRANSPARENT
                    }
                }
                // The sheet is closed in both places, so neither the UI state nor the view model
                // keeps it open after the screen stops.
                bottomSheetState.value = BottomSheetHidden
                viewModel.resetBottomSheetState()
                onChangeBarColorTypeListener(barColor)
            }

            else -> {}
        }
    }
}
