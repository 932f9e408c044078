/*
 * Builds the object behind one numeric id of an app-wide dependency graph. Each ServiceProvider
 * holds an AppComponentImpl and a providerId, and get() builds the matching object and returns it
 * as Any. get() handles ids 0-99 itself, sends 100-199 to createFrom100 and 200-224 to feautre,
 * and every other id ends in AssertionError. Most branches fetch their inputs from the component's
 * providers, cast them to the types they need, and pass them to a constructor, to a factory such
 * as Room, DataStore, Retrofit or OkHttp, or to a platform getInstance call. A provider keeps no
 * state beyond its component and id, so every get() call runs its branch again and builds new
 * instances of whatever that branch constructs directly.
 */
package app.base

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.navigation.compose.PrefsFileFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigContainer
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import app.serialization2.SerializationConverterFactory
import app.serialization2.SerializationFormat
import okhttp3.logging.HttpLoggingInterceptor
import app.ads.coordination.AdsCoordinator
import ads.state.AdsState
import android.app.AlarmManager
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import app.main.AppController
import ads.manager.AppOpenStateController
import app.catalog.CatalogStore
import com.cyridex.themify.core.database.ThemifyDatabase
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import app.consent2.ConsentController
import app.content2.BadgeDao
import app.launcher2.LauncherHolder
import app.ads8.AppOpenInterstitialManager
import app.ads8.InterstitialController
import app.launcher2.DataHolder
import cdn.CdnRemoteDataSource
import download.DownloadDataSource
import app.content2.ScreenCellDao
import crashlytics.CrashlyticsLogger
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import app.loading.NativeAdManager
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import repository.AdsRepository
import app.sync5.AppLauncherRepository
import app.sync5.BillingRepository
import app.sync5.CombinedContentRepository
import app.sync5.ConnectivityFlows
import app.sync5.ContentRepositoryImpl
import app.sync5.ContentRepositoryImpl2
import app.sync5.DebugSettingsRepository
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository
import app.sync5.CellRepositoryImpl as LocalCellRepository
import app.sync5.LocalStoreConfig
import app.sync5.LocalizationRepository
import repository.RemoteConfigRepository
import repository.ThemeRepository
import app.sync5.WallpaperContentRepository
import app.sync5.WidgetDataSource
import settings.SettingsHolder
import app.grid4.ThemeSetup
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import retrofit2.Retrofit

class ServiceProvider(@JvmField val component : AppComponentImpl , @JvmField val providerId : Int) : javax.inject.Provider<Any> {

