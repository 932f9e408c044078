package adcount

/** The collector that stores and emits the rewarded content counts, under the name the ads config manager uses. */
typealias ThemeFlowCollector = RewardedContentCollector
