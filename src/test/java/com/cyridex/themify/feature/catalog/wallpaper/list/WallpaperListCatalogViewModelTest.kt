/*
 * Builds the wallpaper catalog view model over stubbed repositories and checks two paths through
 * it. First, both catalogs sync and the still categories show, then the live ones after a tab
 * switch. Second, a tap on a live preview sends one analytics event. Use cases and the store run
 * on Dispatchers.Unconfined, while the view model builds its items on Dispatchers.Main. Each step
 * is therefore followed by idle(), which advances the Robolectric main looper past the 250 ms
 * filter wait before the state is read. The sync writes go to synced and the analytics events go
 * to events, so both tests read what the stack did from these lists.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import ads.reward.Wallpapers
import app.ads.config.AdLoaderHolder
import app.errors.NoConnectionException
import app.result.Error
import app.result.Success
import app.ads.state.Content
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.ads.state.RewardedState
import app.analytics2.BaseEvent
import app.catalog.list.OpenCatalogItemSuspend
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import app.analytics.tracking.CatalogContentEventsTracker
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryId
import app.billing.session.CategoryName
import app.billing.session.Free
import app.catalog.CatalogStore
import app.catalog.content.CatalogMode
import app.catalog.content.WallpaperContentUiModel
import app.catalog.livewallpapers.SubscribeToLiveWallpapersCategoryContentUseCase
import app.catalog.wallpapers.SubscribeToWallpapersCategoryContentUseCase
import app.catalog.wallpapers.WallpapersContentUseCase
import app.cohort.CohortSource
import app.content.LoadAndCacheCdnMetaUseCase
import app.content.SyncContentUseCase
import app.fenvelix.BannerLifecycleListener
import app.listener2.Listener
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import app.meta.MetaFetcher
import app.remote.MetaRemoteDataSource
import app.resources.ResourceProvider
import app.sync5.RemoteRepository
import app.wallpaper.flow.ContentLoader
import device.useragent.UserAgentPicker
import image.ImageData
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import listeners.FirebaseTokenListener
import nativead.NativeAdViewCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository
import repository.LocalizationContentRepository
import usecase.ApplyPremiumAccessUseCase
import testing.defaulting

/** The wallpaper catalog: the still wallpapers' categories first, the live ones on their tab. */
@RunWith(RobolectricTestRunner::class)
class WallpaperListCatalogViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a category whose display name is its id with the first letter upper-cased, so
     * "nature" becomes "Nature". Every preview is free and not premium, with an image named after
     * the preview id.
     */
    private fun category(id: String, vararg previews: String) = Content(
        Category(CategoryId(id), CategoryName(id.replaceFirstChar { it.uppercase() }), CategoryIconName(id)),
        previews.map {
            ContentPreview(ContentId(ContentPreviewId(it), CategoryId(id)), ContentPremium(FreeState.INSTANCE, false), ImageData(it, "https://cdn.invalid/$it.jpg"))
        },
    )

    /**
     * Each entry records one sync write as "still N" or "live N", where N is the size of the list
     * that was written.
     */
    private val synced = mutableListOf<String>()

    /** The analytics events the catalog sent. */
    private val events = mutableListOf<BaseEvent>()

    /**
     * Builds a fresh stack on each call, so state is not shared between the tests. The still
     * catalog holds nature (sea, forest) and city (night), and the live catalog holds waves
     * (surf). Each pair given to defaulting names a method of the stubbed type and the lambda that
     * answers it.
     */
    private fun viewModel(): WallpaperListCatalogViewModel {
        val still = listOf(category("nature", "sea", "forest"), category("city", "night"))
        val live = listOf(category("waves", "surf"))
        val contentRepository: ContentRepository = defaulting(
            "observeWallpapers" to { _ -> flowOf(still) },
            "observeWallpaperList" to { _ -> flowOf(live) },
            // The sync of both catalogs (the meta is kept, so it goes straight to the categories).
            "isMetaAvailable" to { _ -> true },
            "loadWallpaperIds" to { _ -> Success(still) },
            "loadWallpaperCategories" to { _ -> Success(live) },
            "removeWallpapers" to { args -> synced.add("still " + (args[0] as List<*>).size) },
            "updateWallpapers" to { args -> synced.add("live " + (args[0] as List<*>).size) },
            // The stored live preview a tap looks up for its original premium type.
            "fetchWallpaperPage" to { args ->
                ContentPreview(ContentId(ContentPreviewId(args[0] as String), CategoryId(args[1] as String)), ContentPremium(RewardedState.INSTANCE, true), ImageData("surf", "https://cdn.invalid/surf.jpg"))
            },
        )
        // The user is free, so access to premium content is worked out for a non-subscriber.
        val billing: BillingRepository = defaulting("getSubscriptions" to { _ -> flowOf(Free.INSTANCE) })
        // Native ads are reported unavailable and the wallpapers' native ad list is empty. The
        // click flow starts from Wallpapers(0, emptySet()).
        val ads: AdLoaderHolder = defaulting(
            "getClickFlow" to { _ -> flowOf(Wallpapers(0, emptySet())) },
            "observeNativeAdsAvailability" to { _ -> flowOf(false) },
            "observeWallpapersNativeAds" to { _ -> flowOf(emptyList<Any>()) },
        )
        val debug: DebugRepository = defaulting("getApiKeyFlow" to { _ -> flowOf("") })
        val access = ApplyPremiumAccessUseCase(Dispatchers.Unconfined)
        // The meta use case rests on a bare fetcher stub, because isMetaAvailable answers true and
        // the sync is expected to go straight to the categories.
        val meta = LoadAndCacheCdnMetaUseCase(
            RemoteRepository(MetaRemoteDataSource(defaulting<MetaFetcher>()), Dispatchers.Unconfined),
            UserAgentPicker(context),
            debug,
            defaulting<CohortSource>(),
        )
        // Loading the language list fails with NoConnectionException, and the first test still
        // expects both catalogs to sync.
        val languages: LocalizationContentRepository = defaulting("fetchLanguages" to { _ -> Error(NoConnectionException.INSTANCE) })
        val localization = LocalizationLoader(languages, UserAgentPicker(context))
        // Both the store and the view model use this one ads holder and this one content
        // repository. The store's listener adds each analytics event to events.
        val store = CatalogStore(
            debug,
            contentRepository,
            CatalogContentEventsTracker(defaulting<Listener>("onEvent" to { args -> events.add(args[0] as BaseEvent) })),
            ads,
            continuations.ContentSyncUseCase(contentRepository, meta, localization),
            content.details.ContentSyncUseCase(contentRepository, meta, localization),
            ContentLoader(contentRepository, 1),
            FirebaseTokenListener(contentRepository),
            SubscribeToWallpapersCategoryContentUseCase(WallpapersContentUseCase(contentRepository, billing, ads, access), debug),
            SubscribeToLiveWallpapersCategoryContentUseCase(contentRepository, billing, ads, access),
            SyncContentUseCase(contentRepository, meta, localization),
            LocalizationFetcher(languages, UserAgentPicker(context)),
            Dispatchers.Unconfined,
        )
        return WallpaperListCatalogViewModel(
            store,
            ResourceProvider(context),
            defaulting<BannerLifecycleListener>(),
            ads,
            NativeAdViewCache(context),
            // The items are built on the main thread here, so the filters' wait runs on its clock.
            Dispatchers.Main,
        )
    }

    /** Runs the main thread's work for [millis] ms of its clock (the filters wait 250 ms). */
    private fun idle(millis: Long = 1_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Checks that both catalogs sync and that the content switches from the still categories to
     * the live ones when the tab changes.
     */
    @Test
    fun syncsBothCatalogsAndShowsTheStillCategoriesThenTheLiveOnesOnTheirTab() {
        val viewModel = viewModel()
        var state = viewModel.uiState.value
        // The collector copies each new state into state, so the assertions below see the latest
        // catalog after each idle().
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        idle()

        // The numbers are the list sizes: 2 still categories were written, and 1 live category.
        assertEquals(setOf("still 2", "live 1"), synced.toSet())

        // Only the content categories are kept, so any other kind of item does not affect the
        // counts below.
        val still = state.catalog.content.filterIsInstance<WallpaperContentUiModel>()
        assertEquals(CatalogMode.STILL, state.catalog.type)
        assertFalse(state.catalog.isLoading)
        // The category names come from category(), so the ids nature and city show as Nature and
        // City.
        assertEquals(listOf("Nature", "City"), still.map { it.getContentId().categoryName })
        assertEquals(listOf("sea", "forest"), still.first().previews.map { it.id.previewId })

        // Switching the tab re-filters on the main thread, so the state is read only after another
        // idle().
        viewModel.selectTab(CatalogMode.LIVE)
        idle()

        val live = state.catalog.content.filterIsInstance<WallpaperContentUiModel>()
        assertEquals(CatalogMode.LIVE, state.catalog.type)
        assertEquals(listOf("Waves"), live.map { it.getContentId().categoryName })
    }

    /**
     * Checks that tapping a live preview sends a tap_on_preview event. The event carries the
     * premium type of the stored preview, not of the preview shown in the list.
     */
    @Test
    fun aTapOnALivePreviewReportsTheOpenedContentWithItsOriginalPremiumType() {
        val viewModel = viewModel()
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        idle()
        viewModel.selectTab(CatalogMode.LIVE)
        idle()

        // The Id pairs the preview id surf with the category id waves. The tap looks up the stored
        // preview through fetchWallpaperPage, which answers RewardedState, whereas category()
        // built the shown preview as free. So the expected premium_type is REWARDED.
        viewModel.viewModelScope.launch { OpenCatalogItemSuspend(viewModel, ContentIdUiModel.Id("surf", "waves")) }
        idle()

        // single() requires exactly one event over the whole run, so neither the start nor the tab
        // switch may send one.
        val event = events.single()
        assertEquals("tap_on_preview", event.name)
        assertEquals(
            mapOf(
                "content_type" to analytics.ContentType.LIVE_WALLPAPERS.value,
                "category" to "waves",
                "id" to "surf",
                "source" to analytics.CatalogSource.MAIN_SCREEN.value,
                "premium_type" to analytics.PremiumType.REWARDED.value,
            ),
            event.properties,
        )
    }
}
