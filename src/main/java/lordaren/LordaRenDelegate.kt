/*
 * Presents four interfaces as one object by holding one implementation of each and passing every
 * call through unchanged. It keeps no state beyond the four references set once in the
 * constructor. Same-named overloads are told apart by parameter types, so each onError goes to a
 * different bridge.
 */
package lordaren

import ads.state3.PageListener
import app.banner6.Listener
import app.events2.EventSink
import app.remote.api.RemoteConfigSource
import app.fenvelix.ProductResolver
import app.fenvelix.RepositoryHolder
import app.state.BannerState

/** Forwards every call to the price, state, event or banner bridge that owns it. */
class LordaRenDelegate : RemoteConfigSource, PageListener, Listener, EventSink {
    /**
     * Both requestPrice and queryPrice go to the price bridge, and their result is returned as
     * given.
     */
    override suspend fun requestPrice(productId: String?): Any? = priceBridge.requestPrice(productId)

    override fun setPriceListener(snPriceListener: ProductResolver) {
        priceBridge.setPriceListener(snPriceListener)
    }

    override fun onError(snExternalUrl: String) {
        eventBridge.onError(snExternalUrl)
    }

    /**
     * onComplete goes to the banner bridge, while onComplete2 goes to the event bridge.
     */
    override fun onComplete() {
        bannerBridge.onComplete()
    }

    override fun onError(state: BannerState, placementId: String) {
        stateBridge.onError(state, placementId)
    }

    override fun onLog(productId: String, placementId: String) {
        eventBridge.onLog(productId, placementId)
    }

    /**
     * The three RepositoryHolder methods go to the state, event and banner bridges respectively.
     */
    override fun onUpdate(snStateListener: RepositoryHolder) {
        stateBridge.onUpdate(snStateListener)
    }

    override suspend fun queryPrice(productId: String?): Any? = priceBridge.queryPrice(productId)

    override fun onStart() {
        bannerBridge.onStart()
    }

    override fun onTrack(bannerId: String, eventName: String, placementId: String) {
        eventBridge.onTrack(bannerId, eventName, placementId)
    }

    override fun onError(placementId: String, e: Exception) {
        bannerBridge.onError(placementId, e)
    }

    override fun onResult(snEventListener: RepositoryHolder) {
        eventBridge.onResult(snEventListener)
    }

    override fun onStateChanged(fenveLixListener: RepositoryHolder) {
        bannerBridge.onStateChanged(fenveLixListener)
    }

    private val priceBridge: RemoteConfigSource
    private val stateBridge: PageListener
    private val bannerBridge: Listener
    private val eventBridge: EventSink

    /**
     * The third argument becomes eventBridge and the fourth becomes bannerBridge, which differs
     * from the order the fields are declared in.
     */
    constructor(
        snPriceBridge: RemoteConfigSource,
        snStateBridge: PageListener,
        snEventBridge: EventSink,
        fenveLixBridge: Listener
    ) {
        this.priceBridge = snPriceBridge
        this.stateBridge = snStateBridge
        this.bannerBridge = fenveLixBridge
        this.eventBridge = snEventBridge
    }

    override fun onComplete2() {
        eventBridge.onComplete2()
    }

}
