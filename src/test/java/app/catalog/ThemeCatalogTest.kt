/*
 * Builds the theme content stack by hand against ContentServer, then reads the stored catalog
 * through two consumers: the catalog use case and the category screen's view model.
 * loadThemeCatalog wires Retrofit, the theme repository, the in-memory Room database and the CDN
 * meta path into a ContentLoader2. It runs loadLocalization and asserts success before handing
 * back the CombinedContentRepository that now holds the catalog. Collaborators the job does not
 * exercise get fixed answers through answering. Two more tests check the JSON converter's handling
 * of trailing commas and that the category view model rejects a route with missing arguments.
 */
package app.catalog

import ads.reward.Themes
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.CatalogContentEventsTracker
import app.banner9.LoadingState
import app.banner9.RenderContent
import app.fenvelix.BannerLifecycleListener
import app.wallpaper.flow.CategoryContentsFlow
import app.wallpaper.flow.ContentLoader
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import content.SubscribeToCategoryContentByNameUseCase
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdLoaderHolder
import app.ads.state.Catalog
import app.ads.state.Type
import app.api.ConfigApi
import app.api.LocalizationApi
import app.api.MetaApi
import app.billing.session.Free
import app.cohort.CohortSource
import app.cohort2.CohortPreferences
import app.content.LoadAndCacheCdnMetaUseCase
import app.content.ThemeContentLocalDataSource
import app.crypto.MetaHeaderRepository
import app.fetch.PreviewImageResolver
import app.json.model.AppProperties
import app.lang.ThemeRepository
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import app.meta.MetaRepository
import app.meta2.MetaHolder
import app.network.errors.ApiCallWrapper
import app.remote.MetaRemoteDataSource
import app.result.Success
import app.sync5.CombinedContentRepository
import app.sync5.ContentRepositoryImpl2
import app.sync5.RemoteRepository
import app.wallpaper.flow.CategoryPagingFlow
import app.wallpaper.flow.ContentLoader2
import com.cyridex.themify.core.database.ThemifyDatabase
import device.useragent.UserAgentPicker
import java.io.File
import java.lang.reflect.Proxy
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import local.SettingsHolder
import module.ModuleProvides
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.ThemeContentRemoteDataSource
import repository.BillingRepository
import repository.DebugRepository
import repository.LocalizationContentRepository
import standin.server.ContentServer
import usecase.ApplyPremiumAccessUseCase
import testing.answering
import testing.unreached

