/*
 * Wraps a Listener, exposed as amplitudeSender, and adds no behavior of its own.
 */
package app.analytics.amplitude

import app.listener2.Listener

class AmplitudeTracker(
    val amplitudeSender: Listener
)
