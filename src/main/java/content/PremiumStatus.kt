package content

/**
 * Premium type of a stored content preview; the DAOs keep it in the premium column by name.
 * The constants are those of the content API's premium types (free, premium, premium-rewarded,
 * rewarded).
 */
enum class PremiumStatus {
    FREE,
    PREMIUM,
    PREMIUM_REWARDED,
    REWARDED,
}
