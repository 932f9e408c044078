package app.ads.state

/** Id of the HTML banner a rewarded ad is shown for. */
typealias BannerId = String

/** Placement id of the HTML banner ("sn") a rewarded ad is shown for. */
typealias SnPlacementId = String