/**
 * The theme catalog's content job (the theme sync's last stage, ContentLoader2.loadLocalization):
 * the CDN meta and the theme catalog come from the stand-in content server, are stored in the
 * database, and the catalog screen's use case lists them by category with their access.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeCatalogTest {

    /**
     * The application context shared by the database, the preferences store and the user-agent
     * picker.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Opening the writable database at once creates the schema before the loader writes categories
     * into it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build().also { it.openHelper.writableDatabase }

    @After
    fun close() = database.close()

    // No plan bought, no rewarded theme watched, theme ids not shown.
    private val debug = answering<DebugRepository>("getDebugSettings" to flowOf(false))
    private val billing = answering<BillingRepository>("getSubscriptions" to flowOf(Free.INSTANCE))
    private val ads = answering<AdLoaderHolder>("getCloseFlow" to flowOf(Themes(0, emptySet())), "refresh" to null)

    /** Runs the theme sync's content stage against the stand-in server; the repository then holds the catalog. */
    private fun loadThemeCatalog(): CombinedContentRepository = runBlocking {
        ContentServer.startOnce()
        // ignoreUnknownKeys lets responses carry fields the models lack without failing decoding.
        val json = Json { ignoreUnknownKeys = true }
        // Built from the same ModuleProvides factories as the app's client, so the converter
        // behaviour checked in the trailing-comma test applies to these requests too.
        val retrofit = ModuleProvides.provideRetrofit(ModuleProvides.provideOkHttpClient(ModuleProvides.provideLoggingInterceptor()), json)
        val apiCaller = ApiCallWrapper(JsonHolder(json))
        val metaHolder = MetaHolder()
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "catalog_test.preferences_pb") }

        // Themes are fetched through ThemeRepository, which uses the content, config and
        // localization APIs, and are stored through the content category DAO. The rows the catalog
        // tests read come from here.
        val themes = ContentRepositoryImpl2(
            ThemeContentRemoteDataSource(
                ThemeRepository(
                    ModuleProvides.provideContentApi(retrofit), retrofit.create(ConfigApi::class.java), metaHolder,
                    apiCaller, retrofit.create(LocalizationApi::class.java),
                ),
            ),
            ThemeContentLocalDataSource(database.getContentCategoryDao()),
            Dispatchers.IO,
        )
        // The user properties AppProperties forwards to are not set by this job: one empty stand-in for all eight.
        val properties = Proxy.newProxyInstance(javaClass.classLoader, AppProperties::class.java.constructors[0].parameterTypes) { _, _, _ -> null }
        // Every constructor parameter gets the same proxy. That works only because the proxy
        // implements all the parameter types at once, which Proxy allows only for interfaces;
        // every call on it returns null.
        val args = AppProperties::class.java.constructors[0].parameterTypes.map { properties }.toTypedArray()
        // Combines the settings holder with the stored themes. Its cohort preferences are backed
        // by the test store, and its preview resolver shares metaHolder.
        val contentRepository = CombinedContentRepository(
            SettingsHolder(unreached(), CohortPreferences(store), PreviewImageResolver(metaHolder), database.getWidgetDao()),
            themes,
            answering(),
            AppProperties::class.java.constructors[0].newInstance(*args) as AppProperties,
            Dispatchers.IO,
        )
        val userAgentPicker = UserAgentPicker(context)
        // A fixed content type "a" is used, so meta loading needs no CohortManager or cohort
        // storage.
        val cohorts = object : CohortSource {
            override suspend fun resolveContentType() = Type("a")
        }
        // The same MetaHolder instance is given to ThemeRepository, PreviewImageResolver and this
        // repository, so all three use one holder.
        val metaRepository = MetaRepository(retrofit.create(MetaApi::class.java), metaHolder, apiCaller, MetaHeaderRepository(json, Dispatchers.IO))
        // Reports localization as loaded, so the localization steps need no real localization
        // source.
        val localization = answering<LocalizationContentRepository>("isLocalizationLoaded" to true)

        val loaded = ContentLoader2(
            contentRepository,
            LoadAndCacheCdnMetaUseCase(RemoteRepository(MetaRemoteDataSource(metaRepository), Dispatchers.IO), userAgentPicker, debug, cohorts),
            LocalizationLoader(localization, userAgentPicker),
            LocalizationFetcher(localization, userAgentPicker),
        ).loadLocalization(false)
        // The result's toString becomes the failure message, so a failed load shows its error in
        // the test report.
        assertTrue("$loaded", loaded is Success)
        contentRepository
    }


    @Test
    fun themesOfTheContentServerAreListedByCategoryWithTheirAccess() = runBlocking {
        // Each test loads the catalog afresh into its own in-memory database.
        val contentRepository = loadThemeCatalog()

        // The catalog screen's source.
        val catalog: Catalog = SubscribeToThemeCategoryContentUseCase(
            debug,
            CategoryPagingFlow(
                contentRepository,
                billing,
                ads,
                ApplyPremiumAccessUseCase(Dispatchers.IO),
            ),
        )().first { it.content.isNotEmpty() }

        // Categories come out in the order "minimal", then "nature".
        assertEquals(listOf("minimal", "nature"), catalog.content.map { it.content.category.name.value })
        val previews = catalog.content.flatMap { it.content.contentPreview }
        // Previews are flattened in category order. The category test shows that minimal holds
        // theme_red and theme_blue, so theme_green belongs to nature.
        assertEquals(listOf("theme_red", "theme_blue", "theme_green"), previews.map { it.id.previewId.value })
        // A free theme is open; a premium one and a rewarded one whose ad was not watched stay locked.
        assertEquals(listOf(false, true, true), previews.map { it.premium.isBlocked })
    }

    @Test
    fun categoryScreenShowsTheCategoryOfItsRoute() {
        val contentRepository = loadThemeCatalog()
        // The handle carries both route arguments the view model reads. The content loader is
        // constructed with 0.
        val viewModel = ThemeListCategoryCatalogViewModel(
            SavedStateHandle(mapOf("categoryId" to "minimal", "categoryName" to "Minimal")),
            SubscribeToCategoryContentByNameUseCase(debug, CategoryContentsFlow(contentRepository, billing, ads, ApplyPremiumAccessUseCase(Dispatchers.IO))),
            CatalogContentEventsTracker(answering()),
            ContentLoader(contentRepository, 0),
            answering<BannerLifecycleListener>("awaitYearlyPrice" to Unit),
            ads,
            Dispatchers.IO,
        )
        // Loading first (a collector may first see a later state: the content loads apart),
        // then the route's category with its two themes, the premium one locked.
        assertEquals(LoadingState.INSTANCE, viewModel.state.value)
        // The collector runs on viewModelScope, whose work Robolectric runs only when the main
        // looper is idled, hence the loop below.
        val states = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.state.collect { states += it } }
        // Allows at most 100 rounds of 50 ms sleep plus a main-looper idle, roughly five seconds.
        // If no RenderContent has arrived by then, the cast below throws ClassCastException and
        // fails the test.
        var waits = 0
        while (states.lastOrNull() !is RenderContent && waits++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val content = (states.last() as RenderContent).contentByCategory
        assertEquals("minimal", content.category.categoryId.value)
        // Only the route's category is rendered, so theme_green from nature is absent.
        assertEquals(listOf("theme_red", "theme_blue"), content.contentByCategory.map { it.id.value })
        assertEquals(listOf(false, true), content.contentByCategory.map { it.contentBlocked.isContentBlocked })
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun theContentApiDropsTrailingCommasOnlyKeepingTheCommasBetweenValuesAndInText() {
        // Uses the default Json configuration. The converters are taken straight from Retrofit, so
        // no request is made.
        val retrofit = ModuleProvides.provideRetrofit(ModuleProvides.provideOkHttpClient(ModuleProvides.provideLoggingInterceptor()), Json)
        val numbers = retrofit.responseBodyConverter<Any>(typeOf<List<Int>>().javaType, arrayOf())
        // "[2, -1,]" decodes to [2, -1]: the trailing comma is dropped and the minus sign is kept.
        assertEquals(listOf(2, -1), numbers.convert("[2, -1,]".toResponseBody()))
        val names = retrofit.responseBodyConverter<Any>(typeOf<List<String>>().javaType, arrayOf())
        // The comma inside "Pink, ♥" is part of the string and survives; only the comma before the
        // closing bracket goes.
        assertEquals(listOf("Pink, ♥", "Dark"), names.convert("""["Pink, ♥", "Dark",]""".toResponseBody()))
    }

    /**
     * The handle lacks categoryName. The test passes as soon as the constructor throws
     * IllegalStateException, so the remaining arguments are only given empty answers.
     */
    @Test(expected = IllegalStateException::class)
    fun categoryRouteWithoutItsArgumentsFailsAtOnce() {
        ThemeListCategoryCatalogViewModel(
            SavedStateHandle(mapOf("categoryId" to "minimal")),
            SubscribeToCategoryContentByNameUseCase(debug, CategoryContentsFlow(answering(), billing, ads, ApplyPremiumAccessUseCase(Dispatchers.IO))),
            CatalogContentEventsTracker(answering()), ContentLoader(answering(), 0), answering(), ads, Dispatchers.IO,
        )
    }
}
