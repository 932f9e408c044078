package sessionevents

/** An Amplitude event tracker of the analytics repository (binding 48), under the name the component's providers give it. */
typealias SessionEvents = amplitude.AmplitudeHolder
