package settings

/** The analytics event bus the event queue is built with (binding 39). */
typealias AdEventBus = app.events3.AdEventBus
