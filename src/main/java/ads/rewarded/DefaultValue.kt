package ads.rewarded

/** A remote config value of no known type (app.sync5.ConfigWriter's name for [NoConfigValue]). */
typealias DefaultValue = NoConfigValue
