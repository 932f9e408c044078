/*
 * Turns a revenue bucket into an analytics event and sends it through the impression tracker's
 * Amplitude sender. The bucket is first mapped to its matching tier, and the tier then picks one
 * event class. For example, Revenue025Bucket becomes Revenue025Tier and then an InstallEvent, and
 * Revenue5Bucket ends as an InterstitialStartEvent.
 */
package app.sync5

import app.ads7.Revenue025Bucket.INSTANCE as Revenue025Bucket
import app.ads7.Revenue050Bucket.INSTANCE as Revenue050Bucket
import app.ads7.Revenue075Bucket.INSTANCE as Revenue075Bucket
import app.ads7.Revenue1Bucket.INSTANCE as Revenue1Bucket
import app.ads7.Revenue2Bucket.INSTANCE as Revenue2Bucket
import app.ads7.Revenue5Bucket.INSTANCE as Revenue5Bucket
import app.ads7.AnimationRunning as RevenueBucket
import app.analytics2.AdImpressionEvent
import app.analytics2.InstallEvent
import app.analytics2.InterstitialStartEvent
import app.analytics2.OnboardingEvent
import app.analytics2.PreviewEvent
import app.analytics2.WallpaperEvent
import app.impression.Revenue025Tier.instance as Revenue025Tier
import app.impression.Revenue050Tier.instance as Revenue050Tier
import app.impression.Revenue075Tier.instance as Revenue075Tier
import app.impression.Revenue1Tier.instance as Revenue1Tier
import app.impression.Revenue2Tier.instance as Revenue2Tier
import app.impression.Revenue5Tier.instance as Revenue5Tier

class SelectModeJob(
    private val owner: EventRepository,
    private val mode: RevenueBucket
) {
    suspend fun run() {
        val impressionOperator = owner.impressionTracker
        // Each bucket maps to exactly one tier. Any other bucket throws, so a new bucket must be
        // mapped here.
        val eventOwner = when (mode) {
            Revenue025Bucket -> Revenue025Tier
            Revenue050Bucket -> Revenue050Tier
            Revenue075Bucket -> Revenue075Tier
            Revenue1Bucket -> Revenue1Tier
            Revenue2Bucket -> Revenue2Tier
            Revenue5Bucket -> Revenue5Tier
            else -> throw NoWhenBranchMatchedException()
        }
        // Second fixed pairing, from tier to event class. Its else branch also throws
        // NoWhenBranchMatchedException, so a new tier needs a branch here as well.
        val event = when (eventOwner) {
            Revenue025Tier -> InstallEvent()
            Revenue050Tier -> PreviewEvent()
            Revenue075Tier -> OnboardingEvent()
            Revenue1Tier -> WallpaperEvent()
            Revenue2Tier -> AdImpressionEvent()
            Revenue5Tier -> InterstitialStartEvent()
            else -> throw NoWhenBranchMatchedException()
        }
        // A new event instance is built and sent once per call. If either mapping throws, nothing
        // is sent.
        impressionOperator.amplitudeSender.onEvent(event)
    }
}
