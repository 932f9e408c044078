package ads2

/**
 * The startup ad configuration: the app-open ad with its toggle ([AppOpenState]), no startup ad
 * ([Disabled]), or a value that matches neither ([StartupAdUnknown]).
 */
sealed interface AdsState {
    /** False only for [Disabled]. */
    val isEnabled: Boolean
}
