package app.premium

/**
 * The user's premium status as stored in the premium_status table (by name).
 */
enum class PremiumStatus {
    FREE,
    PREMIUM,
    UNDEFINED,
}
