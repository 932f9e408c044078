/*
 * Turns one view model action into a no-argument callback. The index fixed at construction picks
 * the action, and the target is cast to the matching view model type on every invoke. An index
 * that does not match the target fails with ClassCastException when the callback is called, not
 * when it is built. Some actions call the view model directly. Others launch a coroutine in its
 * viewModelScope and return before it runs.
 */
package garrenex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.launch
import app.ads8.SwipeOnTheWallpaperPreview
import app.flow13.ApplySelectionCoroutine
import app.flow13.EmitHCoroutine
import app.flow13.EmitMCoroutine
import app.ads8.SwipeOnTheWallpaperPreview.INSTANCE as SwipeOnTheWallpaperPreview

// Dispatches to one view model action, selected by the action index.
class ViewModelActionReference(
    private val target: ViewModel, 
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        // Indices 2 and 4 make the same call. Any index outside 0 to 5, such as 6 or -1, falls to
        // the else branch.
        when (action) {
            0 -> {
                val vm = target as GarreNexViewModel
                vm.resetBottomSheetState()
            }
            1 -> {
                val vm = target as GarreNexViewModel
                // The launched work runs in viewModelScope, so it is cancelled when the view model
                // is cleared.
                vm.viewModelScope.launch(block = ApplySelectionCoroutine(vm, null))
            }
            2 -> {
                val vm = target as FullScreenHintPreviewViewModel
                vm.readThemePreview()
            }
            3 -> {
                val vm = target as InterstitialAdTriggerViewModel
                // The swipe source object is passed so the ad trigger knows which event asked for
                // the ad.
                vm.triggerAd(SwipeOnTheWallpaperPreview)
            }
            4 -> {
                val vm = target as FullScreenHintPreviewViewModel
                vm.readThemePreview()
            }
            5 -> {
                val vm = target as GarreNexViewModel
                vm.viewModelScope.launch(block = EmitMCoroutine(vm, null))
            }
            else -> {
                // Every unlisted index ends here, so it too needs a GarreNexViewModel target.
                val vm = target as GarreNexViewModel
                vm.viewModelScope.launch(block = EmitHCoroutine(vm, null))
            }
        }
    }
}
