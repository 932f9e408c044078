package app.config.startup

import app.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ConfigStateHolder хранит состояние и события CMP, вычисляемые из удалённой конфигурации.
 */
class ConfigStateHolder(
    private val remoteConfigRepository: RemoteConfigRepository,
    ioScope: CoroutineScope
) : CmpProgress {

    // Оба потока стартуют с одного и того же начального значения
    private val _state = MutableStateFlow<DefaultIcon>(InitialCmpState)
    /**
     * Shares InitialCmpState with state, so that value must be both a DefaultIcon and a
     * RecentItem.
     */
    val state: StateFlow<DefaultIcon> = _state.asStateFlow()

    private val _events = MutableStateFlow<RecentItem>(InitialCmpState)
    val events: StateFlow<RecentItem> = _events.asStateFlow()

    init {
        // Start observing feature flags from the repository
        ioScope.launch {
            // Collect feature flags from repository
            remoteConfigRepository.featureFlagD
                .map { it.cmpWithoutAds }
                .collect { cmpWithoutAds ->
                    if (!_state.value.hasCmpWithoutADS && !cmpWithoutAds.isNullOrEmpty()) {
                        // Applied only while hasCmpWithoutADS is false; null or empty values are
                        // skipped.
                        _state.update { it.updateCmpWithoutAds(cmpWithoutAds) }
                    }
                }
        }

        // Nothing runs until both flags have emitted; after that, any new value of either reruns
        // this block.
        ioScope.launch {
            // Combine two feature flag flows and update state based on conditions
            remoteConfigRepository.featureFlagD
                .combine(remoteConfigRepository.featureFlagE, ::Pair)
                .collect { (cmpWoAds, cmpFlag) ->
                    if (cmpFlag.isNeedCmpWoAdsOnLauncher()) {
                        // The launcher case takes precedence, and state is not touched on this
                        // emission.
                        _events.update { it.update(AdRequest).mapResult() }
                    } else if (!_state.value.cmpResult) {
                        // Toggled only while cmpResult is false; passes true when inApps is null
                        // or empty.
                        _state.update { it.toggleCmpResult(cmpWoAds.inApps.isNullOrEmpty()) }
                    }
                }
        }
    }
}
