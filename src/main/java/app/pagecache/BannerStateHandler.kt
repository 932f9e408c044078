package app.pagecache

/** The banner state handler the banner event controller is built with: the scoped page cache (binding 65). */
typealias BannerStateHandler = pagecache.ScopedPageCache
