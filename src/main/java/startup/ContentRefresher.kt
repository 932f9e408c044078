package startup

/** The start-up work's holder of the application state repository (binding 1), under the name the component's provider builds it by. */
internal typealias ContentRefresher = app.jobs.ApplicationStateHolder
