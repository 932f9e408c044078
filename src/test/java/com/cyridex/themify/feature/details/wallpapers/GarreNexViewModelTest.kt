/*
 * Tests GarreNexViewModel setting a still wallpaper through the real ApplyWallpaperUseCase,
 * WallpaperController and WallpaperContentRepository, checked against Robolectric's shadow
 * WallpaperManager. setUp writes an 8x8 JPEG to the cache. The installer's downloadBitmap returns
 * the download field, which starts as an error and is set to Success(image) by the tests that
 * expect success. Other collaborators come from defaulting with per-method lambdas, and the ads
 * click flow marks the rewarded sea wallpaper as unlocked. The cases cover the Custom choice on
 * the home screen only, the Default choice on both screens plus a rewarded request, and a failed
 * download that sets nothing and keeps the choice.
 */
package com.cyridex.themify.feature.details.wallpapers

import android.app.WallpaperManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import ads.reward.AdType
import ads.reward.RewardedContent
import ads.reward.Wallpapers
import app.ads.state.Content
import app.ads.state.RewardedState
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryName
import app.billing.session.Free
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.Bitmap
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.ads.config.AdLoaderHolder
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.analytics5.ContentEventTracker
import app.billing.session.CategoryId
import app.bitmap.WallpaperController
import app.cohort.CohortSource
import app.content.LoadAndCacheCdnMetaUseCase
import app.emit.PreferencesSerializer
import app.errors.DownloadException
import app.fenvelix.BannerLifecycleListener
import app.icons.ThemeComponentInstaller
import app.launcher2.LauncherHolder
import app.listener2.Listener
import app.meta.MetaFetcher
import app.notification.AfterInstallStep
import app.remote.MetaRemoteDataSource
import app.result.Error
import app.result.Result
import app.result.Success
import app.review.prompt.ReviewPromptManager
import app.settings.kind.SettingKind
import app.sync5.RemoteRepository
import app.sync5.WallpaperContentRepository
import app.sync5.WallpaperLocalDataSource
import app.wallpaper.ApplyWallpaperUseCase
import app.wallpaper.LiveWallpapersLocalizationLoader
import app.wallpaper.flow.CategoryPagingFlow
import app.wallpaper.flow.ContentLoader
import com.cyridex.themify.core.datastore.WallpaperPreferences
import device.useragent.UserAgentPicker
import image.ImageData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import notification.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository
import repository.LaunchRepository
import repository.RemoteConfigRepository
import review.ReviewRequester
import usecase.ApplyPremiumAccessUseCase
import testing.defaulting

/**
 * Set a still wallpaper from its details: the chosen wallpaper of the category is
 * downloaded, set on the screens the user picked through WallpaperManager and its path stored.
 */
