package callback

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.network.NetworkMonitor

/**
 * The network callback NetworkMonitor registers: every change of the default network makes the
 * monitor read the network state again. [kind] is the variant the monitor asks for (it passes 2).
 */
class NetworkCallbackAdapter(private val monitor: NetworkMonitor, kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.refreshNetworkState()
    }

    override fun onLost(network: Network) {
        monitor.refreshNetworkState()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        monitor.refreshNetworkState()
    }
}
