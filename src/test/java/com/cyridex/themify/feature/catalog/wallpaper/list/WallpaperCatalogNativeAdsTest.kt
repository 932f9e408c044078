package com.cyridex.themify.feature.catalog.wallpaper.list

import app.ads2.RemoteConfigSavedType
import app.catalog.content.ContentCatalogItem
import app.catalog.content.EvbeRenAdFake
import app.catalog.list.LoadNextAdSuspend
import app.loadstate.LoadingPreparation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.runUntil
import testing.startNativeAdsFeed

/**
 * Native ads in the wallpaper feed, as the component joins them: with native ads created
 * by the ads' start-up and `native_ad_tab_wallpapers` at [1], the still tab's slot follows the
 * first category, waiting for its load; the screen's visible-row step (LoadNextAdSuspend) for the
 * first row starts it.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperCatalogNativeAdsTest {

    @Test
    fun theStillTabSlotShowsInTheCatalogAndLoadsWhenItComesIntoView() {
        val (component, viewModel) = startNativeAdsFeed(WallpaperListCatalogViewModel::class.java)
        val remoteConfig = component.premiumSourceProvider.get() as app.sync5.RemoteConfigRepository
        val job = MainScope().launch { viewModel.uiState.collect {} }

        fun slot(): ContentCatalogItem? = viewModel.uiState.value.catalog.content.getOrNull(1)
        fun await(done: () -> Boolean) = assertTrue(runUntil(30_000, done))

        // The slot seen is kept: the start's content sync may lay the catalog out anew right after.
        var seen: ContentCatalogItem? = null
        await {
            runBlocking { remoteConfig.saveNativeAdTabWallpapers("[1]", RemoteConfigSavedType.REMOTE) }
            seen = slot()
            (seen as? EvbeRenAdFake)?.status == LoadingPreparation.INSTANCE
        }
        assertEquals("native_ad_1", seen!!.getContentId().categoryId)

        // The load has started: the slot reports its load (loading, a retry, or the loaded ad's view). The first
        // row is reported again while it waits, as the screen reports it again when the start's content sync
        // lays the catalog out anew.
        await {
            runBlocking { LoadNextAdSuspend(viewModel, 0) }
            slot()?.getContentId()?.categoryId == "native_ad_1" && (slot() as? EvbeRenAdFake)?.status != LoadingPreparation.INSTANCE
        }
        job.cancel()
    }
}
