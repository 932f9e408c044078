package app.notifications4

/** The service component's injector for the messaging service (HiltMessagingService casts to it). */
interface MessagingServiceInjector

/** The service component's injector for the notification listener (HiltReaderService casts to it). */
interface ReaderServiceInjector
