/*
 * Builds no-argument function references bound to the catalog view model, where kind picks both
 * the reported method name and the coroutine that invoke starts. Each call posts a fresh coroutine
 * on viewModelScope and returns without waiting, so several quick calls can run side by side.
 */
package app.events

import androidx.lifecycle.viewModelScope
import app.catalog.list.ShowFlagsEmitter
import app.catalog.list.SendAdEventSuspend
import app.catalog.list.LaunchCatalogSync
import app.catalog.list.EmitLoadingFalse
import app.catalog.list.EmitRefreshingFalse
import app.catalog.list.LaunchCatalogRefresh
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// kind selects the view-model method this reference is bound to
class WallpaperListCatalogAction(private val kind: Int, model: WallpaperListCatalogViewModel) : FunctionReferenceImpl(
    0,
    model,
    WallpaperListCatalogViewModel::class.java,
    when (kind) {
        /**
         * Kind 0 and any unlisted kind, negative or above 5, fall through to the default name and
         * signature.
         */
        1 -> "tryToShowClickToPreviewAds"
        2 -> "onUpdateCatalog"
        3 -> "resetColumnScrollToStartState"
        4 -> "resetRowScrollToStartState"
        5 -> "resetDialogState"
        else -> "setupScrollPositionToStartState"
    },
    when (kind) {
        // The name and signature passed up only identify the reference for equality, string form
        // and reflection; what runs is decided by invoke.
        1 -> "tryToShowClickToPreviewAds()V"
        2 -> "onUpdateCatalog()V"
        3 -> "resetColumnScrollToStartState()V"
        4 -> "resetRowScrollToStartState()V"
        5 -> "resetDialogState()V"
        else -> "setupScrollPositionToStartState()V"
    },
    0,
), Function0<Unit> {
    // Kinds outside 0 to 4 all start LaunchCatalogRefresh; for example kind 5 and kind 9 launch
    // the same coroutine.
    override fun invoke() {
        val viewModel = boundReceiver as WallpaperListCatalogViewModel
        when (kind) {
            0 -> { viewModel.viewModelScope.launch(block = ShowFlagsEmitter(viewModel, null)) }
            1 -> { viewModel.viewModelScope.launch(block = SendAdEventSuspend(viewModel, null)) }
            2 -> { viewModel.viewModelScope.launch(block = LaunchCatalogSync(viewModel, null)) }
            3 -> { viewModel.viewModelScope.launch(block = EmitLoadingFalse(viewModel, null)) }
            4 -> { viewModel.viewModelScope.launch(block = EmitRefreshingFalse(viewModel, null)) }
            else -> { viewModel.viewModelScope.launch(block = LaunchCatalogRefresh(viewModel, null)) }
        }
    }
}
