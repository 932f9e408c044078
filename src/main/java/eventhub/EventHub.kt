package eventhub

import app.analytics.queue.EventQueue
import eventtracking.EventTracker

/**
 * The analytics event queue (binding 44) and the event tracker (binding 157), as the component
 * builds them into binding 155. No caller of this version reads it.
 */
class EventHub(val eventQueue: EventQueue, val eventTracker: EventTracker)
