package homeevents

/** The launcher events tracker (binding 92), under the name the component's provider builds; the launcher interactor, the set-as-default and settings view models read it. */
typealias HomeEvents = amplitude.AmplitudeHolder