    /** The application context held by the component's context module (checked as Dagger does). */
    private fun context(): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)

    /** The IO dispatcher, checked as a provided value. */
    private fun ioDispatcher(): CoroutineDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)

    /** The file of the store that [PrefsFileFactory] selects by [fileId]. */
    @Suppress("UNCHECKED_CAST")
    private fun preferencesFile(fileId: Int): () -> File = PrefsFileFactory(context(), fileId) as () -> File

    /**
     * Resolves the id in two steps: integer division picks the hundred range, then the id picks
     * the branch. For example, 137 / 100 is 1, so createFrom100 builds it, while 42 / 100 is 0, so
     * control falls through to the second when. Kotlin division truncates toward zero, so a
     * negative id such as -5 also lands in range 0 and then reaches the AssertionError in the else
     * branch below.
     */
    override fun get() : Any {
        // Ids are split by hundreds: 0-99 are built here, the rest in the two helpers below
        when (providerId / 100) {
            // An empty branch that returns nothing here, so control continues to the when that
            // follows.
            0 -> {}
            // Returns at once, so the second when never sees an id from 100 to 199.
            1 -> return createFrom100()
            // Ids 200-299 all go to feautre, which builds 200-224 and throws AssertionError for
            // 225-299.
            2 -> return feautre()
            else -> throw AssertionError(providerId)
        }
        // The value of the chosen branch becomes get()'s result, and ids only reach this point
        // when providerId / 100 was 0.
        return when (providerId) {
            0 -> {
                val contentRefresher = component.contentRefresherProvider.get() as startup.ContentRefresher
                val startupInitializer = component.startupInitializerProvider.get() as startup.StartupInitializer
                val contentSource = component.contentSourceProvider.get() as domain.ContentSource
                val configSource = component.configSourceProvider.get() as domain.ConfigSource
                // Startup work receives the content and config sources as one DependencyPair, with
                // the content source first, rather than as two separate constructor arguments.
                val sources = holder.DependencyPair(contentSource, configSource)
                val adsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
                val ioDispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(ioDispatcher)
                // StartupWork gets five arguments, the IO dispatcher last. The null check above
                // only returns Dispatchers.IO, so this dispatcher is the same object that
                // ioDispatcher() returns elsewhere.
                startupwork.StartupWork(contentRefresher, startupInitializer, sources, adsManager, ioDispatcher)
            }
            1 -> {
                val contentSource = component.contentSourceProvider.get() as domain.ContentSource
                startup.ContentRefresher(contentSource)
            }
            2 -> {
                val applicationStateManager = component.applicationStateManagerProvider.get() as appstate.AppStateHolder
                val networkStateManager = component.networkMonitorProvider.get() as app.network.NetworkMonitor
                // ConnectivityFlows gets whatever objects the app-state and network-monitor
                // providers supply. Whether those are shared with other users depends on how those
                // providers are scoped, not on this branch.
                ConnectivityFlows(applicationStateManager, networkStateManager, ioDispatcher())
            }
            3 -> appstate.AppStateHolder()
            4 -> {
                // getSystemService returns Object, so the cast to ConnectivityManager is needed.
                // The "connectivity" name is the value of Context.CONNECTIVITY_SERVICE, and the
                // application context from context() is used, not an activity.
                val manager = context().getSystemService("connectivity") as ConnectivityManager
                app.network.NetworkMonitor(manager)
            }
            5 -> {
                val lifecycleStateHolder = component.lifecycleStateHolderProvider.get() as app.sync5.LifecycleStateHolder
                val billingRepository = component.billingRepositoryProvider.get() as repository.BillingRepository
                val remoteConfigManager = component.remoteConfigManagerProvider.get() as app.flow.collect.RemoteConfigManager
                val bannerLifecycleListener = component.bannerLifecycleListenerProvider.get() as app.fenvelix.BannerLifecycleListener
                // The retention tracker is built inline rather than taken from a provider, so each
                // StartupDependencies built here gets its own tracker.
                val userRetentionTracker = app.cohort4.UserRetentionTracker(component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository, component.launchRepositoryProvider.get() as repository.LaunchRepository, component.retentionEventsTrackerProvider.get() as analytics3.RetentionEventsTracker)
                val notificationInteractor = component.notificationSchedulerProvider.get() as app.notification2.NotificationInteractor
                val appStore = component.appStoreProvider.get() as dispatch.AppStore
                val localizationContentRepository = component.localizationContentRepositoryProvider.get() as repository.LocalizationContentRepository
                val cohortSource = component.cohortSourceProvider.get() as app.cohort.CohortSource
                val adLoaderHolder = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
                val scope = component.coroutineScopeProvider.get() as CoroutineScope
                // StartupDependencies takes eleven collaborators in a fixed order. All of them
                // come from providers except the retention tracker built above, and
                // coroutineScopeProvider supplies the scope its work runs in.
                app.jobs.StartupDependencies(lifecycleStateHolder, billingRepository, remoteConfigManager, bannerLifecycleListener, userRetentionTracker, notificationInteractor, appStore, localizationContentRepository, cohortSource, adLoaderHolder, scope)
            }
            6 -> {
                val activityLifecycleManager = component.activityLifecycleManagerProvider.get() as app.lifecycle.ActivityLifecycleManager
                val scope = component.coroutineScopeProvider.get() as CoroutineScope
                // The lifecycle state holder receives the activity lifecycle manager and the same
                // coroutineScopeProvider scope that many other branches here use.
                app.sync5.LifecycleStateHolder(activityLifecycleManager, scope)
            }
            7 -> app.lifecycle.ActivityLifecycleManager()
            // SupervisorJob means a failing child coroutine cancels neither the scope nor its
            // other children. Cancelling the scope's own job still stops all of them.
            8 -> {
                // A new job is combined with the dispatcher on every call, so two objects built by this
                // id do not share a job. Ids 22 and 133 build the same shape with a different dispatcher.
                CoroutineScope(SupervisorJob() + ioDispatcher())
            }
            9 -> {
                val billingServiceHolder = component.billingServiceHolderProvider.get() as app.billing2.BillingServiceHolder
                val billingHolder = component.billingHolderProvider.get() as app.billing3.BillingHolder
                val billingBridge = component.billingBridgeProvider.get() as app.billing.BillingBridge
                val productLookup = component.productLookupProvider.get() as app.config.ProductLookup
                val qonversionAnalytics = component.qonversionAnalyticsProvider.get() as qonversion.QonversionAnalytics
                // The DAO is wrapped before being passed on, so BillingRepository receives its local data
                // source, not the DAO itself.
                val billingLocalDataSource = app.notification4.BillingLocalDataSource(component.premiumStatusDaoProvider.get() as app.content2.ContentStatementHolder)
                val debugRepository = component.debugRepositoryProvider.get() as repository.DebugRepository
                val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
                // BillingRepository takes nine arguments with the IO dispatcher last. The billing
                // local data source is the only one built directly in this branch, so every call
                // creates a new wrapper around the DAO from premiumStatusDaoProvider.
                BillingRepository(billingServiceHolder, billingHolder, billingBridge, productLookup, qonversionAnalytics, billingLocalDataSource, debugRepository, analyticsRepository, ioDispatcher())
            }
            // This branch and id 16 wrap the same billingServiceProvider output in two different
            // holder types: BillingServiceHolder here, and BillingHolder there.
            10 -> app.billing2.BillingServiceHolder(component.billingServiceProvider.get() as app.billing4.BillingService)
            11 -> {
                val activityProvider = component.activityProviderProvider.get() as app.activity.ActivityProvider
                val configHolder = component.configHolderProvider.get() as app.config.ConfigHolder
                val billingBridge = component.billingBridgeProvider.get() as app.billing.BillingBridge
                // BillingManager gets the application context from context(), not an activity
                // context. The ActivityProvider is passed as its own argument, next to the config
                // holder, the IO dispatcher and the billing bridge.
                app.billing4.BillingManager(context(), activityProvider, configHolder, ioDispatcher(), billingBridge)
            }
            12 -> {
                val nameGenerator = component.nameGeneratorProvider.get() as naming.NameGenerator
                // NameProvider wraps whatever nameGeneratorProvider supplies. Id 13 builds a
                // NameGeneratorImpl with no arguments.
                naming.NameProvider(nameGenerator)
            }
            13 -> naming.NameGeneratorImpl()
            14 -> app.config.ConfigHolder()
            15 -> checksum.ChecksumCalculatorImpl()
            16 -> app.billing3.BillingHolder(component.billingServiceProvider.get() as app.billing4.BillingService)
            17 -> archive.ArchiveWriter()
            18 -> validation.ContentValidatorImpl()
            // Eleven branches (19, 94, 107, 108, 110, 111, 123, 124, 193, 201 and 202) share one
            // shape: they take the database from themifyDatabaseProvider, call one DAO getter, and
            // return it through checkNotNullFromProvides, which throws NullPointerException if the
            // getter returns null.
            19 -> {
                val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
                Preconditions.checkNotNullFromProvides(database.getPremiumStatusDao())
            }
            20 -> {
                // Each call of this branch builds a new Room database object over the same file
                // name. Room opens the file lazily, on first access. Whether the app uses a single
                // database object depends on how themifyDatabaseProvider is scoped.
                Room.databaseBuilder(context(), ThemifyDatabase::class.java, "themify-content-database.db").build()
            }
            21 -> {
                // This uses the same context pattern as the other stores: the data store scope keeps its
                // job and gets the IO dispatcher.
                val scope = component.dataStoreScopeProvider.get() as CoroutineScope
                // preferencesFile(8) asks PrefsFileFactory for store number 8, and each preference
                // or typed store in this class passes a different number (3, 7, 8, 10, 11, 12, 13,
                // 14). The new scope shares the data store scope's job, so cancelling that job
                // also stops this store's coroutines.
                val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(8))
                // The debug local data source wraps the store directly, and the same IO dispatcher
                // is used both for the store's scope and for the repository.
                DebugSettingsRepository(app.launcher2.DebugLocalDataSource(dataStore), ioDispatcher())
            }
            22 -> {
                // This has the same shape as id 8, but with the default dispatcher.
                CoroutineScope(SupervisorJob() + Preconditions.checkNotNullFromProvides(Dispatchers.Default))
            }
            23 -> {
                val context = context()
                Preconditions.checkNotNullFromProvides(context)
                val ioDispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(ioDispatcher)
                // Unlike every other preference store built here, this one takes its scope from
                // ioScopeProvider rather than dataStoreScopeProvider. The IO dispatcher is then
                // put in place of that scope's own dispatcher.
                val scope = component.ioScopeProvider.get() as CoroutineScope
                val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher)), produceFile = preferencesFile(3))
                // The store is wrapped twice, first as AnalyticsPreferences over the DataStore and
                // then as AnalyticsLocalSource over that, and only the outer layer reaches
                // EventRepository.
                val analyticsPreferences = analyticsprefs.AnalyticsPreferences(dataStore)
                val analyticsLocalSource = analyticslocal.AnalyticsLocalSource(analyticsPreferences)
                val analyticsLogs = component.analyticsLogsProvider.get() as analytics.AnalyticsLogs
                val trackingFacade = component.trackingFacadeProvider.get() as trackingfacade.TrackingFacade
                val appInfo = component.appInfoProvider.get() as appinfo.AppInfo
                val contentEvents = component.contentEventsProvider.get() as contentevents.ContentEvents
                val premiumEvents = component.premiumEventsProvider.get() as premiumevents.PremiumEvents
                val crashEvents = component.crashEventsProvider.get() as crashevents.CrashEvents
                val sessionEvents = component.sessionEventsProvider.get() as sessionevents.SessionEvents
                val subscriptionEvents = component.subscriptionEventsProvider.get() as subscriptionevents.SubscriptionEvents
                val billingEvents = component.billingEventsProvider.get() as billingevents.BillingEvents
                val widgetEvents = component.widgetEventsProvider.get() as widgetevents.WidgetEvents
                // The argument order follows EventRepository's constructor, not the order of the
                // fetches above. The tracker comes from firebaseTrackerProvider inline, the local
                // IO dispatcher comes next to last, and appInfo comes last.
                EventRepository(analyticsLocalSource, premiumEvents, sessionEvents, billingEvents, subscriptionEvents, widgetEvents, analyticsLogs, trackingFacade, component.firebaseTrackerProvider.get() as analytics5.AnalyticsTracker, ioDispatcher, appInfo)
            }
            // AppProperties takes eight property groups, one each for screen, content, cohort,
            // billing, ads, onboarding, notification and A/B tests, each fetched from its own
            // provider in that order.
            24 -> app.json.model.AppProperties(component.screenPropertiesProvider.get() as app.screen.ScreenProperties, component.contentPropertiesProvider.get() as app.content.ContentProperties, component.cohortPropertiesProvider.get() as app.cohort.CohortProperties, component.billingPropertiesProvider.get() as app.billing.BillingProperties, component.adsPropertiesProvider.get() as app.ads.AdsProperties, component.onboardingPropertiesProvider.get() as app.onboarding.OnboardingProperties, component.notificationPropertiesProvider.get() as app.notification.NotificationProperties, component.abTestPropertiesProvider.get() as app.abtest.AbTestProperties)
            // Ids 25 and 27-33 each wrap eventLogProvider's output in a different log type.
            // Whether all eight share one EventLog depends on how that provider is scoped.
            25 -> screenlog.ScreenLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            // Names UserPropertyTracker as a value instead of calling a constructor, so it returns
            // a single object, and every call of this branch yields that same instance.
            26 -> analytics2.UserPropertyTracker
            27 -> themelog.ThemeLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            28 -> iconlog.IconLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            29 -> widgetlog.WidgetLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            30 -> wallpaperlog.WallpaperLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            31 -> settingslog.SettingsLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            32 -> purchaselog.PurchaseLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            33 -> launcherlog.LauncherLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            34 -> {
                val userProperties = component.userPropertiesProvider.get() as userproperties.UserProperties
                val consentLog = component.consentLogProvider.get() as consentlog.ConsentLog
                trackingfacade.TrackingFacade(userProperties, consentLog)
            }
            // The user properties (id 35) and the consent log (id 38) both wrap
            // firebaseLogProvider's FirebaseEventLogger. Id 36 builds that logger from
            // firebaseAnalyticsProvider.
            35 -> userproperties.UserPropertiesImpl(component.firebaseLogProvider.get() as firebaselog.FirebaseEventLogger)
            36 -> firebaselog.FirebaseEventLogger(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            // FirebaseAnalytics.getInstance returns the library's single instance for the app, so
            // repeated calls do not create new analytics objects.
            37 -> FirebaseAnalytics.getInstance(context())
            38 -> consentlog.ConsentLogImpl(component.firebaseLogProvider.get() as firebaselog.FirebaseEventLogger)
            39 -> app.events3.AdEventBus(context())
            40 -> contentevents.ContentEvents(component.firebaseTrackerProvider.get() as tracker.Tracker)
            41 -> trackerimpl.FirebaseAnalyticsSender(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            42 -> app.analytics4.AmplitudeTracker(component.amplitudeSenderProvider.get() as app.listener2.Listener)
            // The queue sender and the queue are linked only through providers. QueueEventSender
            // takes whatever eventQueueProvider supplies as an EventQueueSink, and EventQueue in
            // id 44 takes the ad event bus.
            43 -> app.analytics.queue.QueueEventSender(component.eventQueueProvider.get() as app.listener2.EventQueueSink)
            44 -> app.analytics.queue.EventQueue(component.adEventBusProvider.get() as settings.AdEventBus)
            // CrashlyticsLogger wraps the crashlytics sender as a Listener, and id 46 builds a
            // CrashlyticsSender over crashlyticsProvider's FirebaseCrashlytics.
            45 -> CrashlyticsLogger(component.crashlyticsSenderProvider.get() as app.listener2.Listener)
            46 -> trackerimpl.CrashlyticsSender(component.crashlyticsProvider.get() as FirebaseCrashlytics)
            // FirebaseCrashlytics.getInstance returns the instance that belongs to the default
            // Firebase app, so every call yields that one object.
            47 -> FirebaseCrashlytics.getInstance()
            // The session, billing, widget, search, share and catalog events and the event tracker
            // (ids 48, 51, 52, 206, 219, 221, 157) each take trackerProvider's output. Content
            // events (id 40) take firebaseTrackerProvider's output instead.
            48 -> sessionevents.SessionEvents(component.trackerProvider.get() as tracker.Tracker)
            49 -> {
                val amplitudeSender = component.amplitudeSenderProvider.get() as app.listener2.Listener
                val appsflyerSender = component.appsflyerSenderProvider.get() as app.listener2.Listener
                // BannerEventSender receives both listener senders, amplitude first and appsflyer
                // second. Swapping them would still compile, because both are cast to the same
                // Listener type.
                purchase.BannerEventSender(amplitudeSender, appsflyerSender)
            }
            50 -> {
                val context = context()
                Preconditions.checkNotNullFromProvides(context)
                trackerimpl.AppsFlyerSender(context)
            }
            51 -> billingevents.BillingEvents(component.trackerProvider.get() as tracker.Tracker)
            52 -> widgetevents.WidgetEvents(component.trackerProvider.get() as tracker.Tracker)
            53 -> {
                val remoteConfig = component.remoteConfigProvider.get() as app.remoteconfig.RemoteConfig
                val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as repository.RemoteConfigRepository
                val remoteConfigProperty = component.remoteConfigPropertyProvider.get() as remoteconfig.RemoteConfigProperty
                val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
                val json = component.jsonProvider.get() as Json
                val scope = component.coroutineScopeProvider.get() as CoroutineScope
                // RemoteConfigManager gets six inputs, the shared Json and coroutine scope last.
                // Its repository comes from remoteConfigRepositoryProvider, whose object several
                // other branches cast to other repository types.
                app.flow.collect.RemoteConfigManager(remoteConfig, remoteConfigRepository, remoteConfigProperty, analyticsRepository, json, scope)
            }
            54 -> {
                val remoteConfig = component.firebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
                val defaults = component.remoteConfigDefaultsProvider.get() as remoteconfigdefaults.RemoteConfigDefaults
                val parser = component.remoteConfigParserProvider.get() as remoteconfigparser.RemoteConfigParser
                val ioDispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(ioDispatcher)
                // The repository gets the Firebase instance, the defaults and the parser, plus the
                // IO dispatcher. Ids 56 and 57 build a RemoteConfigDefaultsImpl and a
                // RemoteConfigParser with no arguments.
                app.remoteconfig.RemoteConfigRepository(remoteConfig, defaults, parser, ioDispatcher)
            }
            55 -> {
                // getInstance returns the Remote Config instance of the default Firebase app. The
                // settings and defaults below are applied to that shared instance, so running this
                // branch twice applies them twice.
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // Apply the config settings, then load the default values bundled as XML
                val settingsInit = app.wallpaper.catalog.remoteConfigSettingsBlock
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                // remoteConfigSettingsBlock is a function that receives the builder, and invoking
                // it lets that block configure the builder before build() fixes the settings.
                settingsInit.invoke(settingsBuilder)
                val settings = settingsBuilder.build()
                // setConfigSettingsAsync runs the settings update on remoteConfig's executor and
                // returns a task at once. Nothing waits on that task, so the defaults below can be
                // parsed and submitted before the settings have been applied.
                remoteConfig.setConfigSettingsAsync(settings)
                // The context comes from the Remote Config instance itself, not from context(), so
                // the defaults XML is read through that instance's resources.
                val context = remoteConfig.context
                // Collects the default values as strings. A key that appears in two entries keeps
                // the value of the later one, because assigning into a HashMap replaces the
                // earlier value.
                val defaults = HashMap<String, String>()
                try {
                    val resources = context.resources
                    // A null resources object only logs an error and leaves the map empty. An
                    // empty container is still built from it and stored below.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.")
                    } else {
                        // getXml returns a pull parser that starts at START_DOCUMENT. The loop
                        // handles one event per pass and calls next() at the end, until
                        // END_DOCUMENT.
                        val xml = resources.getXml(R.xml.remote_config_defaults)
                        var eventType = xml.eventType
                        // tag names the element whose text is expected next. key and value hold
                        // the pieces of the current entry until that entry's closing tag.
                        var tag: String? = null
                        var key: String? = null
                        var value: String? = null
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            // Every start tag, including entry and the root element, becomes the
                            // current tag, so text directly inside those is checked against key
                            // and value.
                            if (eventType == XmlPullParser.START_TAG) {
                                tag = xml.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // For <entry><key>k</key><value>v</value></entry>, key's text sets
                                // key to k, value's text sets value to v, and this closing entry
                                // tag stores k=v. If either text is missing, only a warning is
                                // logged. Both are cleared either way, so a half-filled entry does
                                // not carry into the next one.
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.")
                                    }
                                    key = null
                                    value = null
                                }
                                // Clearing the tag at every end tag means any text that follows a
                                // closing tag, before the next start tag, is ignored by the TEXT
                                // branch.
                                tag = null
                            } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                // Only text under key or value is kept. Text directly under any
                                // other element only logs a warning and changes nothing.
                                when (tag) {
                                    "key" -> key = xml.text
                                    "value" -> value = xml.text
                                    else -> Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.")
                                }
                            }
                            // next() can throw XmlPullParserException or IOException. Both are
                            // caught below and end the loop, and the entries already stored are
                            // kept.
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // Parsing stops at the first error and is not retried. The entries read before
                    // it still go into the container that is built next.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }
                val container: ConfigContainer
                try {
                    // The JSONObject is built from the string map. ConfigContainer's constructor
                    // declares JSONException, which is handled by returning the instance without
                    // any XML defaults.
                    container = ConfigContainer(JSONObject(defaults as Map<*, *>))
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    Tasks.forResult<Any?>(null)
                    // The return exits get() itself, because this branch sits inside get(). The
                    // instance comes back with its settings update requested but no defaults
                    // stored.
                    return remoteConfig
                }
                // From here on, values not fetched from the server come from these XML defaults.
                remoteConfig.defaultConfigsCache.put(container)
                // The branch returns the instance from getInstance, now holding the XML defaults
                // in its default cache.
                remoteConfig
            }
            56 -> remoteconfigdefaults.RemoteConfigDefaultsImpl()
            57 -> remoteconfigparser.RemoteConfigParser()
            58 -> {
                // Every preferences holder of the hub reads the same remote config store.
                val store = component.remoteConfigPreferenceStoreProvider.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
                val scope = component.coroutineScopeProvider.get() as CoroutineScope
                // Nine config holders are built around the one store and passed to PreferencesHub
                // together with the shared scope. They are built directly here, so each call
                // creates new holders, even when the store object itself is shared.
                val preferencesHub = app.ads2.PreferencesHub(app.interstitial.InterstitialAdConfigStore(store), app.flow2.AppOpenConfigRepository(store), app.banner.BannerAdConfigRepository(store), ads3.RewardedAdRepository(store), premium.strip.PremiumStripRepository(store), app.review.ReviewPromptSettings(store), app.tabs.NativeAdTabs(store), flow2.KeepScreenOnRepository(store), flow.PushDialogPlacementRepository(store), scope)
                // The mapper wraps the JSON instance.
                val remoteConfigDataMapper = app.notification4.RemoteConfigDataMapper(component.jsonProvider.get() as Json)
                // RemoteConfigValues wraps the hub, and together with the mapper and the IO
                // dispatcher it forms this repository's three arguments.
                app.sync5.RemoteConfigRepository(app.flow11.RemoteConfigValues(preferencesHub), remoteConfigDataMapper, ioDispatcher())
            }
            59 -> {
                val scope = component.dataStoreScopeProvider.get() as CoroutineScope
                // Each call creates a new store object over the remote config preferences file.
                PreferenceDataStoreFactory.create(scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(11))
            }
            // ignoreUnknownKeys makes decoding skip JSON fields that the target class does not
            // declare. For example, {"a":1,"b":2} decodes into a class that only has a, where a
            // default Json would throw SerializationException. Each call builds a new Json
            // instance.
            60 -> Json { ignoreUnknownKeys = true }
            61 -> {
                val fenveLix = component.fenveLixProvider.get() as app.banner2.FenveLix
                val snUpdater = component.snUpdaterProvider.get() as snupdater.SnUpdater
                val lordaRen = component.lordaRenDelegateProvider.get() as lordaren.LordaRenDelegate
                val billingRepository = component.billingRepositoryProvider.get() as repository.BillingRepository
                val bannerEventSender = component.bannerEventSenderProvider.get() as purchase.BannerEventSender
                val applicationStateRepository = component.applicationStateRepositoryProvider.get() as repository.ApplicationStateRepository
                val launchRepository = component.launchRepositoryProvider.get() as repository.LaunchRepository
                // The yearly price use case wraps only the IO dispatcher.
                val yearlyPriceByWeek = app.paywall.GetYearlyPriceByWeekUseCase(ioDispatcher())
                // BannerViewModel takes nine arguments. The IO dispatcher reaches it twice: once
                // inside the yearly-price use case and once as the last argument.
                app.fenvelix.BannerViewModel(fenveLix, snUpdater, lordaRen, billingRepository, bannerEventSender, applicationStateRepository, launchRepository, yearlyPriceByWeek, ioDispatcher())
            }
            // FenveLix takes its banner view handler from appStateHolderProvider, the same
            // provider that id 63 casts to BannerViewHandler.
            62 -> app.banner2.FenveLix(component.bannerFragmentHandlerProvider.get() as app.banner4.BannerFragmentHandler, component.appStateHolderProvider.get() as banner2.BannerViewHandler)
            63 -> {
                val eventHandler = component.bannerEventHandlerProvider.get() as app.banner3.BannerController
                val stateHandler = component.bannerStateHandlerProvider.get() as pagecache.PageCacheHandler
                val viewHandler = component.appStateHolderProvider.get() as banner2.BannerViewHandler
                val lordaRen = component.lordaRenDelegateProvider.get() as lordaren.LordaRenDelegate
                // Two classes named BannerController live in different packages. This branch
                // builds the app.banner4 one, and its first argument is an
                // app.banner3.BannerController, the type that id 64 builds.
                app.banner4.BannerController(eventHandler, stateHandler, viewHandler, lordaRen)
            }
            // The state handler is cast to app.pagecache.BannerStateHandler here, while id 63
            // casts the same bannerStateHandlerProvider output to pagecache.PageCacheHandler. The
            // provided object must satisfy both casts, or one branch throws ClassCastException.
            64 -> app.banner3.BannerController(ioDispatcher(), component.bannerStateHandlerProvider.get() as app.pagecache.BannerStateHandler, component.lordaRenDelegateProvider.get() as lordaren.LordaRenDelegate)
            65 -> pagecache.ScopedPageCache(component.lordaRenDelegateProvider.get() as lordaren.LordaRenDelegate, ioDispatcher())
            66 -> {
                val snPriceBridge = component.snPriceBridgeProvider.get() as app.remote.api.RemoteConfigSource
                val snStateBridge = component.snStateBridgeProvider.get() as ads.state3.PageListener
                val snEventBridge = component.snEventBridgeProvider.get() as app.events2.EventSink
                val fenveLixBridge = component.fenveLixBridgeProvider.get() as app.banner6.Listener
                // The delegate bundles four bridges in a fixed order: price, state, events, then
                // FenveLix. Ids 67-70 build implementations with matching names, each with no
                // arguments.
                lordaren.LordaRenDelegate(snPriceBridge, snStateBridge, snEventBridge, fenveLixBridge)
            }
            67 -> pricebridge.SnPriceBridgeImpl()
            68 -> statebridge.SnStateBridgeImpl()
            69 -> eventbridge.SnEventBridgeImpl()
            70 -> bannerbridge.FenveLixBridgeImpl()
            // Paywall events (id 71) and image events (id 79) run in appScopeProvider's scope
            // rather than coroutineScopeProvider's.
            71 -> paywallevents.PaywallEventsImpl(component.appScopeProvider.get() as CoroutineScope)
            72 -> snupdater.SnUpdater()
            73 -> {
                val localDataStore = AppComponentImpl.createMediaSessionFactory(component)
                // createMediaSessionFactory is a static helper on the component, and its result
                // becomes the repository's local data store, with the IO dispatcher second.
                LaunchDataRepository(localDataStore, ioDispatcher())
            }
            74 -> {
                // The typed DataStores here differ in serializer argument and file number: id 194
                // uses 0 and 10, id 106 uses 1 and 13, this branch uses 2 and 12, and id 109 uses
                // 3 and 14.
                val scope = component.dataStoreScopeProvider.get() as CoroutineScope
                // The scope keeps its job and gets the IO dispatcher in place of its own.
                DataStoreFactory.create(serializer = app.emit.PreferencesSerializer(2), scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(12))
            }
            // The analytics event sender wraps amplitudeSenderProvider's Listener, the same
            // provider that ids 42 and 49 read.
            75 -> analytics3.AnalyticsEventSender(component.amplitudeSenderProvider.get() as app.listener2.Listener)
            76 -> {
                val notificationBuilder = component.notificationBuilderProvider.get() as app.notifications3.NotificationBuilder
                val notificationHelper = component.contextStateSourceProvider.get() as app.context3.ContextStateSource
                val notificationBadgeManager = component.badgeEventSinkProvider.get() as app.filter.BadgeEventSink
                val notificationTokenManager = component.tokenProviderProvider.get() as app.text.FcmTokenProvider
                val notificationRepository = component.notificationRepositoryProvider.get() as app.sync5.Fetcher
                val notificationReaderAction = component.contextHolderProvider.get() as app.context2.ContextHolder
                val applicationRepository = component.applicationRepositoryProvider.get() as repository.ApplicationRepository
                val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as repository.RemoteConfigRepository
                val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
                val notificationBridge = component.serviceLookupProvider.get() as app.lookup.ServiceLookup
                val lifecycleStateHolder = component.lifecycleStateHolderProvider.get() as app.sync5.LifecycleStateHolder
                val scope = component.coroutineScopeProvider.get() as CoroutineScope
                // NotificationCoordinator takes twelve arguments, all from providers, with the
                // shared coroutine scope last. Each provider output is cast to the type the
                // constructor expects, so a mismatch fails here with ClassCastException.
                app.notification2.NotificationCoordinator(notificationBuilder, notificationHelper, notificationBadgeManager, notificationTokenManager, notificationRepository, notificationReaderAction, applicationRepository, remoteConfigRepository, analyticsRepository, notificationBridge, lifecycleStateHolder, scope)
            }
            77 -> {
                val context = context()
                Preconditions.checkNotNullFromProvides(context)
                // The channel the builder's notifications post to (THEMIFY_CHANNEL_ID), created on construction.
                app.notifications3.NotificationChannelHelper(context)
                // Only the image cache becomes the value of this branch. The channel helper on the
                // line above is built for the effect of its constructor and is not returned.
                imagecache.ImageCacheImpl(context)
            }
            78 -> {
                val context = context()
                Preconditions.checkNotNullFromProvides(context)
                // The image files object gets the application context after the same null check
                // used by the other context-only branches.
                imagefiles.ImageFilesImpl(context)
            }
            79 -> imageevents.ImageEventsImpl(component.appScopeProvider.get() as CoroutineScope)
            80 -> app.text.FcmTokenProvider()
            81 -> {
                val localDataSource = AppComponentImpl.createSettingsHolder(component)
                // createSettingsHolder supplies the fetcher's local data source, and the
                // dispatcher comes first in Fetcher's arguments.
                app.sync5.Fetcher(ioDispatcher(), localDataSource)
            }
            // Unlike the eleven direct DAO branches, the image DAO comes from
            // module.ModuleProvides.provideImageDao, which receives the whole database.
            82 -> module.ModuleProvides.provideImageDao(component.themifyDatabaseProvider.get() as ThemifyDatabase)
            83 -> imagemapper.ImageMapper(component.dtoMapperProvider.get() as dto.DtoMapper)
            84 -> dto.DtoMapper()
            85 -> app.context2.ContextHolder(context())
            86 -> {
                val launcherApps: LauncherApps = AppComponentImpl.provideLauncherApps(component)
                val fileLocalDataSource = AppComponentImpl.createCrashReportBuilder(component)
                // The file local data source comes from createCrashReportBuilder, the same helper
                // that supplies ThemeRepository's file source in id 195.
                AppLauncherRepository(launcherApps, ioDispatcher(), fileLocalDataSource)
            }
            87 -> {
                val context = module.ModuleProvides.provideContext(component.applicationContextModule)
                // Ids 87 and 88 reach the same context module in two ways: id 87 reads
                // component.applicationContextModule directly, and id 88 goes through
                // AppComponentImpl.getApplicationContextModule.
                cache.CacheDirectoryImpl(context)
            }
            88 -> {
                val context = module.ModuleProvides.provideContext(AppComponentImpl.getApplicationContextModule(component))
                wallpaperfiles.WallpaperFiles(context)
            }
            89 -> app.lookup.ServiceLookup()
            90 -> {
                val localStoreConfig = AppComponentImpl.getLocalStoreConfigProvider(component).get() as LocalStoreConfig
                val imagePipeline = AppComponentImpl.getImagePipelineProvider(component).get() as imagepipeline.ImagePipeline
                val homeEvents = AppComponentImpl.getHomeEventsProvider(component).get() as homeevents.HomeEvents
                val scope = AppComponentImpl.getAppScopeProvider(component).get() as CoroutineScope
                // Ids 90, 92 and 95-98 fetch providers through static AppComponentImpl getters
                // instead of the component's fields. Either way, a provider's get() result is cast
                // before use.
                homescreen.HomeScreenManagerImpl(localStoreConfig, imagePipeline, homeEvents, scope)
            }
            91 -> {
                val launcherHolder: LauncherHolder = AppComponentImpl.createLauncherHolder(component)
                // LocalStoreConfig gets the launcher holder from createLauncherHolder, a helper
                // call, so no provider scoping applies to that argument.
                LocalStoreConfig(launcherHolder, ioDispatcher())
            }
            92 -> {
                val tracker = AppComponentImpl.getTrackerProvider(component).get() as tracker.Tracker
                homeevents.HomeEvents(tracker)
            }
            93 -> {
                // The local (database) and remote (CDN) localization sources, and the guard that keeps the
                // localization meta to one load.
                val localDataSource = AppComponentImpl.createLocalizationHolderFromDao(component)
                val remoteDataSource = AppComponentImpl.createLocalizationHolderFromLanguageSource(component)
                LocalizationRepository(localDataSource, remoteDataSource, retry.OnceGuard(), ioDispatcher())
            }
            94 -> {
                val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
                Preconditions.checkNotNullFromProvides(database.getNotificationBadgeDao())
            }
            95 -> {
                val contentApi = AppComponentImpl.getContentApiProvider(component).get() as api.ContentApi
                val wallpaperApi = AppComponentImpl.getWallpaperApiProvider(component).get() as api.WallpaperApi
                val dtoMapper = AppComponentImpl.getDtoMapperProvider(component).get() as dto.DtoMapper
                val contentMapper = AppComponentImpl.getContentMapperProvider(component).get() as mapper.ContentMapper
                val categoryApi = AppComponentImpl.getCategoryApiProvider(component).get() as api.CategoryApi
                // RemoteContentSourceImpl combines the content, wallpaper and category APIs with
                // the DTO and content mappers. Ids 96, 100 and 103 build APIs of those three
                // interface types.
                remote.RemoteContentSourceImpl(contentApi, wallpaperApi, dtoMapper, contentMapper, categoryApi)
            }
            // Read from id 99 upward, each of ids 98, 97 and 96 uses the kind of object the next
            // id produces: a logging interceptor, then an OkHttpClient together with Json, then a
            // Retrofit.
            96 -> module.ModuleProvides.provideContentApi(AppComponentImpl.getRetrofitProvider(component).get() as Retrofit)
            97 -> module.ModuleProvides.provideRetrofit(AppComponentImpl.getOkHttpClientProvider(component).get() as OkHttpClient, AppComponentImpl.getJsonProvider(component).get() as kotlinx.serialization.json.Json)
            98 -> module.ModuleProvides.provideOkHttpClient(AppComponentImpl.getLoggingInterceptorProvider(component).get() as HttpLoggingInterceptor)
            // provideLoggingInterceptor takes no inputs. Id 115 builds a separate interceptor
            // directly, at BASIC level.
            99 -> module.ModuleProvides.provideLoggingInterceptor()
            else -> throw AssertionError(providerId)
        }
    }

    /**
     * Handles ids 100-199 the same way get() does. get() calls it only after providerId / 100 came
     * out as 1, but it is public, and any id without a branch here throws AssertionError.
     */
    fun createFrom100() : Any = when (providerId) {
        100 -> {
            val retrofit = component.retrofitProvider.get() as Retrofit
            // Retrofit.create returns an implementation of the annotated interface, backed by this
            // Retrofit's base URL, client and converters.
            val wallpaperApi = retrofit.create(api.WallpaperApi::class.java) as api.WallpaperApi
            Preconditions.checkNotNullFromProvides(wallpaperApi)
            wallpaperApi
        }
        // ContentMapper and JsonParser (ids 101 and 102) are linked only through
        // jsonParserProvider, and the parser in turn wraps jsonProvider's Json.
        101 -> mapper.ContentMapper(component.jsonParserProvider.get() as parsing.JsonParser)
        102 -> parsing.JsonParser(component.jsonProvider.get() as kotlinx.serialization.json.Json)
        103 -> {
            val retrofit = component.retrofitProvider.get() as Retrofit
            val categoryApi = retrofit.create(api.CategoryApi::class.java) as api.CategoryApi
            Preconditions.checkNotNullFromProvides(categoryApi)
            // The category API comes from the same retrofitProvider as the wallpaper API above, so
            // both share one base URL and client whenever that provider returns one Retrofit.
            categoryApi
        }
        104 -> {
            val contentRepository = component.contentRepositoryProvider.get() as repository.ContentRepository
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val debugRepository = component.debugRepositoryProvider.get() as repository.DebugRepository
            // CohortManager receives Dispatchers.Default before the IO dispatcher. Both are
            // CoroutineDispatcher, so swapping them would still compile, and the order matters.
            app.cohort.CohortManager(contentRepository, analyticsRepository, debugRepository, Preconditions.checkNotNullFromProvides(Dispatchers.Default), ioDispatcher())
        }
        105 -> {
            val settingsHolder: SettingsHolder = AppComponentImpl.provideSettingsHolder(component)
            val themesContentRepository = component.themesContentRepositoryProvider.get() as domain.ThemesContentRepository
            val wallpapersContentRepository = component.wallpapersContentRepositoryProvider.get() as domain.WallpapersContentRepository
            val appProperties = component.appPropertiesProvider.get() as app.json.model.AppProperties
            // CombinedContentRepository gets its settings holder from the static
            // provideSettingsHolder, and the themes and wallpapers content repositories from
            // providers.
            CombinedContentRepository(settingsHolder, themesContentRepository, wallpapersContentRepository, appProperties, ioDispatcher())
        }
        106 -> {
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // The scope keeps its job and gets the IO dispatcher in place of its own.
            DataStoreFactory.create(serializer = app.emit.PreferencesSerializer(1), scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(13))
        }
        107 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getLocalizationDao())
        }
        108 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getScreenCellDao())
        }
        109 -> {
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // The scope keeps its job and gets the IO dispatcher in place of its own.
            DataStoreFactory.create(serializer = app.emit.PreferencesSerializer(3), scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(14))
        }
        110 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getContentCategoryDao())
        }
        111 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getWidgetDao())
        }
        112 -> {
            val cdnRemoteDataSource = component.cdnRemoteDataSourceProvider.get() as cdn.CdnRemoteDataSource
            // The theme catalog's remote source reads the CDN source; its local source is the theme
            // content DAO.
            val remoteDataSource = remote.ThemeContentRemoteDataSource(cdnRemoteDataSource)
            val contentLocalDataSource = app.content.ThemeContentLocalDataSource(component.contentDao2Provider.get() as app.content2.ContentDao2)
            // ContentRepositoryImpl2 here and ContentRepositoryImpl in id 116 share the same
            // shape: a remote source over the CDN, a local source, and the IO dispatcher.
            ContentRepositoryImpl2(remoteDataSource, contentLocalDataSource, ioDispatcher())
        }
        113 -> {
            val cacheDirectory = component.cacheDirectoryProvider.get() as cache.CacheDirectory
            val client = component.okHttpClientProvider.get() as OkHttpClient
            // ImageLoaderImpl receives the cache directory and an OkHttpClient from providers, so
            // it downloads through whatever client okHttpClientProvider supplies.
            images.ImageLoaderImpl(cacheDirectory, client)
        }
        114 -> {
            // Each call builds a new client, and an OkHttp client keeps its own connection pool
            // and dispatcher, so separate instances do not share connections.
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // The connect, read and write timeouts are 30 seconds each.
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            builder.writeTimeout(30L, unit)
            // addInterceptor registers an application interceptor, which runs once per call and
            // does not see redirects or retries.
            builder.addInterceptor(component.loggingInterceptorProvider.get() as HttpLoggingInterceptor)
            builder.build()
        }
        115 -> {
            val interceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, such as method, URL, status code and
            // elapsed time. Headers and bodies are not logged.
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            interceptor
        }
        116 -> {
            val cdnRemoteDataSource = component.cdnRemoteDataSourceProvider.get() as cdn.CdnRemoteDataSource
            // The wallpaper catalogs' remote source reads the CDN source; the local one is the
            // still and live wallpaper DAOs.
            val remoteDataSource = remote.WallpaperContentRemoteDataSource(cdnRemoteDataSource)
            // messagingComponent() is called directly on the component, and its result becomes the
            // local data source for the wallpaper catalogs.
            val contentLocalDataSource = component.messagingComponent()
            ContentRepositoryImpl(remoteDataSource, contentLocalDataSource, ioDispatcher())
        }
        117 -> {
            val adSdk = component.adSdkProvider.get() as ads.applovin.AdSdk
            val applicationStateRepository = component.applicationStateRepositoryProvider.get() as app.data.ApplicationStateRepository
            val billingRepository = component.billingRepositoryProvider.get() as repository.BillingRepository
            val adsDebugSettings = component.adsDebugSettingsProvider.get() as ads5.AdsDebugSettings
            val consentSource = component.consentControllerProvider.get() as app.consent2.ConsentSource
            val previewRepository = component.appControllerProvider.get() as app.main.PreviewRepository
            val interstitialController = component.appOpenInterstitialManagerProvider.get() as app.ads8.InterstitialController
            val adRepository = component.rewardedAdsInteractorProvider.get() as app.ads3.AdRepository2
            val adsManagerApi = component.appOpenStateControllerProvider.get() as ads.manager.AdsManagerApi
            val adImpressionCollector = component.adsCoordinatorProvider.get() as app.ads.coordination.AdImpressionCollector
            val evbeRenCoordinator = component.evbeRenCoordinatorProvider.get() as ads.nativemanager.EvbeRenCoordinatorContract
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // AdsFacade gathers twelve collaborators. Several are cast to types whose names differ
            // from their providers, such as consentControllerProvider as ConsentSource and
            // appControllerProvider as PreviewRepository, so those provided objects must implement
            // these types.
            app.ads.config.AdsFacade(adSdk, applicationStateRepository, billingRepository, adsDebugSettings, consentSource, previewRepository, interstitialController, adRepository, adsManagerApi, adImpressionCollector, evbeRenCoordinator, scope)
        }
        118 -> applovin.AppLovinInitializerImpl(component.appLovinSdkProvider.get() as AppLovinSdk)
        // The SDK instance comes from AppLovinSdk.getInstance with the application context, and
        // the check throws NullPointerException if that call returns null.
        119 -> Preconditions.checkNotNullFromProvides(AppLovinSdk.getInstance(context()))
        120 -> {
            val appIdentifiers = component.appIdentifiersProvider.get() as app.ids.AppIdentifiers
            // The ads debugger is built directly around the AppLovin SDK, so every controller
            // built here gets its own debugger.
            val adsDebugger = debugger.AdsDebugger(component.appLovinSdkProvider.get() as AppLovinSdk)
            val adsRepository = component.adsRepositoryProvider.get() as repository.AdsRepository
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            ads5.AdsDebugController(appIdentifiers, adsDebugger, adsRepository, analyticsRepository, scope)
        }
        121 -> app.ids.AppIdentifiers()
        122 -> {
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(7))
            // AdsState joins ad preferences from store 7 with two DAOs: unblocked content, and the
            // ad impressions DAO cast as BadgeDao.
            val adsState = ads.state.AdsState(ads.AdPreferences(dataStore), component.unblockedContentDaoProvider.get() as app.content2.UnblockedContentDao, component.adsImpressionDaoProvider.get() as app.content2.BadgeDao)
            app.sync5.AdsRepository(adsState, ioDispatcher())
        }
        123 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getLiveWallpaperDao())
        }
        124 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getBlockerAdsDao())
        }
        125 -> {
            val consentManagementPlatformManager = component.consentManagementPlatformManagerProvider.get() as app.consent3.ConsentManagementPlatformManager
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val appsFlyerCreator = component.appsFlyerCreatorProvider.get() as app.attribution.AppsFlyerCreator
            val activityProvider = component.activityProviderProvider.get() as app.activity.ActivityProvider
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // ConsentController runs in coroutineScopeProvider's scope, while the consent form in
            // id 126 runs in appScopeProvider's.
            ConsentController(consentManagementPlatformManager, analyticsRepository, appsFlyerCreator, activityProvider, scope)
        }
        126 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            val scope = component.appScopeProvider.get() as CoroutineScope
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            val consentInfo = component.consentInfoProvider.get() as ump.ConsentInfo
            consentform.ConsentFormImpl(context, scope, storageManager, consentInfo)
        }
        127 -> app.ads.ContextScopeHolder(context(), component.coroutineScopeProvider.get() as CoroutineScope)
        128 -> consentanalytics.ConsentAnalytics()
        129 -> {
            val adRefreshManager = component.adRefreshManagerProvider.get() as app.ads6.AdRefreshManager
            val billingRepository = component.billingRepositoryProvider.get() as repository.BillingRepository
            // This same provider's object is cast to app.repository, repository, config, domain,
            // app.sync5 and app.ads.state2 RemoteConfigRepository types in different branches, so
            // it must implement each of them, or the first mismatching branch throws
            // ClassCastException.
            val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as app.repository.RemoteConfigRepository
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            AppController(adRefreshManager, billingRepository, remoteConfigRepository, scope)
        }
        // Each ad manager takes its AdFactory from its own provider: banner here, interstitial in
        // id 135, rewarded in id 139, app-open in id 143, and native in id 147.
        130 -> app.ads6.AdRefreshManager(component.bannerAdFactoryProvider.get() as ads.factory.AdFactory, component.coroutineScopeProvider.get() as CoroutineScope)
        // createImageLoader is called again for each use, here and in ids 136, 140, 144 and 148,
        // so each factory gets whatever that helper returns for its call.
        131 -> ads.factory.BannerStripAdFactory(component.adsManagerProvider.get() as app.ads.max.AdsManager, AppComponentImpl.createImageLoader(component))
        132 -> {
            val appIdentifiers = component.appIdentifiersProvider.get() as app.ids.AppIdentifiers
            val ioScope = component.coroutineScopeProvider.get() as CoroutineScope
            val mainScope = component.mainScopeProvider.get() as CoroutineScope
            // AdsManager takes the context second, then two scopes: coroutineScopeProvider's as
            // the IO scope and mainScopeProvider's as the main scope.
            app.ads.max.AdsManager(appIdentifiers, context(), ioScope, mainScope)
        }
        133 -> {
            // This has the same shape as ids 8 and 22, with the main dispatcher.
            CoroutineScope(SupervisorJob() + Preconditions.checkNotNullFromProvides(Dispatchers.Main))
        }
        134 -> {
            val interstitialManager = component.interstitialManagerProvider.get() as app.viewtracking.InterstitialManager
            val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as repository.RemoteConfigRepository
            val adsRepository = component.adsRepositoryProvider.get() as repository.AdsRepository
            val adsDebugSettings = component.adsDebugSettingsProvider.get() as ads5.AdsDebugSettings
            val adsConfigFlow = component.startupConfigLoaderProvider.get() as ads2.AdsConfigFlow
            val launchRepository = component.launchRepositoryProvider.get() as repository.LaunchRepository
            val lifecycleStateHolder = component.lifecycleStateHolderProvider.get() as app.sync5.LifecycleStateHolder
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // adsConfigFlow comes from startupConfigLoaderProvider and is cast to AdsConfigFlow,
            // the type that id 137 builds; id 142 reads it the same way.
            AppOpenInterstitialManager(interstitialManager, remoteConfigRepository, adsRepository, adsDebugSettings, adsConfigFlow, launchRepository, lifecycleStateHolder, analyticsRepository, scope)
        }
        135 -> app.viewtracking.InterstitialManager(component.interstitialAdFactoryProvider.get() as ads.factory.AdFactory, component.coroutineScopeProvider.get() as CoroutineScope)
        136 -> {
            val activityProvider = component.activityProviderProvider.get() as app.activity.ActivityProvider
            val appIdentifiers = component.appIdentifiersProvider.get() as app.ids.AppIdentifiers
            val adRevenue = AppComponentImpl.createImageLoader(component)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // This factory receives dataStoreScopeProvider's scope. The other ad factory branches
            // here (131, 140, 144, 148) take no scope at all.
            ads.factory.ActivityScopedAdFactory(activityProvider, appIdentifiers, adRevenue, scope)
        }
        137 -> ads2.AdsConfigFlow(component.remoteConfigRepositoryProvider.get() as config.RemoteConfigRepository, component.coroutineScopeProvider.get() as CoroutineScope)
        138 -> {
            val rewardedAdsManager = component.rewardedAdsManagerProvider.get() as app.rewards.RewardedAdsManager
            val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as app.sync5.RemoteConfigRepository
            val adsRepository = component.adsRepositoryProvider.get() as repository.AdsRepository
            val applicationStateRepository = component.applicationStateRepositoryProvider.get() as repository.ApplicationStateRepository
            val amplitudeTracker = component.amplitudeTrackerProvider.get() as app.analytics4.AmplitudeTracker
            val adsDebugSettings = component.adsDebugSettingsProvider.get() as ads5.AdsDebugSettings
            val rewardedCounter = component.adsConfigManagerProvider.get() as adcount.RewardedCounter
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            app.ads3.RewardedAdsInteractor(rewardedAdsManager, remoteConfigRepository, adsRepository, applicationStateRepository, amplitudeTracker, adsDebugSettings, rewardedCounter, scope)
        }
        // RewardedAdsManager takes the IO dispatcher directly, while the other ad managers here
        // take coroutineScopeProvider's scope instead.
        139 -> app.rewards.RewardedAdsManager(component.rewardedAdFactoryProvider.get() as ads.factory.AdFactory, ioDispatcher())
        140 -> {
            val activityProvider = component.activityProviderProvider.get() as app.activity.ActivityProvider
            val appIdentifiers = component.appIdentifiersProvider.get() as app.ids.AppIdentifiers
            // ProvidedAdFactory is built in two forms. This branch passes an ActivityProvider,
            // while ids 144 and 148 pass the application context and a trailing integer.
            ads.factory.ProvidedAdFactory(activityProvider, appIdentifiers, AppComponentImpl.createImageLoader(component))
        }
        141 -> adcount.AdsConfigManager(component.adsRepositoryProvider.get() as domain.AdsRepository, component.remoteConfigRepositoryProvider.get() as domain.RemoteConfigRepository, component.coroutineScopeProvider.get() as CoroutineScope)
        142 -> {
            val appOpenAdManager = component.appOpenAdManagerProvider.get() as app.ads.state2.AppOpenAdManager
            val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as app.repository.RemoteConfigRepository
            val startupModeManager = component.startupModeManagerProvider.get() as app.lifecycle.StartupModeManager
            val adsRepository = component.adsRepositoryProvider.get() as app.repository.AdsRepository
            val launchRepository = component.launchRepositoryProvider.get() as repository.LaunchRepository
            val lifecycleStateHolder = component.lifecycleStateHolderProvider.get() as app.sync5.LifecycleStateHolder
            val adsConfigFlow = component.startupConfigLoaderProvider.get() as ads2.AdsConfigFlow
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            AppOpenStateController(appOpenAdManager, remoteConfigRepository, startupModeManager, adsRepository, launchRepository, lifecycleStateHolder, adsConfigFlow, scope)
        }
        143 -> app.ads.state2.AppOpenAdManager(component.appOpenAdFactoryProvider.get() as ads.factory.AdFactory, component.coroutineScopeProvider.get() as CoroutineScope)
        // The trailing 0 here and 1 in id 148 are the only difference between the two
        // context-based ProvidedAdFactory builds.
        144 -> ads.factory.ProvidedAdFactory(context(), component.appIdentifiersProvider.get() as app.ids.AppIdentifiers, AppComponentImpl.createImageLoader(component), 0)
        145 -> app.lifecycle.AdsLifecycleController()
        146 -> {
            val adRefreshManager = component.adRefreshManagerProvider.get() as app.ads6.AdRefreshManager
            val appOpenAdManager = component.appOpenAdManagerProvider.get() as app.ads.state2.AppOpenAdManager
            val rewardedAdsManager = component.rewardedAdsManagerProvider.get() as app.rewards.RewardedAdsManager
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val interstitialManager = component.interstitialManagerProvider.get() as app.viewtracking.InterstitialManager
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val adsRepository = component.adsRepositoryProvider.get() as repository.AdsRepository
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // AdsCoordinator receives the refresh, app-open, rewarded, native and interstitial
            // managers, followed by analytics, the ads repository and the scope.
            AdsCoordinator(adRefreshManager, appOpenAdManager, rewardedAdsManager, nativeAdManager, interstitialManager, analyticsRepository, adsRepository, scope)
        }
        147 -> {
            val nativeAdFactory = component.nativeAdFactoryProvider.get() as ads.factory.AdFactory
            val nativeAdViewCache = component.nativeAdViewCacheProvider.get() as nativead.NativeAdViewCache
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            NativeAdManager(nativeAdFactory, nativeAdViewCache, scope)
        }
        148 -> ads.factory.ProvidedAdFactory(context(), component.appIdentifiersProvider.get() as app.ids.AppIdentifiers, AppComponentImpl.createImageLoader(component), 1)
        149 -> nativead.NativeAdViewCache(context())
        150 -> {
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val themesTab = component.evbeRenThemesTabProvider.get() as app.repository.CacheRepository2
            val stillWallpapersTab = component.evbeRenStillWallpapersTabProvider.get() as stillwallpaperstab.StillWallpaperRepository
            val liveWallpapersTab = component.evbeRenLiveWallpapersTabProvider.get() as livewallpaperstab.LiveWallpaperRepository
            val lifecycleStateHolder = component.lifecycleStateHolderProvider.get() as app.sync5.LifecycleStateHolder
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // The native ad manager is the type id 147 builds. Each of the three tabs'
            // repositories comes from its own provider.
            ads.nativemanager.EvbeRenCoordinator(nativeAdManager, themesTab, stillWallpapersTab, liveWallpapersTab, lifecycleStateHolder, scope)
        }
        // Ids 151, 153 and 154 build three placement types from the same five kinds of input, all
        // in appScopeProvider's scope. Here premiumSourceProvider is cast to
        // app.sync5.RemoteConfigRepository, and in ids 153 and 154 to domain.PremiumSource, so its
        // object has to be both.
        151 -> {
            val premiumSource = component.premiumSourceProvider.get() as app.sync5.RemoteConfigRepository
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as CoroutineScope
            bannerplacement.BannerPlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        // Names PageRangeResolver as a value, so every call returns that same single object.
        152 -> paging.PageRangeResolver
        153 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as CoroutineScope
            inlineplacement.InlinePlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        154 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as CoroutineScope
            feedplacement.FeedPlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        155 -> {
            val eventQueue = component.eventQueueProvider.get() as app.analytics.queue.EventQueue
            val eventTracker = component.eventTrackerProvider.get() as eventtracking.EventTracker
            eventhub.EventHub(eventQueue, eventTracker)
        }
        156 -> app.deeplink.DeepLinkBridge()
        157 -> eventtracking.EventTracker(component.trackerProvider.get() as tracker.Tracker)
        158 -> screentracking.ScreenTracker(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
        // The ANR storage client takes the coroutine scope first, then the application context,
        // then timeManagerProvider's output.
        159 -> quaveria.AnrStorageClient(component.coroutineScopeProvider.get() as CoroutineScope, context(), component.timeManagerProvider.get() as app.time.TimeProvider)
        160 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            notificationchannels.NotificationChannelsImpl(context)
        }
        161 -> timeprovider.TimeProvider()
        162 -> app.toggle.ConsentFlowHolder()
        163 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            val categoryDao = component.categoryDaoProvider.get() as dao.CategoryDao
            val json = component.jsonProvider.get() as kotlinx.serialization.json.Json
            dbsetup.DatabasePrepopulator(context, categoryDao, json)
        }
        164 -> app.pricing.PriceRepository(component.lordaRenDelegateProvider.get() as lordaren.LordaRenDelegate, ioDispatcher())
        // Ids 165, 168-170, 172, 174 and 182-185 each return a ServiceFactory built over this
        // provider. Each passes a different index, and together they use 0 through 9 once each.
        165 -> ServiceFactory(this, 1)
        166 -> rating.RatingController(component.ratingStateProvider.get() as ratingstore.RatingState)
        167 -> ratingstore.RatingStateImpl()
        168 -> ServiceFactory(this, 2)
        169 -> ServiceFactory(this, 3)
        170 -> ServiceFactory(this, 4)
        171 -> {
            // One Tab is made per TabType, in declaration order, using each type's key. For
            // example, three types give a three-item list in the same order. The list is sized to
            // the number of types up front.
            val types = tabs.TabType.values()
            val list = ArrayList<tabs.Tab>(types.size)
            for (type in types) {
                list.add(tabs.Tab(type.key))
            }
            tabs.Tabs(list)
        }
        172 -> ServiceFactory(this, 5)
        173 -> {
            // "alarm" is the value of Context.ALARM_SERVICE, and the cast is needed because
            // getSystemService returns Object.
            context().getSystemService("alarm") as AlarmManager
        }
        174 -> ServiceFactory(this, 6)
        175 -> {
            val remoteDataSource = app.remote.MetaRemoteDataSource(component.provider176.get() as app.meta.MetaFetcher)
            // The meta remote source wraps provider176's MetaFetcher, which is read as a field
            // rather than through a named provider, and the repository adds the IO dispatcher.
            app.sync5.RemoteRepository(remoteDataSource, ioDispatcher())
        }
        176 -> {
            val assistantApi = component.assistantApiProvider.get() as api.AssistantApi
            val dtoMapper = component.dtoMapperProvider.get() as dto.DtoMapper
            val contentMapper = component.contentMapperProvider.get() as mapper.ContentMapper
            val assistantCache = component.assistantCacheProvider.get() as assistantcache.AssistantCache
            assistant.AssistantSourceImpl(assistantApi, dtoMapper, contentMapper, assistantCache)
        }
        177 -> {
            val retrofit = component.assistantRetrofitProvider.get() as Retrofit
            // The assistant API uses assistantRetrofitProvider, a separate provider from the
            // retrofitProvider that ids 100 and 103 use.
            val assistantApi = retrofit.create(api.AssistantApi::class.java) as api.AssistantApi
            Preconditions.checkNotNullFromProvides(assistantApi)
            assistantApi
        }
        178 -> {
            val client = component.assistantClientProvider.get() as OkHttpClient
            val json = component.jsonProvider.get() as kotlinx.serialization.json.Json
            val builder = Retrofit.Builder()
            // The base URL is the "themify.server" system property, or its default when the
            // property is unset, followed by a fixed path. That path ends with a slash, which
            // Retrofit's baseUrl requires.
            builder.baseUrl(System.getProperty("themify.server", "https://") + "api.example/cms-app-api/")
            val contentType = "application/json".toMediaType()
            val serializer = SerializationFormat(json)
            // The converter factory receives the JSON media type and a SerializationFormat over
            // jsonProvider's Json.
            val converterFactory = SerializationConverterFactory(contentType, serializer)
            builder.addConverterFactory(converterFactory)
            // requireNonNull throws NullPointerException with the message "client == null" before
            // the client reaches the builder.
            Objects.requireNonNull(client, "client == null")
            builder.client(client)
            builder.build()
        }
        179 -> {
            component.contentLoggingInterceptorProvider.get() as HttpLoggingInterceptor
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Connect and read timeouts are 15 seconds, half of id 114's. The write timeout keeps
            // OkHttp's default of 10 seconds.
            builder.connectTimeout(15L, unit)
            builder.readTimeout(15L, unit)
            builder.build()
        }
        // MetaHeaderRepository takes the shared Json and the IO dispatcher.
        180 -> app.crypto.MetaHeaderRepository(component.jsonProvider.get() as Json, ioDispatcher())
        181 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            val manager = context.getSystemService("phone") as TelephonyManager
            val deviceContext = context()
            Preconditions.checkNotNullFromProvides(deviceContext)
            // UserAgentPicker gets the application context after its null check.
            device.useragent.UserAgentPicker(deviceContext)
        }
        182 -> ServiceFactory(this, 7)
        183 -> ServiceFactory(this, 8)
        184 -> ServiceFactory(this, 9)
        185 -> ServiceFactory(this, 0)
        // AppWidgetManager.getInstance returns the platform widget manager for the context, and
        // the check throws if it is null.
        186 -> Preconditions.checkNotNullFromProvides(AppWidgetManager.getInstance(context()))
        187 -> {
            // AppWidgetHost takes an integer host id, and R.id.app_widget_host_id serves as that
            // number, so every host built by this branch uses the same id.
            AppWidgetHost(context(), R.id.app_widget_host_id)
        }
        188 -> widgetbus.WidgetEventBus()
        189 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            shortcuts.ShortcutManager(context)
        }
        // LocalizationManager casts localizationContentRepositoryProvider's output to
        // app.localization.LocalizationContentRepository, while id 5 casts it to
        // repository.LocalizationContentRepository.
        190 -> app.localization2.LocalizationManager(component.localizationContentRepositoryProvider.get() as app.localization.LocalizationContentRepository, component.coroutineScopeProvider.get() as CoroutineScope)
        191 -> {
            val cellRepository = component.cellRepositoryProvider.get() as repository.CellRepository
            val gridPageAllocator = component.gridPageAllocatorProvider.get() as app.grid3.GridPageAllocator
            // The grid span use case is built directly from the cell repository and the page
            // allocator, so every ScreenSetup gets its own.
            val setupGridSpanSettingsUseCase = app.grid4.SetupGridSpanSettingsUseCase(cellRepository, gridPageAllocator)
            val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            // The two screen trackers each make their own get() calls of the analytics and launch
            // repositories.
            val launchSessionTracker = app.launch.tracking.LaunchSessionTracker(appStateSource, connectivitySource)
            // Each tracker gets its own pair of get() results. Whether these are the same objects
            // as above depends on how the two providers are scoped.
            val appStateSource1 = component.appStateSourceProvider.get() as domain.AppStateSource
            val connectivitySource1 = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val packageLaunchTracker = app.launch.tracking.PackageLaunchTracker(appStateSource1, connectivitySource1)
            val themeSetup: ThemeSetup = AppComponentImpl.themeSetup(component)
            // The entry point interactor (the entry view model's start-up work).
            app.screen3.ScreenSetup(setupGridSpanSettingsUseCase, launchSessionTracker, packageLaunchTracker, themeSetup)
        }
        192 -> {
            // The store is wrapped first, and that holder then goes, together with the cell DAO,
            // into the local data source the repository receives.
            val dataStoreHolder = app.sync5.GridSpanLocalDataSource(component.launcherDataStoreProvider.get() as androidx.datastore.core.DataStore<com.cyridex.themify.core.datastore.LauncherGridPreferences>)
            val localDataSource = app.sync5.CellLocalDataSource(component.launcherScreenCellDaoProvider.get() as app.content2.ThemeDaoImpl, dataStoreHolder)
            // The mapper is built directly, so each repository gets a new CellMapper, with the IO
            // dispatcher last.
            LocalCellRepository(localDataSource, app.sync5.CellMapper(), ioDispatcher())
        }
        193 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getAvailableWidgetDao())
        }
        194 -> {
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // The scope keeps its job and gets the IO dispatcher in place of its own.
            DataStoreFactory.create(serializer = app.emit.PreferencesSerializer(0), scope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher())), produceFile = preferencesFile(10))
        }
        195 -> {
            // The download and CDN sources travel together as one remote data source.
            val themeRemoteDataSource = DataHolder(component.downloadDataSourceProvider.get() as DownloadDataSource, component.cdnRemoteDataSourceProvider.get() as CdnRemoteDataSource)
            val fileLocalDataSource = AppComponentImpl.createCrashReportBuilder(component)
            // ThemeRepository takes the combined remote source, the file local source from
            // createCrashReportBuilder, and the IO dispatcher.
            app.sync5.ThemeRepository(themeRemoteDataSource, fileLocalDataSource, ioDispatcher())
        }
        196 -> {
            val installedApps = AppComponentImpl.installedApps(component)
            val ioDispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            // This branch returns themeRepositoryProvider's object as it comes, without a cast, so
            // the type callers receive is whatever that provider supplies.
            component.themeRepositoryProvider.get()
        }
        197 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            wallpapersetter.WallpaperSetter(context)
        }
        198 -> {
            val activityProvider = component.activityProviderProvider.get() as app.activity.ActivityProvider
            // WallpaperController takes the IO dispatcher before the default one, the reverse of
            // CohortManager's order in id 104.
            app.bitmap.WallpaperController(context(), ioDispatcher(), Preconditions.checkNotNullFromProvides(Dispatchers.Default), activityProvider)
        }
        199 -> {
            val eventSources = AppComponentImpl.eventSources(component)
            val messagingHelper = component.firebaseMessagingHelper()
            val ioDispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            // The event sources and the messaging helper come from component helper calls rather
            // than providers.
            WallpaperContentRepository(eventSources, messagingHelper, ioDispatcher)
        }
        else -> throw AssertionError(providerId)
    }

    /**
     * Handles ids 200-224. Ids 225-299 pass get()'s range check and then throw AssertionError
     * here.
     */
    fun feautre() : Any = when (providerId) {
        200 -> {
            // Both DAOs are grouped into the widget local data source before they reach
            // WidgetDataSource.
            val localSource = app.sync5.WidgetLocalDataSource(component.availableWidgetDaoProvider.get() as app.content2.ThemeDao, component.widgetOnScreenDaoProvider.get() as app.content2.ScreenCellBatchDao)
            val manager = component.appWidgetManagerProvider.get() as AppWidgetManager
            val widgetMapper = app.widgets.WidgetMapper(component.jsonProvider.get() as Json)
            // The package manager comes from the application context and is null-checked.
            // WidgetDataSource also receives context() as its own argument.
            val packageManager: PackageManager = Preconditions.checkNotNullFromProvides(context().packageManager)
            // WidgetDataSource takes the grouped DAOs, the widget manager, a mapper over
            // jsonProvider's Json, the context, the package manager and the IO dispatcher, in that
            // order.
            WidgetDataSource(localSource, manager, widgetMapper, context(), packageManager, ioDispatcher())
        }
        201 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getContentCohortDao())
        }
        202 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            Preconditions.checkNotNullFromProvides(database.getUnblockedContentDao())
        }
        203 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            renderer.PreviewRenderer(context)
        }
        204 -> {
            val deepLinkBridge = component.deepLinkBridgeProvider.get() as app.deeplink.DeepLinkBridge
            val analyticsRepository = component.analyticsRepositoryProvider.get() as repository.AnalyticsRepository
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            // OnboardingCoordinator gets both the shared coroutine scope and the IO dispatcher,
            // after the deep link bridge and analytics repository.
            app.onboarding.OnboardingCoordinator(deepLinkBridge, analyticsRepository, scope, ioDispatcher())
        }
        205 -> {
            val ioDispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            filehash.FileHasher(ioDispatcher)
        }
        206 -> searchevents.SearchEvents(component.trackerProvider.get() as tracker.Tracker)
        // The player cache holder takes the application context and the IO dispatcher.
        207 -> player.cache.ExoCacheHolder(context(), ioDispatcher())
        208 -> {
            val blockerAdsSource = component.blockerAdsSourceProvider.get() as ads.blocker2.BlockerAdsSource
            val adsRepository = component.adsRepositoryProvider.get() as app.sync5.AdsRepository
            val debugRepository = component.debugRepositoryProvider.get() as app.sync5.DebugRepository
            val workerStarter = component.workerStarterProvider.get() as app.context.WorkerStarter
            // adsRepositoryProvider is cast to app.sync5.AdsRepository here, and elsewhere to
            // repository, domain and app.repository AdsRepository types. debugRepositoryProvider
            // is likewise cast to both app.sync5 and repository DebugRepository, so each provided
            // object must implement all of its casts.
            app.sync5.BridgeRegistrar(blockerAdsSource, adsRepository, debugRepository, workerStarter)
        }
        209 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            reviews.ReviewManagerImpl(context)
        }
        210 -> cleanup.CacheCleaner(component.storageManagerProvider.get() as storage.StorageManager)
        211 -> {
            val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as app.ads.state2.RemoteConfigRepository
            // keepScreenOnManagerProvider's output is cast to ConsentFlowHolder, the type id 162
            // builds with no arguments.
            val keepScreenOnManager = component.keepScreenOnManagerProvider.get() as app.toggle.ConsentFlowHolder
            val scope = component.coroutineScopeProvider.get() as CoroutineScope
            app.settings3.SettingsStateHolder(remoteConfigRepository, keepScreenOnManager, scope)
        }
        // Ids 212 and 214 both wrap wallpaperSetterProvider's object, which is cast to the
        // WallpaperSetter type that id 197 builds.
        212 -> wallpaperactions.WallpaperActions(component.wallpaperSetterProvider.get() as wallpapersetter.WallpaperSetter)
        213 -> app.config.startup.ConfigStateHolder(component.remoteConfigRepositoryProvider.get() as app.repository.RemoteConfigRepository, component.coroutineScopeProvider.get() as CoroutineScope)
        214 -> lockscreen.LockScreenWallpaperActions(component.wallpaperSetterProvider.get() as wallpapersetter.WallpaperSetter)
        215 -> {
            val context = context()
            Preconditions.checkNotNullFromProvides(context)
            val appInfo = component.appInfoProvider.get() as appinfo.AppInfo
            share.ShareHelper(context, appInfo)
        }
        // AppVisibility runs in ioScopeProvider's scope, which id 23 also uses.
        216 -> appvisibility.AppVisibility(component.ioScopeProvider.get() as CoroutineScope)
        217 -> com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl()
        218 -> com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl("injectdata")
        219 -> shareevents.ShareEvents(component.trackerProvider.get() as tracker.Tracker)
        220 -> {
            // The sync status flow is built directly from the context, so every syncer gets its
            // own.
            val syncContentMonitor = app.sync.SyncContentStatusFlow(context())
            val debugRepository = component.debugRepositoryProvider.get() as repository.DebugRepository
            val contentRepository = component.contentRepositoryProvider.get() as repository.ContentRepository
            val adLoaderHolder = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
            val contentLoader = AppComponentImpl.createContentLoader(component)
            // SyncContentUseCase makes its own contentRepositoryProvider.get() call, separate from
            // the one passed to ThemeContentSyncer, and takes the CDN meta and localization
            // loaders from component helpers.
            val syncContentUseCase = app.content.SyncContentUseCase(component.contentRepositoryProvider.get() as repository.ContentRepository, component.loadAndCacheCdnMetaUseCase(), component.localizationLoader())
            app.icon.flow.ThemeContentSyncer(syncContentMonitor, debugRepository, contentRepository, adLoaderHolder, contentLoader, syncContentUseCase)
        }
        221 -> catalogevents.CatalogEvents(component.trackerProvider.get() as tracker.Tracker)
        222 -> {
            val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val catalogEvents = component.catalogEventsProvider.get() as catalogevents.CatalogEvents
            val adsManager = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
            val fontThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val fontIconFactory = component.iconActionFactory()
            val fontWidgetFactory = component.widgetActionFactory()
            // The font and sticker actions are built the same way: each gets a new
            // themeSourceProvider.get() and new icon and widget action factories from the
            // component.
            val fontAction = fontactions.FontAction(fontThemeSource, fontIconFactory, fontWidgetFactory)
            val stickerThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val stickerIconFactory = component.iconActionFactory()
            val stickerWidgetFactory = component.widgetActionFactory()
            val stickerAction = stickeractions.StickerAction(stickerThemeSource, stickerIconFactory, stickerWidgetFactory)
            val themeActionSource = component.themeSourceProvider.get() as domain.ThemeSource
            val themeAction = themeactions.ThemeAction(themeActionSource, 1)
            val supportThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            // The live wallpapers' premium type use case is built from a theme source. The two
            // ActionSupports built below take the dispatcher and are separate objects.
            val actionSupport = app.premium.FirebaseTokenListener(supportThemeSource)
            val stickerLauncherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val stickerApplyThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val stickerConfigSource = component.configSourceProvider.get() as domain.ConfigSource
            val stickerAdsManager = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
            val ioDispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            val stickerSupport = actionsupport.ActionSupport(ioDispatcher)
            val stickerApplyAction = app.catalog.wallpapers.WallpapersContentUseCase(stickerApplyThemeSource, stickerConfigSource, stickerAdsManager, stickerSupport)
            // The still wallpapers' use case is paired with its own launcher (debug) source.
            val stickerPair = app.catalog.wallpapers.SubscribeToWallpapersCategoryContentUseCase(stickerApplyAction, stickerLauncherSource)
            val themeLauncherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val themeApplySource = component.themeSourceProvider.get() as domain.ThemeSource
            val themeConfigSource = component.configSourceProvider.get() as domain.ConfigSource
            val themeAdsManager = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            val themeSupport = actionsupport.ActionSupport(ioDispatcher)
            val themeApplyAction = app.catalog.livewallpapers.SubscribeToLiveWallpapersCategoryContentUseCase(themeApplySource, themeConfigSource, themeAdsManager, themeSupport)
            // The live wallpapers' use case reads the categories itself; this version does not pair
            // it with the launcher source.
            val themeBundle = themeApplyAction
            val iconThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val iconActionFactory = component.iconActionFactory()
            val widgetActionFactory = component.widgetActionFactory()
            // IconApplyAction follows the font and sticker pattern, with its own theme source and
            // its own pair of action factories.
            val iconApplyAction = iconactions.IconApplyAction(iconThemeSource, iconActionFactory, widgetActionFactory)
            val iconSource = component.iconSourceProvider.get() as domain.IconSource
            val iconCache = component.iconCacheProvider.get() as iconcache.IconCache
            // WidgetIconAction differs from the other actions: it takes the icon source and the
            // icon cache instead of a theme source.
            val widgetIconAction = widgetactions.WidgetIconAction(iconSource, iconCache)
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            // CatalogStore takes thirteen arguments. Of the fetches at the start, only
            // launcherSource, themeSource, catalogEvents and adsManager reach it directly, and the
            // other sources arrive inside the actions built above.
            CatalogStore(launcherSource, themeSource, catalogEvents, adsManager, fontAction, stickerAction, themeAction, actionSupport, stickerPair, themeBundle, iconApplyAction, widgetIconAction, ioDispatcher)
        }
        // NotificationImageLoader takes the context, the service lookup from
        // serviceLookupProvider, and the IO dispatcher.
        223 -> app.sync3.NotificationImageLoader(context(), component.serviceLookupProvider.get() as app.lookup.ServiceLookup, ioDispatcher())
        224 -> imageformat.ImageFormat()
        else -> throw AssertionError(providerId)
    }
}
