/*
 * Tests LiveGarreNexViewModel for wallpaper w1 in category Nature. viewModel() wires real use
 * cases over a DataStore file and a hand-written installer, with most other collaborators built by
 * answering from method-name and value pairs. The first test selects w1 and expects one download
 * of the video URL, the stored file path and an OpenLiveWallpaperScreen navigation event. The
 * second feeds a click with zero ads left through a proxy ad repository and expects one
 * live-wallpaper fetchAd plus one unique work named SetBlockAdsReadinessWorker. awaitMain drives
 * the Robolectric main looper until a condition holds or about three seconds of sleeps pass.
 */
package com.cyridex.themify.feature.details.live.wallpapers

import ads.blocker2.BlockerAdsManager
import android.os.Looper
import ads.reward.AdType
import ads.reward.Wallpapers
import app.ads.config.AdsFacade
import app.ads.state.Content
import app.ads3.AdRepository2
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryName
import app.premium2.Render
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.ads.config.AdLoaderHolder
import app.billing.session.CategoryId
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.analytics5.ContentEventTracker
import app.api.MetaApi
import app.bitmap.WallpaperController
import app.cohort.CohortSource
import app.content.LoadAndCacheCdnMetaUseCase
import app.context.AppContextHolder
import app.crypto.MetaHeaderRepository
import app.emit.PreferencesSerializer
import app.icons.ThemeComponentInstaller
import app.launcher2.LauncherHolder
import app.meta.MetaRepository
import app.meta2.MetaHolder
import app.network.errors.ApiCallWrapper
import app.premium2.OpenLiveWallpaperScreen
import app.remote.MetaRemoteDataSource
import app.result.Result
import app.result.Success
import app.review.prompt.ReviewPromptManager
import app.sync5.BridgeRegistrar
import app.sync5.RemoteRepository
import app.sync5.WallpaperContentRepository
import app.sync5.WallpaperLocalDataSource
import app.wallpaper.SaveWallpaperUseCase
import app.wallpaper.WallpapersLocalizationLoader
import com.cyridex.themify.core.datastore.WallpaperPreferences
import device.useragent.UserAgentPicker
import download.DownloadQuery
import image.ImageData
import java.io.File
import java.lang.reflect.Proxy
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import listeners.FirebaseTokenListener
import livewallpaper.GetLiveWallpapersContentByCategoryUseCase
import module.ModuleProvides
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.cache.CacheProvider
import review.ReviewRequester
import testing.answering
import testing.recordingWorkManager

/**
 * Set a live wallpaper: choosing it on the live wallpaper details downloads its video,
 * keeps the file as the applied wallpaper and opens the system's live wallpaper chooser.
 */
