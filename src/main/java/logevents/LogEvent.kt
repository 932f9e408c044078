package logevents

/** An event the banner SDK logs by name (see Logger.logEvent). */
sealed class LogEvent(val message: String)

/** A location look-up failed or could not be read. */
object LocationRequestFailed : LogEvent("Location request failed")

/** The config answered with no entries. */
object NetworkException : LogEvent("Config is empty")

/** The config host could not be reached (unknown host or timeout). */
object NetworkUnavailable : LogEvent("Network is unavailable")
