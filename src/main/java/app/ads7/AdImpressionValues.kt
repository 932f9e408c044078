package app.ads7

/** MAX ad unit name of an impression. */
typealias AdUnitName = String

/** Ad format of an impression (BANNER, INTER, REWARDED, APPOPEN, NATIVE). */
typealias AdFormat = String

/** Network that served an impression. */
typealias AdSource = String

/** Currency of an impression's revenue. */
typealias AdCurrency = String

/** Placement an impression was shown for. */
typealias AdPlacementId = String
