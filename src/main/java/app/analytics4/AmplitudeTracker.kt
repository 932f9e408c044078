package app.analytics4

/**
 * The Amplitude tracker of the analytics repository and the rewarded ads (binding 42); one class
 * with app.analytics.amplitude.AmplitudeTracker.
 */
typealias AmplitudeTracker = app.analytics.amplitude.AmplitudeTracker
