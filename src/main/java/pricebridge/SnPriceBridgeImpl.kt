package pricebridge

/** The SolleBex price bridge of the LordaRen delegate (binding 67), under the name the component's provider builds it by. */
typealias SnPriceBridgeImpl = app.remote.api.PriceListenerDelegate
