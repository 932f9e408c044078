package ads.reward

/**
 * Whether the user was rewarded for watching an ad.
 */
interface AdResult
