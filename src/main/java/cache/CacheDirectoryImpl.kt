package cache

/** The theme file storage (binding 87), under the name the component's provider builds it by. */
typealias CacheDirectoryImpl = dravonia.DravoNia
