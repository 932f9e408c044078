package adcount

/** The rewarded counter of the rewarded ads (the ads config manager, binding 141), under the name its readers import. */
typealias RewardedCounter = adcount.AdsConfigManager
