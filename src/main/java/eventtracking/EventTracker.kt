package eventtracking

/**
 * The event tracker over the Amplitude event sender (binding 157); the component hands it to the
 * event hub (binding 155). No caller of this version reads either of them.
 */
class EventTracker(val tracker: tracker.Tracker)
