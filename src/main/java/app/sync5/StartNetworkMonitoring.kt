/*
 * Registers the network callback with ConnectivityManager using a default NetworkRequest, but only
 * when the manager is not yet marked connected. It then marks it connected and refreshes its
 * network state.
 */
package app.sync5

import android.net.NetworkRequest
import logging.LoggerHolder
import logging.RemoteConfigSync

internal class StartNetworkMonitoring(private val manager: ConnectivityFlows) {

    suspend operator fun invoke() {
        val networkStateManager = manager.networkStateManager
        LoggerHolder.logger.tag("NetworkStateManager")
        RemoteConfigSync.sync()
        if (networkStateManager.connected.not()) {
            val request = NetworkRequest.Builder().build()
            networkStateManager.connectivityManager.registerNetworkCallback(
                request,
                networkStateManager.networkCallback
            )
            // Because this flag is set, a repeated start skips registration, and
            // StopNetworkMonitoring only unregisters while the flag is true.
            networkStateManager.connected = true
            networkStateManager.refreshNetworkState()
        }
    }
}
