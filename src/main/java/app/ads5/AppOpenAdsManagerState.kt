package app.ads5

/**
 * What a full-screen ad manager reports about its ad on its load events: the ad is being
 * prepared, loaded (from the network or the cache), displayed, hidden, or failed ([Failure]).
 */
sealed interface AppOpenAdsManagerState

/** The ad is being prepared for a load. */
object LoadingPreparation : AppOpenAdsManagerState {
    override fun toString() = "LoadingPreparation"
}

/** The ad is loading. */
object Loading : AppOpenAdsManagerState {
    override fun toString() = "Loading"
}

/** An ad was already loaded and is ready to show. */
object LoadedFromCache : AppOpenAdsManagerState {
    override fun toString() = "LoadedFromCache"
}

/** The ad finished loading. */
object FailureResult : AppOpenAdsManagerState {
    override fun toString() = "Loaded"
}

/** The ad is on screen. */
object Displayed : AppOpenAdsManagerState {
    override fun toString() = "Displayed"
}

/** The ad was closed. */
object Hidden : AppOpenAdsManagerState {
    override fun toString() = "Hidden"
}
