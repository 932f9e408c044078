/*
 * Sends an interstitial start event tagged with the given ad trigger through the amplitude
 * tracker's sender.
 */
package app.sync5

import app.analytics2.InterstitialStartEvent
import app.analytics4.AdTrigger

internal class TriggerDispatchCoroutine(
    private val owner: EventRepository,
    private val trigger: AdTrigger
) {

    suspend operator fun invoke() {
        val tracker = owner.amplitudeTracker
        tracker.amplitudeSender.onEvent(InterstitialStartEvent(trigger))
    }
}
