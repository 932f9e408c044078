package app.premium

/**
 * The user's stored premium status (premium_status table, kept there by name). UNDEFINED is the
 * status written before billing has reported any.
 */
enum class PremiumStatus {
    UNDEFINED,
}
