package tracker

/** An analytics event sender (the Amplitude queue sender, binding 43, or the Firebase one, binding 41), under the name the component's providers cast them to. */
typealias Tracker = app.listener2.Listener
