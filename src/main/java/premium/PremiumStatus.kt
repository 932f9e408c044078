package premium

/** Whether the user has premium; only [Active] lets premium-only values through. */
interface PremiumStatus

/** The user's premium is active. */
object Active : PremiumStatus
