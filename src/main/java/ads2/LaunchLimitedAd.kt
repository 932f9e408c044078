package ads2

/**
 * The interstitial startup ad: shown at launch once the app has been launched [limit] times (a
 * limit of zero or less never shows it).
 */
data class LaunchLimitedAd(val limit: Int) : AdsState {
    override val isEnabled: Boolean
        get() = true

    override fun toString(): String = "Interstitial(limit=$limit)"
}
