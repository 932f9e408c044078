package app.logging

/** The logger logging.RemoteConfigSync under the name the widget installer imports. */
typealias RemoteConfigSync = logging.RemoteConfigSync
