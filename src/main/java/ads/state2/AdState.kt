package ads.state2

/**
 * State of one MAX interstitial as InterstitialAdManager reports it from the SDK's callbacks
 * (LoadingPreparation, Loaded, LoadedFromCache, Displayed, DisplayFailed, Hidden, LoadFailed).
 */
interface AdState
