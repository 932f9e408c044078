package ads.rewarded

/** The app's logger holder, under the name app.sync5.ConfigWriter's wildcard import gives it. */
typealias LoggerHolder = logging.LoggerHolder
