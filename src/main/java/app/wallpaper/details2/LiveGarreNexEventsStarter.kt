/*
 * Bridges a Compose State that holds the live wallpaper screen's current event to the caller's
 * navigation and permission callbacks. start turns the state into a flow with snapshotFlow, drops
 * repeats and Undefined, and passes each remaining event to processEvent. Each handled branch then
 * asks the view model to reset the event. The callbacks and checkPermission are supplied by the
 * caller; this class only converts event fields into the types they take.
 */
package app.wallpaper.details2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.premium2.ScreenEvent
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.MonetizationParams
import app.wallpaper3.PermissionGranted
import app.wallpaper3.PermissionState
import app.wallpaper3.PreviewId2
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Collects the screen events of the live wallpaper details screen, forwards each one to its
 * callback and resets the event in the view model afterwards.
 */
class LiveGarreNexEventsStarter(
    private val screenEvent: State<ScreenEvent>,
    private val onClose: () -> Unit,
    private val viewModel: LiveGarreNexViewModel,
    private val onOpenWallpaper: (CategoryIdWrapper, PreviewId2, MonetizationParams) -> Unit,
    private val onOpenPremium: () -> Unit,
    private val onRequestPermission: (PermissionState) -> Unit,
    private val checkPermission: () -> ContentSource
) {

    /**
     * Must run in a coroutine scoped to the screen, because snapshotFlow keeps observing the state
     * and collect never returns on its own.
     */
    suspend fun start() {
        // distinctUntilChanged sits before the Undefined filter, so if the reset value reaches the
        // flow between two equal events, the second event still passes.
        snapshotFlow { screenEvent.value }
            .distinctUntilChanged()
            .filter { it != ScreenEvent.Undefined }
            .onEach { event -> processEvent(event) }
            .collect()
    }

    /**
     * Each handled branch calls its callback before resetScreenEvent, so the callback runs while
     * the event is still set in the view model.
     */
    private fun processEvent(event: ScreenEvent) {
        Timber.d(event.toString())
        when (event) {
            ScreenEvent.Close -> {
                onClose()
                viewModel.resetScreenEvent()
            }
            is ScreenEvent.OpenWallpaper -> {
                // Both ids are rewrapped into the callback's wrapper types, while the monetization
                // params pass through unchanged.
                onOpenWallpaper(
                    CategoryIdWrapper(event.categoryId),
                    PreviewId2(event.previewId),
                    event.monetizationParams
                )
                viewModel.resetScreenEvent()
            }
            ScreenEvent.OpenPremium -> {
                onOpenPremium()
                viewModel.resetScreenEvent()
            }
            is ScreenEvent.RequestPermission -> {
                onRequestPermission(PermissionState(event.value))
                viewModel.resetScreenEvent()
            }
            ScreenEvent.CheckPermission -> {
                // Only a granted result continues in the view model; a denied one is ignored.
                when (checkPermission()) {
                    PermissionGranted.YES -> viewModel.onPermissionGranted()
                    PermissionGranted.NO -> Unit
                }
                viewModel.resetScreenEvent()
            }
            // start filters out Undefined and processEvent is private, so this branch only keeps
            // the when exhaustive.
            ScreenEvent.Undefined -> throw IllegalArgumentException("Wrong Event type = ScreenEvent.Undefined")
        }
    }
}
