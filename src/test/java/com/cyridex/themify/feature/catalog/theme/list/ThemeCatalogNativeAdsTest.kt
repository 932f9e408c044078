package com.cyridex.themify.feature.catalog.theme.list

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigSavedType
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.catalog.ui.ContentElement
import app.catalog.ui.EvbeRenAdFakeUiModel
import app.catalog.ui.Render
import app.loadstate.LoadingPreparation
import app.result.Success
import app.themelist.NativeAdLoadFunction
import com.cyridex.themify.ThemifyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ContentServer
import testing.startNativeAds

/**
 * Native ads in the theme feed (job 8.5), as the component joins them: with native ads created by
 * the ads' start-up (a free user in the foreground, the SDK started) and `native_ad_tab_themes` at
 * [1], the catalog shows the themes tab's slot after the first category, waiting for its load;
 * when the screen reports the first element visible (its onPageChanged), the slot's ad starts
 * loading.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeCatalogNativeAdsTest {

    @Test
    fun theThemesTabSlotShowsInTheCatalogAndLoadsWhenItComesIntoView() {
        ContentServer.startOnce()
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        val remoteConfig = component.premiumSourceProvider.get() as app.sync5.RemoteConfigRepository
        runBlocking { assertTrue(AppComponentImpl.createContentLoader(component).loadLocalization(false) is Success) }
        startNativeAds(component)
        val viewModel = ViewModelModule(component, SavedStateHandle(), RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(ThemeListCatalogViewModel::class.java).get() as ThemeListCatalogViewModel
        val job = MainScope().launch { viewModel.uiState.collect {} }

        fun slot(): ContentElement? = ((viewModel.uiState.value as? Render)?.catalog?.elements)?.getOrNull(1)
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(done())
        }

        await {
            runBlocking { remoteConfig.saveNativeAdTabThemes("[1]", RemoteConfigSavedType.REMOTE) }
            (slot() as? EvbeRenAdFakeUiModel)?.status == LoadingPreparation.INSTANCE
        }
        assertEquals("native_ad_1", slot()!!.elementKey)

        NativeAdLoadFunction(viewModel)(0)
        // The load has started: the slot reports its load (loading, a retry, or the loaded ad's view).
        await { slot()?.elementKey == "native_ad_1" && (slot() as? EvbeRenAdFakeUiModel)?.status != LoadingPreparation.INSTANCE }
        job.cancel()
    }
}
