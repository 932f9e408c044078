package catalogevents

/** The catalog content events tracker (binding 221), under the name the component's providers give it. */
typealias CatalogEvents = app.analytics.tracking.CatalogContentEventsTracker
