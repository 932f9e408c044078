/*
 * Exposes remote config entries as strings, wrapped in a RemoteConfigStateHolder and held as a
 * StateFlow.
 */
package com.cyridex.themify.feature.debug.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import configstate.RemoteConfigStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import repository.RemoteConfigRepository

class DebugRemoteConfigViewModel(
    remoteConfigRepository: RemoteConfigRepository,
    ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Equal consecutive config maps are skipped before each value goes through asString. flowOn
     * moves the repository collection and both maps onto ioDispatcher, while stateIn collects on
     * viewModelScope. An empty map shows until the first emission.
     */
    val remoteConfigState = remoteConfigRepository
        .remoteConfigs
        .distinctUntilChanged()
        .map { config ->
            config.mapValues { (_, value) -> value.asString() }
        }
        .map { configs ->
            RemoteConfigStateHolder(configs)
        }
        .flowOn(ioDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = RemoteConfigStateHolder(emptyMap()),
        )

}
