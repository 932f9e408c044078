/*
 * Forwards each navigation destination change to the analytics repository as a screen event, on
 * ioDispatcher.
 */
package com.cyridex.themify.tracking

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.AnalyticsRepository

class NavigationTrackingViewModel(
    private val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutex = Mutex()

    private val state by lazy { NavigationState() }

    fun trackNavigationDestination(route: String?, bundle: Bundle?, destinationArguments: Map<String, Any?>) {
        viewModelScope.launch(ioDispatcher) {
            // Each call launches its own coroutine, and the mutex makes them call trackScreen one
            // at a time, never overlapping. The order in which they take the lock need not match
            // the call order.
            mutex.withLock {
                analyticsRepository.trackScreen(route, bundle, destinationArguments)
            }
        }
    }
}
