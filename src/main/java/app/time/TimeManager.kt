package app.time

/** The time provider (binding 160) under the name the banner debug panel imports. */
typealias TimeManager = time.TimeManager
