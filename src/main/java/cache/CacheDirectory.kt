package cache

/** The theme file storage (binding 87), under the name the component's provider casts it to. */
typealias CacheDirectory = dravonia.FileStoreProvider
