package com.cyridex.themify.feature.catalog.theme.list

import config.ConfigKey
import nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart
import testing.holdsText
import testing.semanticsRoot

/**
 * Native ads in the theme feed from MainActivity: with `native_ad_tab_themes` at [1] the
 * catalog lays in the themes tab's slot after the first category and, since the slot follows the
 * visible first row, loads it and shows the native ad's view. A position list that is no JSON list
 * is taken as the default ([0]: no native ads).
 */
@RunWith(RobolectricTestRunner::class)
class ThemeFeedNativeAdsTest {

    @Test
    fun theFeedShowsTheNativeAdOfItsSlot() {
        val start = MainStart("native_ad_tab_themes" to "[1]")
        try {
            assertTrue(start.await { start.shown(NativeAdView::class.java).isNotEmpty() })
        } finally {
            start.close()
        }
    }

    @Test
    fun aMalformedPositionListShowsNoNativeAd() {
        val start = MainStart("native_ad_tab_themes" to "[1,")
        try {
            val remote = start.component.remoteConfigProvider.get() as app.remoteconfig.RemoteConfigRepository
            assertEquals("[0]", (remote.configState.value[ConfigKey("native_ad_tab_themes")] as config.JsonValue).value)
            assertTrue(start.await { holdsText(semanticsRoot(start.activity), "Minimal") })
            assertFalse(start.await(5_000) { start.shown(NativeAdView::class.java).isNotEmpty() })
        } finally {
            start.close()
        }
    }
}
