/*
 * Forwards event callbacks to a repository reached through a holder that is set later. Each
 * callback launches a coroutine in the repository's scope, which hands the arguments to one
 * collaborator: the event tracker, the analytics handler, the settings refresher or the product-id
 * sync. onResult has to be called first to set the holder. While it is null, every callback is
 * dropped without effect. The calls return without waiting for the launched work.
 */
package app.events2

import app.fenvelix.RepositoryHolder
import kotlinx.coroutines.launch

class SnEventBridge : EventSink {
    /**
     * Null until onResult sets it, and read afresh on each callback, so replacing it sends later
     * events to the new holder.
     */
    var eventListener: RepositoryHolder? = null

    override fun onError(snExternalUrl: String) {
        eventListener?.let { listener ->
            timber.log.Timber.d("")
            with(listener.repository) {
                scope.launch {
                    emitter.trackEvent(snExternalUrl)
                }
            }
        }
    }

    override fun onTrack(bannerId: String, eventName: String, placementId: String) {
        eventListener?.let { listener ->
            with(listener.repository) {
                scope.launch {
                    analyticsEventHandler.handleAnalyticsEvent(bannerId, eventName, placementId)
                }
            }
        }
    }

    override fun onComplete2() {
        eventListener?.let { listener ->
            timber.log.Timber.d("")
            with(listener.repository) {
                scope.launch {
                    settingsRefresher.refreshSettings()
                }
            }
        }
    }

    override fun onLog(productId: String, placementId: String) {
        eventListener?.let { listener ->
            with(listener.repository) {
                scope.launch {
                    productIdSync.syncProductId(productId, placementId)
                }
            }
        }
    }

    /**
     * Overwrites any earlier holder. Events already launched keep the repository they captured.
     */
    override fun onResult(snEventListener: RepositoryHolder) {
        eventListener = snEventListener
    }
}
