package placement

/**
 * Where the web paywall was opened from: the "placementId" argument of
 * "subscription_with_args_route/{placementId}" carries its [key] (the routes pass the subscription
 * sources' keys, premium.SavePremiumTheme and premium.DebugPanel); the route without arguments
 * is the first session's paywall.
 */
enum class Placement(val key: String) {
    FIRST_SESSION_START("first_session_start"),
    SAVE_PREMIUM_THEME("save_premium_theme"),
    DEBUG_PANEL("test_debug_panel");

    /** The placement as the paywall's analytics report it (its name is the placement id sent). */
    val event: Placement
        get() = this

    companion object {
        /** The placement whose [key] is [key]; any other string throws IllegalArgumentException. */
        fun fromKey(key: String): Placement =
            entries.firstOrNull { it.key == key } ?: throw IllegalArgumentException("No placement with key $key")
    }
}
