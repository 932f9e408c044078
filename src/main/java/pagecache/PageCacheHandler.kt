package pagecache

/** The banner state handler the banner controller is built with: the scoped page cache (binding 65). */
typealias PageCacheHandler = ScopedPageCache
