package adcount

/**
 * The rewarded ad counters of themes and wallpapers: how many ads are left to watch and which
 * content was unlocked ([AdsConfigManager]).
 */
interface AdsConfigSource
