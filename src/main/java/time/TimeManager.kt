package time

/** The time provider (binding 160), under the name the component's readers cast it to. */
typealias TimeManager = app.time.TimeProvider
