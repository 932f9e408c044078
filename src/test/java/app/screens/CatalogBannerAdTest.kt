/*
 * Runs under Robolectric and covers two banner paths: starting MainActivity with the themes-tab
 * banner config set, and recovering when the SDK banner view throws while loading. The first test
 * waits through MainStart for a MaxBannerAdView to be shown. The second replaces MaxAdView.loadAd
 * with a shadow that throws once for a chosen view. It loads the banner off the main thread,
 * drains the main looper, and checks that the controller swapped in a new view and reached Loaded.
 */
package app.screens

import ads.banner.BannerAdController
import ads.banner.Loaded
import ads.factory.AdFactory
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.max.MaxBannerAdView
import app.base.AppComponentImpl
import com.applovin.mediation.ads.MaxAdView
import com.cyridex.themify.ThemifyApplication
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import testing.MainStart

/**
 * Banner ads from MainActivity: with `banner_ad_tab_themes` on, the theme catalog shows
 * the themes tab's banner strip, which shows the SDK's banner view once the banner has loaded.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogBannerAdTest {

    @Test
    fun theThemesTabShowsItsBannerAd() {
        // The config value "1" turns the tab banner on; MainStart's logs become the assertion
        // message, so a timeout shows what happened during start.
        val start = MainStart("banner_ad_tab_themes" to "1")
        try {
            assertTrue(start.logs.toString(), start.await { start.shown(MaxBannerAdView::class.java).isNotEmpty() })
        } finally {
            // Closed in finally, so a failed wait still closes what MainStart started.
            start.close()
        }
    }

    /** The SDK's banner view throws from the load of [failing] once. */
    @Implements(MaxAdView::class)
    class FailingBannerLoad : ShadowViewGroup() {
        @RealObject
        lateinit var view: MaxAdView

        @Implementation
        fun loadAd() {
            // Identity comparison means only the exact recorded view throws. Clearing failing
            // first lets the next load go through, even on the same view.
            if (view === failing) {
                failing = null
                throw IllegalStateException("load failed")
            }
            // The @Direct reflector calls the real loadAd instead of re-entering this shadow,
            // which would recurse.
            reflector(Loads::class.java, view).loadAd()
        }

        @ForType(MaxAdView::class)
        interface Loads {
            @Direct
            fun loadAd()
        }

        companion object {
            /**
             * Volatile because it is set on the test thread and read in loadAd on the background
             * load thread.
             */
            @Volatile
            var failing: MaxAdView? = null
        }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the SDK package, so the shadow can replace
     * MaxAdView.loadAd.
     */
    @Test
    @Config(instrumentedPackages = ["com.applovin.mediation.ads"], shadows = [FailingBannerLoad::class])
    fun aBannerWhoseLoadThrowsLoadsItsAdInAFreshView() {
        val component = ApplicationProvider.getApplicationContext<ThemifyApplication>().generatedComponent() as AppComponentImpl
        val banner = (component.bannerAdFactoryProvider.get() as AdFactory).createAd() as BannerAdController
        val failed = banner.adView
        FailingBannerLoad.failing = failed
        // Off the main thread, as the banner's job (AppController's scope) loads it.
        thread { banner.loadBanner() }.join(5_000)
        // Runs whatever the load posted to the main looper, so its effects are visible before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        // Passes only if the controller replaced the view whose load threw.
        assertNotSame(failed, banner.adView)
        assertEquals(Loaded.INSTANCE, banner.state.value)
    }
}
