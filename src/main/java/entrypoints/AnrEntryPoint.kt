package entrypoints

import quaveria.AnrStorageClient

/**
 * Application-level entry point of the ANR watcher: App Startup initializers are not injected,
 * so AnrWatcherInitializer looks the reporter up here. The application component implements it.
 */
interface AnrEntryPoint {
    /** The client that stores ANR stack traces and uploads them. */
    fun anrReporter(): AnrStorageClient
}
