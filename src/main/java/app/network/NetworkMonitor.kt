/*
 * Keeps a two-valued network state in a MutableStateFlow, starting at OnlineState, and exposes it
 * read-only as stateFlow. Each refreshNetworkState call reads the active network's capabilities
 * and flips the state between OnlineState and SplashPhase.
 */
package app.network

import android.net.ConnectivityManager
import callback.NetworkCallbackAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lifecycle.UnavailableState.INSTANCE as OnlineState
import lifecycle.AvailableState.INSTANCE as SplashPhase

class NetworkMonitor(val connectivityManager: ConnectivityManager) {

    val networkState = MutableStateFlow<Any>(OnlineState)
    val stateFlow: StateFlow<Any> = this.networkState.asStateFlow()
    val networkCallback = NetworkCallbackAdapter(this, 2)
    var connected: Boolean = false

    fun refreshNetworkState() {
        val activeNetwork = this.connectivityManager.activeNetwork
        // If there is no active network or its capabilities come back null, the safe call below
        // yields null and the else branch runs.
        val networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork)
        // 12 is NET_CAPABILITY_INTERNET; the state only switches when it still holds the opposite value
        if (networkCapabilities?.hasCapability(12) == true) {
            this.networkState.compareAndSet(OnlineState, SplashPhase)
        } else {
            this.networkState.compareAndSet(SplashPhase, OnlineState)
        }
    }
}
