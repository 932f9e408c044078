/*
 * Unregisters the network callback and clears the connected flag, but only when the flag shows a
 * registration. This pairs it with StartNetworkMonitoring, and repeated stops do nothing.
 */
package app.sync5

import logging.LoggerHolder
import logging.RemoteConfigSync

internal class StopNetworkMonitoring(private val manager: ConnectivityFlows) {

    suspend operator fun invoke() {
        val networkStateManager = manager.networkStateManager
        LoggerHolder.logger.tag("NetworkStateManager")
        RemoteConfigSync.sync()
        if (networkStateManager.connected) {
            networkStateManager.connectivityManager.unregisterNetworkCallback(
                networkStateManager.networkCallback
            )
            networkStateManager.connected = false
        }
    }
}
