package app.remote.api;

import kotlin.coroutines.Continuation;

import app.fenvelix.ProductResolver;

/**
 * Fetch methods take a continuation and return Object; updateSettings returns nothing.
 */
public interface RemoteConfigSource {

    Object fetchConfig(String name, Continuation continuation2);

    Object fetchData(String data, Continuation continuation2);

    void updateSettings(ProductResolver product);
}
