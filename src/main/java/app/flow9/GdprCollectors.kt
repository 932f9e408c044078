@file:Suppress("FunctionName")

package app.flow9

import adcount.IndexedFlowCollector
import app.navigation4.MonetizationAction
import app.navigation4.OpenCatalogAction
import app.navigation4.OpenFenveLixAction
import app.navigation4.OpenNativeMonetizationBanner
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import premium.DontSkip
import premium.Skip

// The four jobs GdprViewModel launches in viewModelScope when it is created; each returns the
// block that viewModelScope.launch runs (the completion argument is the decompiled lambda's, unused).

/**
 * The banner's events (the onboarding banner was shown and closed; repeats of one event are
 * skipped): next step is the banner container.
 */
fun GdprFlowCollector(viewModel: GdprViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.snInteractor.eventsState
        .distinctUntilChanged()
        .onEach { gdprStateEmitter(viewModel, OpenFenveLixAction.INSTANCE) }
        .collect()
}

/**
 * The banner's skip decisions when it could not be shown: Skip goes on to the catalog, DontSkip
 * to the native monetization banner of its placement.
 */
fun GdprSettingsCollector(viewModel: GdprViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.snInteractor.errorState
        .distinctUntilChanged()
        .mapNotNull<Any, MonetizationAction> {
            when (it) {
                is Skip -> OpenCatalogAction.INSTANCE
                is DontSkip -> OpenNativeMonetizationBanner(MonetizationParams(it.placementId.key()))
                else -> null
            }
        }
        .onEach { gdprEventEmitter(viewModel, it) }
        .collect()
}

/** Reports that the user reached the GDPR onboarding step. */
fun GdprEventsCollector(viewModel: GdprViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    gdprConsentCoroutine5(viewModel)
}

/**
 * The first next step: the catalog once the first launch has passed, else the onboarding banner
 * is prepared (mapping variant 28: true opens the catalog, false prepares the banner); each step
 * goes to the view model's uiState through [GdprStateCollector].
 */
fun GdprFirstStepCollector(viewModel: GdprViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (IndexedFlowCollector(flow { emit(!viewModel.launchRepository.loadLaunchData()) }, 28) as Flow<MonetizationAction>)
        .onEach(GdprStateCollector(viewModel, null) as suspend (MonetizationAction) -> Unit)
        .collect()
}
