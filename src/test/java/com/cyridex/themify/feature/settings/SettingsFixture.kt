package com.cyridex.themify.feature.settings

import ads.collect.NotificationPreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.ads.config.AdsFacade
import app.analytics6.AnalyticsDependencies
import app.billing.BillingBridge
import app.billing2.BillingServiceHolder
import app.billing3.BillingHolder
import app.billing4.BillingManager
import app.config.ConfigHolder
import app.config.ProductLookup
import app.consent2.ConsentSource
import app.content2.NotificationBadgeDao
import app.context2.ContextHolder
import app.context3.ContextStateSource
import app.events3.AdEventBus
import app.fenvelix.BannerLifecycleListener
import app.fetch.PreviewImageResolver
import app.filter.BadgeEventHub
import app.launcher2.DataHolder
import app.launcher2.DebugLocalDataSource
import app.lifecycle.ActivityLifecycleManager
import app.listener2.Listener
import app.lookup.ServiceLookup
import app.notification2.NotificationCoordinator
import app.notification4.BillingLocalDataSource
import app.report.CrashReportBuilder
import app.resources.ResourceProvider
import app.sync5.BillingRepository
import app.sync5.DebugSettingsRepository
import app.sync5.ItemSourceHolder
import app.sync5.LifecycleStateHolder
import app.sync5.NotificationLocalDataSource
import app.sync5.ThemeRepository
import app.text.FcmTokenProvider
import amplitude.AmplitudeHolder
import assets.AssetsPicker
import com.cyridex.themify.core.database.ThemifyDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLooper
import settings.SettingsUiState

/**
 * The settings view model as the component builds it, over the app's cache, an in-memory database and
 * preference files in [folder]; [close] ends its database and IO scope.
 */
internal class SettingsFixture(private val folder: TemporaryFolder) {

    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // Opened here: closed while a query still opens it, Room's close and the opening's trigger sync wait on each other.
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build().also { it.openHelper.writableDatabase }
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun close() {
        io.cancel()
        database.close()
    }

    /** An [T] that answers the members named in [answers] and null (nothing) for every other one. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            when (method.name) {
                in byName -> byName[method.name]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> null
            }
        } as T
    }

    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = io) { folder.newFile("$name.preferences_pb") }

    /** The notification coordinator; the access to notifications is read when the entry point starts. */
    fun notifications(): NotificationCoordinator {
        val localSource = NotificationLocalDataSource(
            // The generated database hands the notification badge DAO out as its ads impression DAO.
            database.getAdsImpressionDao() as NotificationBadgeDao,
            NotificationPreferences(store("notifications")),
            PreviewImageResolver(app.meta2.MetaHolder()),
        )
        return NotificationCoordinator(
            answering(), ContextStateSource(context), BadgeEventHub(io), FcmTokenProvider(),
            ItemSourceHolder(Dispatchers.IO, localSource), ContextHolder(context), answering(), answering(), answering(),
            ServiceLookup(), LifecycleStateHolder(ActivityLifecycleManager(), io), io,
        )
    }

    private fun billing(): BillingRepository {
        val bridge = answering<BillingBridge>()
        val manager = BillingManager(context, object : ActivityProvider {}, ConfigHolder(), Dispatchers.IO, bridge)
        return BillingRepository(
            BillingServiceHolder(manager), BillingHolder(manager), bridge, ProductLookup(), qonversion.QonversionAnalytics(),
            BillingLocalDataSource(database.getPremiumStatusDao()),
            DebugSettingsRepository(DebugLocalDataSource(store("debug")), Dispatchers.IO), answering(), Dispatchers.IO,
        )
    }

    /** The settings view model over the app's cache, with the consent form's privacy options [privacyOptions]. */
    fun viewModel(privacyOptions: Any, notifications: NotificationCoordinator = notifications()): SettingsViewModel {
        val cache = DataHolder(context)
        val files = ThemeRepository(cache, CrashReportBuilder(cache, answering(), AssetsPicker(context), Json), Dispatchers.IO)
        val consent = answering<ConsentSource>("observe" to flowOf(privacyOptions))
        val ads = AdsFacade(answering(), answering(), answering(), answering(), consent, answering(), answering(), answering(), answering(), answering(), answering(), io)
        val events = Listener { }
        // The banner interactor shows no banner while the settings are open.
        val banners = answering<BannerLifecycleListener>("getEventsState" to MutableSharedFlow<Any>(), "getErrorState" to MutableSharedFlow<Any>())
        return SettingsViewModel(
            AnalyticsDependencies(context, AdEventBus(context)), notifications, files, ResourceProvider(context),
            AmplitudeHolder(events), answering(), ads, answering(), banners, billing(),
        )
    }

    /** Runs the main thread's queue until the view model's state has been built from all six sources. */
    fun awaitState(viewModel: SettingsViewModel): SettingsUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.generalSettings == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }
}
