package startup

/** The start-up dependencies (binding 5), under the name the start-up work's provider casts them to. */
internal typealias StartupInitializer = app.jobs.StartupDependencies
