/*
 * Passes listener callbacks on to the repository of a stored RepositoryHolder and runs each
 * handler as a coroutine in that repository's scope. onStateChanged must be called first: until a
 * holder is stored, onStart, onComplete and onError do nothing.
 */
package app.banner6

import app.logging.LoggerHolder
import app.fenvelix.RepositoryHolder
import app.fenvelix.debugDeviceSettingsBuilder
import app.fenvelix.featureCapableDeviceDiagnostics
import app.fenvelix.setupAutomaticSyncTimingParams
import kotlinx.coroutines.launch

internal class BannerListenerAdapter() : Listener {
    /**
     * Written only by onStateChanged; a later call replaces the previous holder.
     */
    internal var listener: RepositoryHolder? = null

    override fun onStateChanged(fenveLixListener: RepositoryHolder) {
        listener = fenveLixListener
    }

    override fun onStart() {
        listener?.let { holder ->
            LoggerHolder.log("FENVELIX: CALLBACK Listener.onStart")
            val repository = holder.repository
            repository.scope.launch { repository.featureCapableDeviceDiagnostics() }
        }
    }

    override fun onComplete() {
        listener?.let { holder ->
            LoggerHolder.log("FENVELIX: CALLBACK Listener.onComplete")
            val repository = holder.repository
            repository.scope.launch { repository.debugDeviceSettingsBuilder() }
        }
    }

    /**
     * Unlike the other callbacks, this one writes no log line, and it passes the exception before
     * the placement id.
     */
    override fun onError(placementId: String, e: Exception) {
        listener?.let { holder ->
            val repository = holder.repository
            repository.scope.launch {
                repository.setupAutomaticSyncTimingParams(
                    e,
                    placementId
                )
            }
        }
    }
}
