package app.context

/**
 * Gives the application context to the parts that start background work (AppContextHolder is the
 * implementation; the work enqueuers read its context).
 */
interface AppContextProvider

/** The context provider under the name the bridge registrar takes it by. */
typealias WorkerStarter = AppContextProvider
