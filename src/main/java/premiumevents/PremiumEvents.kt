package premiumevents

/** The Amplitude tracker of the analytics repository (binding 42), under the name the component's provider casts it to. */
typealias PremiumEvents = app.analytics.amplitude.AmplitudeTracker
