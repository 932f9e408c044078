package ads.banner

/**
 * State of the MAX banner as BannerAdController reports it from the SDK's callbacks (Loaded, Displayed, DisplayFailed, Hidden, LoadFailed).
 */
interface BannerLoadState
