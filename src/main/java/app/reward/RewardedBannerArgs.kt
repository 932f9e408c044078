package app.reward

/** The rewarded banner's navigation arguments. */
typealias RewardedBannerArgs = RewardedArgs
