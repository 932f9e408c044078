package app.notifications4

/**
 * The component that injects [HiltReaderService] (Hilt's generated injector interface; the
 * injection itself is inlined in the service's onCreate).
 */
interface ReaderServiceInjector
