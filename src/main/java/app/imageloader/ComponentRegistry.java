/*
 * Starts from a ComponentsConfig and lets callers append more fetchers and decoders. Each added
 * entry is a Pair of a factory or acceptor and the Class it is registered for.
 */
package app.imageloader;

import java.util.ArrayList;

import kotlin.Pair;

import collections.CollectionUtilsKt;
import fetch.FetcherFactory;
import uri.validation.UriAcceptor;

/**
 * Mutable copies of the component lists of a [ComponentsConfig].
 */
public final class ComponentRegistry {

    public final ArrayList mappers;

    public final ArrayList decoders;

    public final ArrayList keyers;

    public final ArrayList fetchers;

    public final ArrayList interceptors;

    /**
     * Fills each of the five lists from the matching list of components, so the config must be
     * non-null.
     */
    public ComponentRegistry(ComponentsConfig components) {
        mappers = CollectionUtilsKt.toMutableList(components.mappers);
        decoders = CollectionUtilsKt.toMutableList(components.decoders);
        keyers = CollectionUtilsKt.toMutableList(components.keyers);
        fetchers = CollectionUtilsKt.toMutableList(components.fetchers);
        interceptors = CollectionUtilsKt.toMutableList(components.interceptors);
    }

    /**
     * Appends after the entries taken from the config; nothing checks for duplicates, so adding
     * the same pair twice stores two entries.
     */
    public final void addFetcher(FetcherFactory fetcher, Class type) {
        fetchers.add(new Pair<>(fetcher, type));
    }

    /**
     * Same rule as addFetcher: appends a Pair to the end of decoders.
     */
    public final void addDecoder(UriAcceptor decoder, Class type) {
        decoders.add(new Pair<>(decoder, type));
    }

}
