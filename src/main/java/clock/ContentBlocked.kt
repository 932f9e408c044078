package clock

/** The time provider (it formats the purchase times of the purchase history panel). */
typealias ContentBlocked = app.time.TimeProvider
