package app.billing4

/**
 * The outcome of one purchases check of [BillingManager]: whether the query answered OK and
 * whether it found any purchase.
 */
data class AnimationProgress(
    val isSuccessful: Boolean,
    val hasPurchases: Boolean,
)
