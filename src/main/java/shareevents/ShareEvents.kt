package shareevents

/** The theme details events tracker (binding 219), under the name the component's provider builds; the theme details view model reads it. */
typealias ShareEvents = app.analytics5.ContentEventTracker
