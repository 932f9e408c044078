/*
 * Checks that the review eligibility check asks for a review only when the remote-config readiness
 * answer is true and the launch repository reports the review as not yet shown. Each test builds
 * stub repositories around two booleans and runs the check inside runBlocking. It then reads the
 * counter that the activity provider bumps on every context look-up.
 */
package app.review.prompt

import config.ConfigKey
import config.ConfigValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import lc.ActivityProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.LaunchRepository
import repository.RemoteConfigRepository
import review.ReviewRequester

/** Review prompt on the main screen: the remote flag and the "already shown" flag decide. */
class ReviewEligibilityCheckTest {

    /**
     * Starts at zero in each test, since JUnit builds a new instance per test method; the
     * assertions compare it with 1 or 0.
     */
    private var reviewRequests = 0

    /** Each review request looks up the activity on screen; counting the look-ups counts the requests. */
    private val requester = ReviewRequester(object : ActivityProvider {
        // Returns null, so no real review flow can start, yet the call is still counted.
        override fun currentContext() = null.also { reviewRequests++ }
    })

    /**
     * The runBlocking scope is passed in as the state's scope, so any coroutine launched there
     * finishes before check returns and the counter is read.
     */
    private fun check(mainScreenFlag: Boolean, reviewShown: Boolean) = runBlocking {
        val remoteConfig = object : RemoteConfigRepository {
            override val remoteConfigs: Flow<Map<ConfigKey, ConfigValue>> = flowOf(emptyMap())
            override suspend fun fetchCoroutine() = false
            // Only this member and observeData vary between tests; all other stub members return
            // fixed values.
            override suspend fun remoteConfigReady() = mainScreenFlag
            override fun retryConfig(): Flow<Boolean> = flowOf(false)
            override suspend fun loadVisibility() = app.notification.NotToShowVisibility.INSTANCE
            override val exampleStateFlow: Flow<Long> = flowOf(0L)
            override val exampleContentStateFlow: Flow<Long> = flowOf(1L)
        }
        val launch = object : LaunchRepository {
            override suspend fun loadLaunchData() = false
            override suspend fun markFirstTimeLaunchPassed() {}
            override suspend fun loadLaunchStatus() = false
            override suspend fun isFirstLaunchOfTheDay() = false
            override suspend fun observeData() = reviewShown
            override suspend fun setReviewShown() {}
            override suspend fun onCatalogOpened() {}
            // The main screen is reported as shown in every case, so only the two varying flags
            // decide.
            override suspend fun loadIsMainScreenShown() = true
        }
        ReviewEligibilityCheck(ReviewPromptState(remoteConfig, launch, requester, this)).check()
    }

    @Test
    fun reviewIsRequestedWhenEnabledAndNotShownYet() {
        check(mainScreenFlag = true, reviewShown = false)
        assertEquals(1, reviewRequests)
    }

    @Test
    fun noReviewWhileTheRemoteFlagIsOff() {
        check(mainScreenFlag = false, reviewShown = false)
        assertEquals(0, reviewRequests)
    }

    @Test
    fun noSecondReviewOnceShown() {
        check(mainScreenFlag = true, reviewShown = true)
        assertEquals(0, reviewRequests)
    }
}
