package widgetevents

/** The Amplitude impression tracker of the analytics repository (binding 52), under the name the component's providers give it. */
typealias WidgetEvents = app.analytics.AmplitudeHolder
