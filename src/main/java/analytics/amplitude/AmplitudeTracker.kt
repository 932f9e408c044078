/*
 * Keeps a private Listener as its sender and declares no members.
 */
package analytics.amplitude

import app.listener2.Listener

class AmplitudeTracker(
    private val amplitudeSender: Listener
)
