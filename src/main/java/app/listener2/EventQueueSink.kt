package app.listener2

/** The queue the Amplitude sender takes the app's analytics events from (the event queue, binding 44). */
interface EventQueueSink
