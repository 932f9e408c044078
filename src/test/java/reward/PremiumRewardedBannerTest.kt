package reward

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.banner7.Start
import app.banner7.StepCardDefault
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.billing.session.Free
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.sync5.BillingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart
import testing.nodesUnder
import testing.runUntil
import testing.semanticsRoot

/**
 * Unlocking by rewarded ads from MainActivity: a rewarded theme's "Use" opens the
 * "premium or watch ads" banner, which shows its offer once billing has answered (here Play Billing
 * answers unavailable: the user is free); each "Watch ad" shows the SDK's rewarded ad, and each
 * reward counts down the ads the banner asks for until the theme is unlocked.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumRewardedBannerTest {

    private fun nodes(start: MainStart) = nodesUnder(semanticsRoot(start.activity))

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Whether some text on the screen contains [part]. */
    private fun shows(start: MainStart, part: String) = nodes(start).any { node -> texts(node).any { part in it } }

    @Test
    fun aRewardedThemeUnlocksAfterTheBannersAdsAreWatched() {
        val start = MainStart()
        try {
            // The catalog's rewarded theme: the preview of the "Nature" category.
            assertTrue(start.await { shows(start, "Nature") })
            val all = nodes(start)
            all.drop(all.indexOfFirst { "Nature" in texts(it) }).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    nodesUnder(node).any { !it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            start.click("Use")
            // The defaults ask for 3 rewarded views of a theme.
            assertTrue(start.await { shows(start, "Watch 3 of 3 ads") })
            val billing = start.component.billingRepositoryProvider.get() as BillingRepository
            assertEquals(Free.INSTANCE, billing.premiumPlan.value)

            for (left in 2 downTo 0) {
                start.click("Watch ad")
                assertTrue(start.watchAd())
                assertTrue(start.await { shows(start, "Watch $left of 3 ads") })
            }
            assertTrue(start.logs.toString(), start.await { "save content id as unblocked content" in start.logs })
            assertEquals(Free.INSTANCE, billing.premiumPlan.value)
        } finally {
            start.close()
        }
    }

    /**
     * The rewarded banner's view model (ViewModelFactory case 31), opened for a theme: once its
     * screen collects the state, the banner's cohort loads and the card shows its first step.
     */
    @Test
    fun theRewardedBannerShowsItsCardOnceItsCohortHasLoaded() {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        val args = SavedStateHandle(mapOf("CATEGORY_PARAMS" to "nature", "PREVIEW_ID_PARAMS" to "theme-1", "FROM_PARAMS" to "THEMES"))
        val viewModel = ViewModelModule(component, args, RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(RewardedBannerViewModel::class.java).get() as RewardedBannerViewModel
        val job = MainScope().launch { viewModel.uiState.collect {} }
        runUntil(30_000) { viewModel.uiState.value is StepCardDefault }
        job.cancel()
        val card = viewModel.uiState.value as? StepCardDefault ?: error("the banner stayed ${viewModel.uiState.value}")
        assertEquals(Start.INSTANCE, card.step)
        assertEquals("Unlock for free", card.title)
    }
}
