package app.screens

import app.ads.max.MaxBannerAdView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart

/**
 * Banner ads from MainActivity: with `banner_ad_tab_themes` on, the theme catalog shows
 * the themes tab's banner strip, which shows the SDK's banner view once the banner has loaded.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogBannerAdTest {

    @Test
    fun theThemesTabShowsItsBannerAd() {
        val start = MainStart("banner_ad_tab_themes" to "1")
        try {
            assertTrue(start.logs.toString(), start.await { start.shown(MaxBannerAdView::class.java).isNotEmpty() })
        } finally {
            start.close()
        }
    }
}