@RunWith(RobolectricTestRunner::class)
class GarreNexViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var image: File
    private lateinit var wallpapers: WallpaperContentRepository
    /**
     * JUnit creates a new instance per test, so every test starts with a failing download unless
     * it sets this.
     */
    private var download: Result<File> = Error(DownloadException.INSTANCE)
    /**
     * Records each onBadgeEvent argument so a test can look for AfterInstallStep.
     */
    private val badgeSteps = mutableListOf<Any?>()

    /**
     * A rewarded, unlocked preview that the category flow and the content-preview flow both
     * return.
     */
    private val rewardedSea = ContentPreview(
        ContentId(ContentPreviewId("sea"), CategoryId("nature")),
        ContentPremium(RewardedState.INSTANCE, true),
        ImageData("sea", "https://cdn.invalid/sea.jpg"),
    )

    /**
     * Each lambda gets the call's arguments; fetchWallpaperDetail builds a free preview from id
     * args[0] and category args[1], so ("sea", "nature") yields a free sea preview whose image
     * name is sea.
     */
    private val contentRepository: ContentRepository = defaulting(
        "isMetaAvailable" to { _ -> true },
        "observeWallpaperCategory" to { _ ->
            flowOf(Content(Category(CategoryId("nature"), CategoryName("Nature"), CategoryIconName("nature")), listOf(rewardedSea)))
        },
        "observeContentPreviewFor" to { _ -> flowOf(rewardedSea) },
        "fetchWallpaperDetail" to { args ->
            ContentPreview(
                ContentId(ContentPreviewId(args[0] as String), CategoryId(args[1] as String)),
                ContentPremium(FreeState.INSTANCE, false),
                ImageData(args[0] as String, "https://cdn.invalid/${args[0]}.jpg"),
            )
        },
    )

    /**
     * Both the direct read and the flow report debug settings as off.
     */
    private val debug: DebugRepository = defaulting("loadDebugSettings" to { _ -> false }, "getDebugSettings" to { _ -> flowOf(false) })
    /**
     * Records each sendRequest argument, which is the rewarded content being consumed.
     */
    private val rewardedRequests = mutableListOf<Any?>()

    @Before
    fun setUp() {
        image = File(context.cacheDir, "sea.jpg")
        // A real compressed bitmap, so the file decodes when set as wallpaper.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        @Suppress("UNCHECKED_CAST")
        val dataStore = DataStoreFactory.create(PreferencesSerializer(3) as Serializer<WallpaperPreferences>) {
            File(context.filesDir, "wallpaper_preferences.pb")
        }
        // The lambda reads download at call time, so a value set after setUp still takes effect.
        val installer: ThemeComponentInstaller = defaulting("downloadBitmap" to { _ -> download })
        // Unconfined runs the repository's work on the calling thread.
        wallpapers = WallpaperContentRepository(WallpaperLocalDataSource(dataStore), installer, Dispatchers.Unconfined)
    }

    private fun viewModel(): GarreNexViewModel {
        // A Free subscription, so only the rewarded unlock gives access to the sea wallpaper.
        val billing: BillingRepository = defaulting("getSubscriptions" to { _ -> flowOf(Free.INSTANCE) })
        // The ads of the rewarded sea wallpaper were watched, so it is unlocked.
        val ads: AdLoaderHolder = defaulting(
            "getClickFlow" to { _ -> flowOf(Wallpapers(0, setOf(rewardedSea.id))) },
            "sendRequest" to { args -> rewardedRequests.add(args[0]) },
        )
        val launch: LaunchRepository = defaulting()
        // The meta loader is built but not reached, because isMetaAvailable answers true.
        val meta = LoadAndCacheCdnMetaUseCase(
            RemoteRepository(MetaRemoteDataSource(defaulting<MetaFetcher>()), Dispatchers.Unconfined),
            UserAgentPicker(context),
            debug,
            defaulting<CohortSource>(),
        )
        // Arguments are positional; the route opens sea in category nature.
        return GarreNexViewModel(
            LauncherHolder(contentRepository, debug, CategoryPagingFlow(contentRepository, billing, ads, ApplyPremiumAccessUseCase(Dispatchers.Unconfined))),
            SavedStateHandle(mapOf("contentCategoryIdArg" to "nature", "contentPreviewIdArg" to "sea")),
            launch,
            billing,
            defaulting<BannerLifecycleListener>(),
            ads,
            ContentEventTracker(defaulting<Listener>()),
            LiveWallpapersLocalizationLoader(contentRepository, wallpapers, meta),
            ContentLoader(contentRepository, 1),
            ApplyWallpaperUseCase(
                WallpaperController(context, Dispatchers.Unconfined, Dispatchers.Unconfined, object : ActivityProvider {}),
                debug,
                wallpapers,
            ),
            ReviewPromptManager(defaulting<RemoteConfigRepository>(), contentRepository, launch, ReviewRequester(object : lc.ActivityProvider { override fun currentContext() = null }), debug, MainScope()),
            defaulting<NotificationScheduler>("onBadgeEvent" to { args -> badgeSteps.add(args[0]) }),
        )
    }

    /**
     * The shadow returns the bitmap last set for that screen flag, or null if none was set.
     */
    private fun wallpaper(which: Int) = shadowOf(WallpaperManager.getInstance(context)).getBitmap(which)

    @Test
    fun homeScreenChoiceSetsTheDownloadedWallpaperOnTheHomeScreen() = runBlocking {
        download = Success(image)
        val viewModel = viewModel()
        // Custom must be pending before loadWallpaper, which reads it to pick the screens.
        viewModel.pendingItem = SettingKind.Custom

        // loadWallpaper suspends until the set finishes, so the checks run after it under
        // runBlocking.
        viewModel.loadWallpaper("sea") {}

        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertEquals(image.path, wallpapers.fetchContent())
        // A successful set clears the pending choice.
        assertNull(viewModel.pendingItem)
        assertTrue(badgeSteps.contains(AfterInstallStep.INSTANCE))
    }

    @Test
    fun rewardedWallpaperSetOnBothScreensUsesUpItsWatchedAds() {
        download = Success(image)
        val viewModel = viewModel()
        // Collecting uiState lets the category and unlock state load; idle runs that start-up on
        // the main looper.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        // Default puts the wallpaper on both screens, then consumes the watched ads of the
        // rewarded item.
        viewModel.onSelectionChanged(SettingKind.Default)
        // The stored path is written off the main thread; the job goes on on the main thread after.
        val deadline = System.currentTimeMillis() + 5_000
        // Each round advances the main looper by 100 ms, up to a 5 s deadline, until the rewarded
        // request is recorded.
        while (rewardedRequests.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
        // Exactly one request, for still wallpapers and the sea id.
        assertEquals(listOf(RewardedContent(AdType.STILL_WALLPAPERS, rewardedSea.id)), rewardedRequests)
    }

    @Test
    fun failedDownloadSetsNothingAndKeepsTheChoice() = runBlocking {
        val viewModel = viewModel()
        // The choice is set before the failing load so the test can check that it survives.
        viewModel.pendingItem = SettingKind.Default

        viewModel.loadWallpaper("sea") {}

        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        // A failed download leaves the pending choice untouched.
        assertEquals(SettingKind.Default, viewModel.pendingItem)
        assertEquals("", wallpapers.fetchContent())
    }
}
