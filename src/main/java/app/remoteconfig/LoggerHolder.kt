package app.remoteconfig

/** The app's logger holder under the package these callers import it from. */
typealias LoggerHolder = logging.LoggerHolder
