package com.cyridex.themify.feature.catalog.theme.list

import app.ads2.RemoteConfigSavedType
import app.catalog.ui.ContentElement
import app.catalog.ui.EvbeRenAdFakeUiModel
import app.catalog.ui.Render
import app.loadstate.LoadingPreparation
import app.themelist.NativeAdLoadFunction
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
 * Native ads in the theme feed, as the component joins them: with native ads created by
 * the ads' start-up (a free user in the foreground, the SDK started) and `native_ad_tab_themes` at
 * [1], the catalog shows the themes tab's slot after the first category, waiting for its load;
 * when the screen reports the first element visible (its onPageChanged), the slot's ad starts
 * loading.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeCatalogNativeAdsTest {

    @Test
    fun theThemesTabSlotShowsInTheCatalogAndLoadsWhenItComesIntoView() {
        val (component, viewModel) = startNativeAdsFeed(ThemeListCatalogViewModel::class.java)
        val remoteConfig = component.premiumSourceProvider.get() as app.sync5.RemoteConfigRepository
        val job = MainScope().launch { viewModel.uiState.collect {} }

        fun slot(): ContentElement? = ((viewModel.uiState.value as? Render)?.catalog?.elements)?.getOrNull(1)
        fun await(done: () -> Boolean) = assertTrue(runUntil(30_000, done))

        await {
            runBlocking { remoteConfig.saveNativeAdTabThemes("[1]", RemoteConfigSavedType.REMOTE) }
            (slot() as? EvbeRenAdFakeUiModel)?.status == LoadingPreparation.INSTANCE
        }
        assertEquals("native_ad_1", slot()!!.elementKey)

        // The load has started: the slot reports its load (loading, a retry, or the loaded ad's view). The first
        // row is reported again while it waits, as the screen reports it again when the start's content sync
        // lays the catalog out anew; the slot's config is written again too, as the start's remote config sync
        // may still write its own value.
        await {
            runBlocking { remoteConfig.saveNativeAdTabThemes("[1]", RemoteConfigSavedType.REMOTE) }
            NativeAdLoadFunction(viewModel)(0)
            slot()?.elementKey == "native_ad_1" && (slot() as? EvbeRenAdFakeUiModel)?.status != LoadingPreparation.INSTANCE
        }
        job.cancel()
    }
}
