package ads.rewarded

/** The key of a remote config parameter the app does not know (app.sync5.ConfigWriter's name for [UnknownKey]). */
typealias DefaultKey = UnknownKey
