/*
 * One LifecycleEventObserver class holds six separate reactions, chosen by kind, and each reads
 * its two captured values through unchecked casts. Kind 0 unregisters a provider on destroy. Kind
 * 1 keeps a ref in a shared list only between start and stop. Kind 2 makes the bar colour
 * transparent on start and picks it from the banner state on stop. Kind 3 launches a
 * notification-access check on each resume. Kind 4 and every other value restart a widget
 * collector job on create and cancel it on destroy.
 */
package app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.access.NotificationAccessCheck
import app.access.NotificationAccessConfig
import app.compose.ComposeStateValue
import app.compose.MutableBooleanState
import app.content.BannerContentRef
import app.coroutines.CoroutineLaunchers
import app.grid.model.CellId
import app.logging.Logger
import app.logging.LoggerHolder
import app.scope.ViewModelScopes
import app.state2.BannerState
import app.state2.OpenNativeMonetizationBanner
import app.state2.OpenFenveLix
import app.state2.ShowPremiumBanner
import app.state2.ShowPremiumRewardedBanner
import app.state2.UndefinedBanner
import app.typography.BarColor
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import com.cyridex.themify.feature.launcher.ui.cell.widget.mixed.MixedWidgetViewModel
import com.cyridex.themify.feature.launcher.ui.cell.widget.time.TimeWidgetViewModel
import ui.widget.mixed.MixedWidgetCollector
import ui.widget.time.TimeWidgetCollector

/** Lifecycle observer whose reaction is selected by [kind]. */
class LifecycleObserverAdapter(val kind: Int, val first: Any?, val second: Any?) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any kind without its own branch, negatives included, falls to the time-widget case, so
        // first and second must then be a TimeWidgetViewModel and a CellId or the casts throw
        // ClassCastException.
        when (this.kind) {
            0 -> {
                val premiumView = this.first as ProviderRegistry
                val viewModel = this.second as RegisteredProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    premiumView.removeProvider(viewModel)
                }
            }
            1 -> {
                val projectLoadingOverlay = this.first as MutableList<BannerContentRef>
                val collectCellIdsJob = this.second as BannerContentRef
                // The contains check keeps duplicates out when ON_START arrives again after a
                // stop.
                if (event == Lifecycle.Event.ON_START && !projectLoadingOverlay.contains(collectCellIdsJob)) {
                    projectLoadingOverlay.add(collectCellIdsJob)
                }

                if (event == Lifecycle.Event.ON_STOP) {
                    // Removes only the first matching element and does nothing if the ref is
                    // already absent.
                    projectLoadingOverlay.remove(collectCellIdsJob)
                }
            }
            2 -> {
                val barColor = this.first as Function1<BarColor, Unit>
                val isPremium = this.second as ComposeStateValue
                if (event == Lifecycle.Event.ON_START) {
                    barColor.invoke(BarColor.TRANSPARENT)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    barColor.invoke(
                        when (isPremium.value as BannerState) {
                            ShowPremiumBanner, UndefinedBanner -> BarColor.COLOR
                            OpenFenveLix, is OpenNativeMonetizationBanner, is ShowPremiumRewardedBanner -> BarColor.TRANSPARENT
                        },
                    )
                }
            }
            3 -> {
                val permissionsViewModel = this.first as NotificationAccessViewModel
                val shouldShowGrantSpecialAccessJob = this.second as MutableBooleanState
                // These three lines run for every event, before the ON_RESUME filter below.
                LoggerHolder.instance
                event.name
                Logger.log(arrayOf())
                if (event == Lifecycle.Event.ON_RESUME) {
                    NotificationAccessConfig.flag
                    // The flag is reset before the check is launched, so every resume starts from
                    // false.
                    shouldShowGrantSpecialAccessJob.value = false
                    // A new check coroutine is launched in the view model's scope on every resume,
                    // not only the first.
                    CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(permissionsViewModel),
                        null,
                        0,
                        NotificationAccessCheck(permissionsViewModel, null),
                        3,
                    )
                }
            }
            4 -> {
                val viewModel = this.first as MixedWidgetViewModel
                val cellId = this.second as CellId
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Any previous job is cancelled first, so a repeated ON_CREATE leaves only one
                    // collector stored in viewModel.job.
                    viewModel.job?.cancel(null)
                    // Clearing the field before relaunching means that if launch throws, job stays
                    // null instead of holding a cancelled job.
                    viewModel.job = null
                    viewModel.job = CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        0,
                        MixedWidgetCollector(viewModel, cellId, null),
                        3,
                    )
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Cancelling and clearing on destroy lets a later ON_CREATE start from a clean
                    // state.
                    viewModel.job?.cancel(null)
                    viewModel.job = null
                }
            }
            else -> {
                // Same pattern as kind 4, but with TimeWidgetCollector.
                val viewModel = this.first as TimeWidgetViewModel
                val cellId = this.second as CellId
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel.job?.cancel(null)
                    viewModel.job = null
                    viewModel.job = CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        0,
                        TimeWidgetCollector(viewModel, cellId, null),
                        3,
                    )
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    viewModel.job?.cancel(null)
                    viewModel.job = null
                }
            }
        }
    }
}
