package player.cache

/** Holds the on-disk cache the live wallpaper previews stream their videos through. */
interface CacheProvider
