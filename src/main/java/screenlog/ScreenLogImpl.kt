package screenlog

/** The screen user-property sender (binding 25), under the name the component's provider builds it by. */
typealias ScreenLogImpl = app.screen.ScreenReporter
