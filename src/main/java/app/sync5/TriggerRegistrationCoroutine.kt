/*
 * Reports an interstitial success event, built from the given ad trigger, through the Amplitude
 * sender of the event repository's tracker.
 */
package app.sync5

import app.analytics2.InterstitialSuccessEvent
import app.analytics4.AdTrigger

class TriggerRegistrationCoroutine(
    private val owner: EventRepository,
    private val trigger: AdTrigger,
) {
    fun invokeSuspend() {
        val amplitudeSender = owner.amplitudeTracker.amplitudeSender
        val newInstance = InterstitialSuccessEvent(trigger)
        amplitudeSender.onEvent(newInstance)
    }
}
