package app.premium

/**
 * The user's stored premium status (premium_status table, kept there by name). UNDEFINED is the
 * status written before billing has reported any; FREE and PREMIUM are the plan it last reported
 * (app.sync5.BillingRepository.updateProductState).
 */
enum class PremiumStatus {
    UNDEFINED,
    FREE,
    PREMIUM,
}
