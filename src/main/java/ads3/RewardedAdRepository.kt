package ads3

/** The rewarded ads' stored settings over the remote config store (the preferences hub's fourth part, built in binding 58), under the name the hub and the component name them by. */
typealias RewardedAdRepository = RewardedUnlockRepository
