/*
 * Keeps the Listener it is given as its Firebase analytics sender; the class body declares no
 * members.
 */
package app.impression

import app.listener2.Listener

internal class FirebaseImpressionTracker(private val firebaseAnalyticsSender: Listener) {

}
