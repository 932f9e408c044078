/*
 * Builds the view model for one still wallpaper category, nature, over stubbed repositories. It
 * checks that the view model lists that category's previews and narrows them by a search text. The
 * category comes in through SavedStateHandle arguments. The paging flow and the store read the
 * same stubbed content repository, which returns the one nature category. The store and the use
 * cases run on Dispatchers.Unconfined, while the search waits 250 ms on the main looper, so the
 * test calls idle() after each step.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list.category

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import ads.reward.Wallpapers
import app.ads.config.AdLoaderHolder
import app.ads.state.Content
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.analytics.tracking.CatalogContentEventsTracker
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryId
import app.billing.session.CategoryName
import app.billing.session.Free
import app.catalog.CatalogStore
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
import app.sync5.RemoteRepository
import app.wallpaper.flow.CategoryPagingFlow
import app.wallpaper.flow.ContentLoader
import device.useragent.UserAgentPicker
import image.ImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import listeners.FirebaseTokenListener
import livewallpaper.LiveWallpapersCategoryContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository
import repository.LocalizationContentRepository
import usecase.ApplyPremiumAccessUseCase
import usecase.SubscribeToLiveWallpapersCategoryContentByNameUseCase
import usecase.SubscribeToWallpapersCategoryContentByNameUseCase
import testing.defaulting

/** A still wallpaper category's list: its previews, narrowed by the search text. */
@RunWith(RobolectricTestRunner::class)
class WallpaperListCatalogCategoryViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every preview belongs to the nature category, is free and not premium, and has an image
     * named after its id.
     */
    private fun preview(id: String) = ContentPreview(
        ContentId(ContentPreviewId(id), CategoryId("nature")),
        ContentPremium(FreeState.INSTANCE, false),
        ImageData(id, "https://cdn.invalid/$id.jpg"),
    )

    /**
     * The three previews are chosen so that "sea" matches both sea and deep_sea but not forest.
     */
    private val nature = Content(
        Category(CategoryId("nature"), CategoryName("Nature"), CategoryIconName("nature")),
        listOf(preview("sea"), preview("forest"), preview("deep_sea")),
    )

    /**
     * Builds a fresh stack on each call. The user is free and the debug settings stub answers
     * false.
     */
    private fun viewModel(): WallpaperListCatalogCategoryViewModel {
        val contentRepository: ContentRepository = defaulting("observeWallpaperCategory" to { _ -> flowOf(nature) })
        val billing: BillingRepository = defaulting("getSubscriptions" to { _ -> flowOf(Free.INSTANCE) })
        val ads: AdLoaderHolder = defaulting("getClickFlow" to { _ -> flowOf(Wallpapers(0, emptySet())) })
        val debug: DebugRepository = defaulting("getDebugSettings" to { _ -> flowOf(false) })
        val access = ApplyPremiumAccessUseCase(Dispatchers.Unconfined)
        val meta = LoadAndCacheCdnMetaUseCase(
            RemoteRepository(MetaRemoteDataSource(defaulting<MetaFetcher>()), Dispatchers.Unconfined),
            UserAgentPicker(context),
            debug,
            defaulting<CohortSource>(),
        )
        // The localization loader and fetcher rest on bare stubs, since this test depends on no
        // translated text.
        val localization = LocalizationLoader(defaulting<LocalizationContentRepository>(), UserAgentPicker(context))
        // The store is built with the same stubbed repositories as the view model, so both read
        // the nature category.
        val store = CatalogStore(
            debug,
            contentRepository,
            CatalogContentEventsTracker(defaulting<Listener>()),
            ads,
            continuations.ContentSyncUseCase(contentRepository, meta, localization),
            content.details.ContentSyncUseCase(contentRepository, meta, localization),
            ContentLoader(contentRepository, 1),
            FirebaseTokenListener(contentRepository),
            SubscribeToWallpapersCategoryContentUseCase(WallpapersContentUseCase(contentRepository, billing, ads, access), debug),
            SubscribeToLiveWallpapersCategoryContentUseCase(contentRepository, billing, ads, access),
            SyncContentUseCase(contentRepository, meta, localization),
            LocalizationFetcher(defaulting<LocalizationContentRepository>(), UserAgentPicker(context)),
            Dispatchers.Unconfined,
        )
        val live = LiveWallpapersCategoryContent(contentRepository, billing, ads, access)
        // The saved-state arguments name the category by id and by display name, and mark it as
        // opened from the still wallpapers.
        return WallpaperListCatalogCategoryViewModel(
            SavedStateHandle(mapOf("categoryId" to "nature", "categoryName" to "Nature", "fromArg" to "still_wallpaper")),
            SubscribeToWallpapersCategoryContentByNameUseCase(CategoryPagingFlow(contentRepository, billing, ads, access), debug),
            SubscribeToLiveWallpapersCategoryContentByNameUseCase(live, debug),
            store,
            defaulting<BannerLifecycleListener>(),
            ads,
        )
    }

    /** Runs the main thread's work for [millis] ms of its clock (the search waits 250 ms). */
    private fun idle(millis: Long = 1_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun listsTheCategoryAndNarrowsItByTheSearchText() {
        val viewModel = viewModel()
        var state = viewModel.uiState.value
        // The collector copies each new state into state, so the assertions read the latest list
        // after each idle().
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        idle()

        // The previews keep the order the repository gave them, and the failure flag stays down.
        assertEquals(listOf("sea", "forest", "deep_sea"), state.items.map { it.id })
        assertFalse(state.isFailed)

        // The test expects the padding around the text to be ignored, and the text to match part
        // of a preview (its id and its image name are the same here). So sea and deep_sea stay,
        // and forest is dropped, with the order kept.
        viewModel.search(" sea ")
        idle()

        assertEquals(listOf("sea", "deep_sea"), state.items.map { it.id })
    }
}
