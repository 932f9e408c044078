package appvisibility

/** The splash countdown (binding 216), under the name the component's provider builds; the splash view model reads it. */
typealias AppVisibility = app.countdown.CountdownController
