package app.theme.details

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import banner.viewmodel.HtmlBannerFragment
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart
import testing.nodesUnder
import testing.semanticsRoot
import themedetailsstate.InstallStartedAction
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * "Use" on a locked theme's details for an unpaid user, from MainActivity's start: a
 * theme that ads unlock asks for them on the "premium or watch ads" banner, a premium one (paged to
 * in the details' pager over the previews, with its lock) shows its HTML banner in the banner
 * container; neither is installed.
 */
@RunWith(RobolectricTestRunner::class)
class LockedThemeUseTest {

    /** Opens the details of the catalog's [index]th theme (theme_red, theme_blue, theme_green) and taps "Use". */
    private fun MainStart.use(index: Int) {
        click("preview.png", index)
        settle()
        click("Use")
    }

    @Test
    fun aRewardedThemeOpensTheAdsBannerAgainWhileLockedAndAPremiumOneItsHtmlBanner() {
        val main = MainStart()
        main.await { "Nature" in main.texts() }

        main.use(2)
        assertTrue(main.await { main.destinationViewModels<PremiumRewardedViewModel>().isNotEmpty() })
        val args = main.destinationViewModels<PremiumRewardedViewModel>().single().rewardedArgs
        assertEquals(listOf("nature", "theme_green", "THEMES"), listOf(args.categoryIdValue, args.previewIdValue, args.fromParam.name))

        // Back without watching: the theme is still locked, so "Use" asks for the ads again.
        main.activity.onBackPressedDispatcher.onBackPressed()
        main.settle()
        main.click("Use")
        assertTrue(main.await { main.destinationViewModels<PremiumRewardedViewModel>().isNotEmpty() })
        assertTrue(main.destinationViewModels<ThemeDetailsViewModel>().single().actionFlow.replayCache.none { it == InstallStartedAction })

        main.activity.onBackPressedDispatcher.onBackPressed()
        main.settle()
        main.activity.onBackPressedDispatcher.onBackPressed()
        main.settle()
        // The free theme's details: the pager shows its preview, unlocked; paged on to the category's
        // premium theme, its lock shows, and "Use" uses that page.
        main.click("preview.png", 0)
        main.settle()
        val locked = main.app.getString(R.string.content_locked)
        assertTrue("preview.png" in main.texts() && locked !in main.texts())
        fun pager() = nodesUnder(semanticsRoot(main.activity)).firstOrNull { it.config.getOrNull(SemanticsActions.PageRight) != null }
        assertTrue(main.await { pager()?.config?.get(SemanticsActions.PageRight)?.action?.invoke() == true })
        main.settle()
        assertTrue(locked in main.texts())
        main.click("Use")
        fun banner() = main.activity.supportFragmentManager.fragments.filterIsInstance<HtmlBannerFragment>().singleOrNull()
        assertTrue(main.await { banner() != null })
        assertEquals("get_premium_theme", banner()!!.arguments?.getString("HtmlBannerEventNameKey"))
    }
}
