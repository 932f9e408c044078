/*
 * Wraps snInteractor's events flow twice in MappedFlow, hands each resulting value to
 * emitThemeItem through transformLatest, then collects the chain.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import extensions.collect
import extensions.transformLatest
import mapping.MappedFlow

internal suspend fun ThemeDetailsViewModel.collectThemeFlow() {
    transformLatest(
        { emitThemeItem(it) },
        MappedFlow(MappedFlow(snInteractor.eventsFlow, 23), 24),
    )
        .collect()
}