@RunWith(RobolectricTestRunner::class)
class LiveGarreNexViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The download of a live wallpaper's video: written to the app's files under its name. */
    private val downloads = object : ThemeComponentInstaller {
        // Records each live-wallpaper download so the test can check the requested URL and that
        // only one was made.
        val requests = mutableListOf<DownloadQuery>()
        // Each error("unused") throws IllegalStateException, so reaching any other install path
        // fails the test.
        override suspend fun installThemeIcons(matchedApps: List<DownloadQuery>) = error("unused")
        override suspend fun installUniversalIcons(firstrunApps: List<DownloadQuery>) = error("unused")
        override suspend fun installWallpaper(dq: DownloadQuery) = error("unused")
        override suspend fun downloadBitmap(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun installWidgetBackgrounds(widgetBackgrounds: List<DownloadQuery>) = error("unused")
        // Writes a small text file named after the request's storage name and reports success; for
        // the sunset video this is filesDir/sunset.mov, the path asserted below.
        override suspend fun downloadLiveWallpaper(dq: DownloadQuery): Result<File> {
            requests += dq
            return Success(File(context.filesDir, dq.storageName.getFileName()).apply { writeText("video") })
        }
    }

    /**
     * The name and URL here are what the download request must carry.
     */
    private val video = app.video.VideoSource("sunset", "https://cdn.example/sunset.mov")
    /**
     * A free preview of w1 in Nature with the video attached; the repository and the category
     * content both hand out this same object.
     */
    private val preview = ContentPreview(
        ContentId(ContentPreviewId("w1"), CategoryId("Nature")),
        ContentPremium(FreeState.INSTANCE, false),
        ImageData("sunset", "https://cdn.example/sunset.png"),
        video = video,
    )
    /**
     * Reporting the meta as available keeps the CDN meta loader from fetching.
     */
    private val contentRepository = answering<repository.ContentRepository>(
        "isMetaAvailable" to true,
        "fetchWallpaperPage" to preview,
        "observeContentPreview" to flowOf(preview),
    )
    /**
     * Debug settings are off, so no debug override changes the flow.
     */
    private val debug = answering<repository.DebugRepository>("getDebugSettings" to flowOf(false))

    /**
     * The cast is unchecked; this file is separate from the other tests' preference files.
     */
    @Suppress("UNCHECKED_CAST")
    private val wallpapers = WallpaperContentRepository(
        WallpaperLocalDataSource(
            DataStoreFactory.create(PreferencesSerializer(3) as Serializer<WallpaperPreferences>) {
                File(context.filesDir, "live_wallpaper_preferences.pb")
            },
        ),
        downloads,
        Dispatchers.IO,
    )

    /** The live wallpaper details of wallpaper w1 in category Nature, with the ads of [ads]. */
    private fun viewModel(ads: AdLoaderHolder): LiveGarreNexViewModel {
        // Extra JSON fields are ignored rather than failing decoding.
        val json = Json { ignoreUnknownKeys = true }
        // A real client is built only to satisfy constructors; it is never called because the meta
        // is already available.
        val retrofit = ModuleProvides.provideRetrofit(ModuleProvides.provideOkHttpClient(ModuleProvides.provideLoggingInterceptor()), json)
        // Not reached: the CDN meta is already available.
        val cdnMeta = LoadAndCacheCdnMetaUseCase(
            RemoteRepository(
                MetaRemoteDataSource(MetaRepository(retrofit.create(MetaApi::class.java), MetaHolder(), ApiCallWrapper(JsonHolder(json)), MetaHeaderRepository(json, Dispatchers.IO))),
                Dispatchers.IO,
            ),
            UserAgentPicker(context),
            debug,
            answering<CohortSource>(),
        )
        // The category id matches the route's contentCategoryNameArg, so the view model finds w1
        // in this category.
        val category = Category(CategoryId("Nature"), CategoryName("Nature"), CategoryIconName("nature"))
        // Arguments are positional; the route arguments are the keys read from SavedStateHandle.
        return LiveGarreNexViewModel(
            LauncherHolder(contentRepository, debug, answering<GetLiveWallpapersContentByCategoryUseCase>("observeCategoryContent" to flowOf(Content(category, listOf(preview))))),
            SavedStateHandle(mapOf("contentCategoryNameArg" to "Nature", "contentPreviewIdArg" to "w1")),
            answering("observeData" to true),
            answering(),
            answering("getSubscriptions" to emptyFlow<Any>(), "getPurchaseEvents" to emptyFlow<Any>()),
            ads,
            ContentEventTracker(answering()),
            WallpaperController(context, Dispatchers.Unconfined, Dispatchers.Unconfined, object : ActivityProvider {}),
            object : CacheProvider {},
            BridgeRegistrar(BlockerAdsManager(), answering(), debug, AppContextHolder(context)),
            FirebaseTokenListener(contentRepository),
            WallpapersLocalizationLoader(contentRepository, wallpapers, cdnMeta),
            SaveWallpaperUseCase(wallpapers),
            ReviewPromptManager(answering("fetchCoroutine" to false), contentRepository, answering(), ReviewRequester(answering<lc.ActivityProvider>()), debug, CoroutineScope(Job())),
            answering("getPermissionState" to emptyFlow<Any>(), "onBadgeEvent" to Unit),
        )
    }

    /** Runs the main thread's queue until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        // 300 rounds of 10 ms sleeps bound the wait to roughly three seconds plus looper time.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("not reached in time")
    }

    @Test
    fun choosingTheWallpaperInstallsItsVideoAndOpensTheLiveWallpaperChooser() = runBlocking {
        // Empty close and click flows mean no ad event ever reaches the view model.
        val viewModel = viewModel(answering<AdLoaderHolder>("getCloseFlow" to emptyFlow<Any>(), "getClickFlow" to emptyFlow<Any>()))

        // UNDISPATCHED runs the collector up to its first suspension now, so it is subscribed
        // before onWallpaperSelected and cannot miss the navigation event.
        val opened = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { viewModel.navigationEventsFlow.first() }
        // Selecting w1 starts the download, storage and navigation steps asserted below.
        LiveGarreNexViewModel.onWallpaperSelected(viewModel, "w1")

        // withTimeout makes a missing event fail after 30 s instead of hanging.
        assertEquals(OpenLiveWallpaperScreen.INSTANCE, withTimeout(30_000) { opened.await() })
        // single() also fails if there was no download or more than one.
        assertEquals("https://cdn.example/sunset.mov", downloads.requests.single().url)
        // fetchContent returns the path the wallpaper repository stored for the applied wallpaper.
        assertEquals(File(context.filesDir, "sunset.mov").path, wallpapers.fetchContent())
    }

    @Test
    fun watchingTheLastWallpaperAdSetsTheRelockAlarmOfTheShownWallpaper() {
        // The recording work manager keeps the enqueued work so it can be queried below.
        val workManager = recordingWorkManager(context)
        // With no replay or buffer, an emission with no subscriber is lost, which is why the test
        // waits for subscriptionCount above zero first.
        val adsLeft = MutableSharedFlow<Wallpapers>()
        val fetched = mutableListOf<Any?>()
        // Any member other than the three handled throws, so the alarm path can use only these.
        val rewarded = Proxy.newProxyInstance(AdRepository2::class.java.classLoader, arrayOf(AdRepository2::class.java)) { _, method, args ->
            when (method.name) {
                "getClickFlow" -> adsLeft
                "getCloseFlow" -> emptyFlow<Any>()
                "fetchAd" -> fetched.add(args[0])
                else -> error("AdRepository2.${method.name} is not part of the alarm job")
            }
        } as AdRepository2
        // Arguments are positional; the rewarded proxy takes the eighth slot.
        val ads = AdsFacade(answering(), answering(), answering(), answering(), answering(), answering(), answering(), rewarded, answering(), answering(), answering(), CoroutineScope(Job()))
        val viewModel = viewModel(ads)
        // Keeps uiState collected so the view model reaches Render and subscribes to the click
        // flow.
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }
        // Both conditions are needed: Render alone does not guarantee the click flow is already
        // being collected.
        awaitMain { viewModel.uiState.value is Render && adsLeft.subscriptionCount.value > 0 }

        // A Wallpapers value with a count of 0 and no unlocked items stands for the last ad having
        // been watched.
        runBlocking { adsLeft.emit(Wallpapers(0, emptySet())) }
        // fetchAd runs asynchronously after the emission, so the main looper is driven until it is
        // recorded.
        awaitMain { fetched.isNotEmpty() }
        watching.cancel()

        // Exactly one reload was asked for, of the live-wallpaper ad type.
        assertEquals(listOf<Any?>(AdType.LIVE_WALLPAPERS), fetched)
        // get() blocks on the returned future; the work is looked up by its unique name.
        val alarms = workManager.getWorkInfosForUniqueWork("SetBlockAdsReadinessWorker").get()
        assertEquals(1, alarms.size)
    }
}
