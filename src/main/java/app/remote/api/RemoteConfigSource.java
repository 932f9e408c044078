package app.remote.api;

import kotlin.coroutines.Continuation;

import app.fenvelix.ProductResolver;

/**
 * The price methods take a continuation and return Object; setPriceListener returns nothing.
 */
public interface RemoteConfigSource {

    Object requestPrice(String productId, Continuation continuation2);

    Object queryPrice(String productId, Continuation continuation2);

    void setPriceListener(ProductResolver product);
}
