package amplitude

import app.listener2.Listener

/**
 * Holds the listener used to send events to Amplitude.
 */
class AmplitudeHolder(
        val amplitudeSender: Listener
)
