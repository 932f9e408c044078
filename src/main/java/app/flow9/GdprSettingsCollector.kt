/*
 * Collects the banner view model's error state and drops equal consecutive values. Each value
 * mapped by GdprActionFlow is stored as the UI state and emitted through gdprEventEmitter.
 */
package app.flow9

import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal suspend fun gdprSettingsCollector(viewModel: GdprViewModel) {
    with(viewModel) {
        GdprActionFlow((snInteractor as BannerViewModel).errorState.distinctUntilChanged(), 1)
            .onEach { gdprEventEmitter(viewModel, it) }
            .collect()
    }
}
