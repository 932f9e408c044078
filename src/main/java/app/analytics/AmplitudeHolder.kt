/*
 * Wraps a single Listener, exposed through the read-only amplitudeSender property.
 */
package app.analytics

import app.listener2.Listener

class AmplitudeHolder(val amplitudeSender: Listener)
