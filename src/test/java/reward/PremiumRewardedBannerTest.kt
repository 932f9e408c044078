package reward

import ads.reward.AdType
import ads.reward.RewardedContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.ads3.RewardedAdsInteractor
import app.ads3.ShowingAds
import app.ads5.FailureResult
import app.base.AppComponentImpl
import app.billing.session.CategoryId
import app.billing.session.Free
import app.flow.emit.navigateToPremiumRewardedBanner
import app.rewards.RewardedState
import app.sync5.BillingRepository
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2
import com.cyridex.themify.ThemifyApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.ContentServer
import testing.GraphActivity
import testing.clickableHolding
import testing.runFrames
import testing.semanticsRoot

/**
 * Unlocking by rewarded ads from the "premium or watch ads" banner (job 8.6), in the app's graph
 * with the component's ads: the banner's watch-ad button shows the loaded rewarded ad for its
 * content, under the banner's placement, and the reward the ad reports counts down the ads the
 * banner asks for.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumRewardedBannerTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Runs the main thread's queue and the composition's frames until [done] holds (at most 20 s). */
    private fun await(activity: GraphActivity, done: () -> Boolean) = assertTrue(runFrames(activity.clock, done = done))

    /** Whether some text on [activity]'s screen contains [part]. */
    private fun showsText(activity: GraphActivity, part: String): Boolean {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { part in it.text } == true || node.children.any(::holds)
        return holds(semanticsRoot(activity))
    }

    @Test
    fun theWatchButtonShowsTheContentsAdAndItsRewardCountsDown() {
        ContentServer.startOnce()
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        val rewarded = (component.adLoaderHolderProvider.get() as AdsFacade).adsRewarded as RewardedAdsInteractor
        // A free user: the billing's answer once it has its stored status (offline it never connects).
        val billing = component.billingRepositoryProvider.get() as BillingRepository
        await(activity) { runBlocking { billing.billingLocalDataSource.getPremiumStatus() } != null }
        runBlocking { billing.updateProductState(Free.INSTANCE) }
        activity.navController.navigateToPremiumRewardedBanner(CategoryIdWrapper("cat-1"), PreviewId2("theme-1"), ContentSource.THEMES)
        // The defaults ask for 3 rewarded views of a theme.
        await(activity) { showsText(activity, "Watch 3 of 3 ads") }

        // The rewarded ad has loaded (the state the SDK's load callback leads to).
        runBlocking { rewarded.rewardedAdsManager.rewardEventsFlow.emit(FailureResult) }
        clickableHolding(activity, "Watch ad")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { rewarded.pendingShow != null }
        val content = RewardedContent(AdType.THEMES, ContentId(ContentPreviewId("theme-1"), CategoryId("cat-1")))
        assertEquals(ShowingAds(content, "emb_003", "get_rewarded_theme"), rewarded.pendingShow)

        // The ad reports the reward once it is closed: one view fewer to watch.
        rewarded.rewardedAdsManager.rewardStateFlow.value = RewardedState(30_000, true)
        await(activity) { showsText(activity, "Watch 2 of 3 ads") }
    }
}
