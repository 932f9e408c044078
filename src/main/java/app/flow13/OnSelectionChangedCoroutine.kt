/*
 * Records the chosen screen selection in pendingItem and logs a PreviewEvent, mapping Default to
 * LockHomeScreen, Off to LockScreen and Custom to HomeScreen. When the UI state is Render, it
 * launches LoadWallpaperCoroutine for the selected page's asset. The callback passed in depends on
 * the premium state: FreeState and PremiumState get a FallbackCallback, and the rewarded states
 * get a lambda that submits a rewarded request for the same asset.
 */
package app.flow13

import androidx.lifecycle.viewModelScope
import app.analytics2.PreviewEvent
import app.analytics5.HomeScreen
import app.analytics5.LockHomeScreen
import app.analytics5.LockScreen
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.preview.Render
import app.settings.kind.ScreenSelection
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.launch
import app.ads.state.FreeState.INSTANCE as FreeState
import app.analytics5.HomeScreen.INSTANCE as HomeScreen
import app.analytics5.LockHomeScreen.INSTANCE as LockHomeScreen
import app.analytics5.LockScreen.INSTANCE as LockScreen
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

suspend fun OnSelectionChangedCoroutine(self: GarreNexViewModel, action: ScreenSelection) {
    // The selection is stored and logged before the Render check, so both happen even when no
    // content is rendered.
    self.pendingItem.setValue(action)

    when (action) {
        ScreenSelection.Default -> {
            self.detailsWallpapersEventTracker.analytics.log(PreviewEvent(LockHomeScreen))
        }

        ScreenSelection.Off -> {
            self.detailsWallpapersEventTracker.analytics.log(PreviewEvent(LockScreen))
        }

        ScreenSelection.Custom -> {
            self.detailsWallpapersEventTracker.analytics.log(PreviewEvent(HomeScreen))
        }
    }

    val state = self.uiState.value
    if (state is Render) {
        val page = self.selectedPage.value
        val premium = state.detailsPreview.preview[page].premium
        val assetId = state.detailsPreview.preview[page].contentId

        when (premium.original) {
            // These two states share one path here, while ApplySelectionCoroutine handles them
            // differently.
            FreeState, PremiumState -> {
                self.viewModelScope.launch {
                    LoadWallpaperCoroutine(self, assetId, FallbackCallback())
                }
            }
            RewardedState, PremiumRewardedState -> {
                // The rewarded request is handed over and run by the load coroutine
                self.viewModelScope.launch {
                    // The lambda captures assetId, so the request it submits names the same asset
                    // that is being loaded.
                    LoadWallpaperCoroutine(
                        self,
                        assetId,
                    ) { SubmitWallpaperRequest(self, assetId) }
                }
            }
        }
    }
}
