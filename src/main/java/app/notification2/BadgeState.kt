package app.notification2

/**
 * The coordinator's notification-access prompt state: [Init] at start, [Reset] once a step the
 * remote config names has been reached (ApplyBadgeStatusContinuation).
 */
object Init

/** See [Init]. */
object Reset
