package tracking

/** The launcher's events tracker, as the notification access view model names it (the component hands it the Amplitude holder). */
typealias EventsTracker = amplitude.AmplitudeHolder
