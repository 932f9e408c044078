package app.analytics4

import app.listener2.Listener

/**
 * Only stores the given Listener; no other members are declared here.
 */
public class AmplitudeTracker(private val amplitudeSender: Listener)
