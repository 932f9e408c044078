/*
 * A lifecycle observer with two reactions chosen by kind. Kind 0 adds a provider to a
 * ProviderRegistry's providers when the event equals one computed from the captured second value.
 * It removes the provider when the event equals a second computed event, and it runs the
 * registry's onChanged after each of these changes. On destroy it unregisters the provider through
 * removeProvider. Any other kind handles the bar colour much like kind 2 of
 * LifecycleObserverAdapter, and also calls loadContent on stop and launches HideLoadingCoroutine
 * on resume.
 */
package app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.ComposeStateValue
import app.coroutines.CoroutineLaunchers
import app.premium2.BannerState
import app.premium2.OpenBannerState
import app.premium2.OpenLiveWallpaperScreen
import app.premium2.OpenNativeMonetizationBanner
import app.premium2.ShowPremiumBannerState
import app.premium2.ShowPremiumRewardedBanner
import app.premium2.UndefinedBannerState
import app.scope.ViewModelScopes
import app.typography.BarColor
import app.wallpaper.details.HideLoadingCoroutine
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel

/** Lifecycle observer with three captured values, whose reaction is selected by [kind]. */
class ScopedLifecycleObserver(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> {
                val premiumView = this.first as ProviderRegistry
                val coroutineScope = this.second as androidx.lifecycle.t_2
                val viewModel = this.third as RegisteredProvider
                val oppositeEvent = androidx.lifecycle.q_2.c(coroutineScope)
                val invalidate = premiumView.onChanged
                val events = premiumView.providers
                // The order of checks matters: if the computed event were ON_DESTROY, this add
                // branch would run instead of removeProvider.
                if (event == oppositeEvent) {
                    // providers is changed directly, and onChanged runs after the change so
                    // listeners see the updated contents.
                    events.add(viewModel)
                    invalidate.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    premiumView.removeProvider(viewModel)
                } else if (event == androidx.lifecycle.q_2.a(coroutineScope)) {
                    events.remove(viewModel)
                    invalidate.run()
                }
            }
            else -> {
                val barColor = this.first as Function1<BarColor, Unit>
                val isPremium = this.second as ComposeStateValue
                val vm = this.third as LiveGarreNexViewModel
                if (event == Lifecycle.Event.ON_START) {
                    barColor.invoke(BarColor.TRANSPARENT)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    barColor.invoke(
                        when (isPremium.value as BannerState) {
                            ShowPremiumBannerState, UndefinedBannerState, is OpenNativeMonetizationBanner, OpenLiveWallpaperScreen -> BarColor.COLOR
                            OpenBannerState, is ShowPremiumRewardedBanner -> BarColor.TRANSPARENT
                        },
                    )
                    // Runs on every stop, after the bar colour has been set.
                    vm.loadContent()
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    // A new HideLoadingCoroutine is launched in the view model's scope on every
                    // resume.
                    CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(vm),
                        null,
                        0,
                        HideLoadingCoroutine(vm, null),
                        3,
                    )
                }
            }
        }
    }
}
