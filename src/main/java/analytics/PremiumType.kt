package analytics

/**
 * Premium type of a content item as analytics events report it (`premium_type`).
 */
enum class PremiumType(val value: String) {
    FREE("free"),
    PREMIUM("premium"),
    PREMIUM_REWARDED("premium_rewarded"),
    REWARDED("rewarded"),
}
