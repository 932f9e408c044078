package app.content.network

/** Premium type of a catalog item as the content API gives it ("free", "premium", ...). */
enum class ContentPremiumType {
    FREE,
    PREMIUM,
    PREMIUM_REWARDED,
    REWARDED,
}
