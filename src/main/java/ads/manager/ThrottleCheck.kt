/*
 * Turns a launch state into a single-value flow of ContentBlocked. It decides between
 * AnimationRunning and AnimationDone from the launch kind, the stored last view time and a remote
 * throttle period in seconds.
 */
package ads.manager

import app.lifecycle.StartupMode as LaunchState
import ads.manager.OtherLaunch as ContentBlocked
import ads.manager.SkipStatus.INSTANCE as AnimationDone
import ads.manager.LoadingStatus.INSTANCE as AnimationRunning
import app.logging.logDebug
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ThrottleCheck(
    private val owner: AppOpenStateController,
) : suspend (Any?) -> Flow<ContentBlocked> {

    override suspend operator fun invoke(input: Any?): Flow<ContentBlocked> {
        // Any launch that is not cold gets AnimationDone at once, without reading the
        // repositories.
        if (!(input as LaunchState).isCold()) {
            return flowOf(ContentBlocked(AnimationDone))
        }

        val adsRepository = owner.adsRepository
        val ads = adsRepository.getAppLastOpenTimeMillis()
        val lastTimeViewed = ads.value
        val remoteConfig = owner.remoteConfigRepository
        val remoteTimestamp = remoteConfig.fetchTimestamp()
        // A stored value of -1 skips the time comparison and yields AnimationRunning. The remote
        // timestamp fetched just above is then unused.
        if (lastTimeViewed == -1L) {
            return flowOf(ContentBlocked(AnimationRunning))
        }

        val currentTimeMs = System.currentTimeMillis()
        logDebug("current time -> $currentTimeMs")
        val diffMs = currentTimeMs - lastTimeViewed
        logDebug("diff in ms -> $diffMs")
        // The remote value is in seconds. For example, 30 becomes 30000 ms.
        val throttlingTimeInMs = TimeUnit.SECONDS.toMillis(remoteTimestamp.value)
        logDebug("throttlingTimeInMs -> $throttlingTimeInMs")

        // With a 30000 ms window, a last view 20000 ms ago gives AnimationDone. Exactly 30000 ms
        // or more gives AnimationRunning.
        return if (diffMs >= throttlingTimeInMs) {
            flowOf(ContentBlocked(AnimationRunning))
        } else {
            flowOf(ContentBlocked(AnimationDone))
        }
    }
}
