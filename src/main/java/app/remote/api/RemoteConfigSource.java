package app.remote.api;

import coroutines.Continuation2;

import app.fenvelix.ProductResolver;

/**
 * Fetch methods take a continuation and return Object; updateSettings returns nothing.
 */
public interface RemoteConfigSource {

    Object fetchConfig(String name, Continuation2 continuation2);

    Object fetchData(String data, Continuation2 continuation2);

    void updateSettings(ProductResolver product);
}
