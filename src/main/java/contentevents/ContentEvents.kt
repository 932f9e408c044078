package contentevents

/** The Firebase impression tracker (binding 40), under the name the component's providers give it. */
internal typealias ContentEvents = app.impression.FirebaseImpressionTracker
