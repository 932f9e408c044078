/*
 * Holds the store product ids twice: as id-to-type pairs whose second value is a Play Billing
 * product type, and as bare id lists used by lookups such as isLifetimeProduct. Both forms list
 * the same ids in the same order, so a change to one must be made in the other.
 */
package app.config

object ProductIds {
    @JvmField val inAppSkus: List<Pair<String, String>> = listOf(
        "themify.android.inapp.item199" to "inapp"
    )
    /**
     * Lifetime products carry the one-time inapp type, not subs.
     */
    @JvmField val lifetimeSkus: List<Pair<String, String>> = listOf(
        "themify.android.sub.lifetime_7" to "inapp",
        "themify.android.sub.lifetime_10" to "inapp"
    )
    @JvmField val subscriptionSkus: List<Pair<String, String>> = listOf(
        "themify.android.sub.gr1.1w3trial_5" to "subs",
        "themify.android.sub.gr2.1w3trial_5" to "subs",
        "themify.android.sub.gr1.1y_20" to "subs"
    )
    val inAppProductIds: List<String> = listOf(
        "themify.android.inapp.item199"
    )
    val lifetimeProductIds: List<String> = listOf(
        "themify.android.sub.lifetime_7",
        "themify.android.sub.lifetime_10"
    )
    val subscriptionProductIds: List<String> = listOf(
        "themify.android.sub.gr1.1w3trial_5",
        "themify.android.sub.gr2.1w3trial_5",
        "themify.android.sub.gr1.1y_20"
    )
}
