package app.base

import adgate.NativeAdsDummy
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
import androidx.appcompat.widget.b4_2
import androidx.lifecycle.q1_2
import appads.AppController
import ads.manager.AppOpenStateController
import kotlinx.coroutines.CoroutineScope as g0_2
import c20.s0_2
import app.catalog.CatalogStore
import com.cyridex.themify.core.database.ThemifyDatabase
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentController
import app.content2.BadgeDao
import app.content2.CellDao
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.launcher2.LauncherHolder
import app.ads8.AppOpenInterstitialManager
import app.ads8.InterstitialController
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
import repository.BillingRepository
import app.sync5.CombinedContentRepository
import app.sync5.ConnectivityFlows
import app.sync5.ContentRepositoryImpl
import app.sync5.ContentRepositoryImpl2
import app.sync5.DebugSettingsRepository
import app.sync5.EventRepository
import app.sync5.ImageRepository
import app.sync5.LaunchDataRepository
import app.sync5.CellRepositoryImpl as LocalCellRepository
import app.sync5.LocalStoreConfig
import app.sync5.LocalizationRepository
import repository.RemoteConfigRepository
import app.sync5.RemoteRepository
import repository.ThemeRepository
import app.sync5.WallpaperContentRepository
import app.sync5.WidgetDataSource
import settings.SettingsHolder
import app.grid4.ThemeSetup
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import u20.h0_2
import u20.q_2
import z30.t0_2
import z30.u0_2

/**
 * Each instance serves exactly one id, fixed at construction. Every call to get() builds a new
 * object. The class keeps nothing but the component and the id, so any reuse of a built object has
 * to come from how the component holds this provider.
 */
class ServiceProvider(@JvmField val component : AppComponentImpl , @JvmField val providerId : Int) : javax.inject.Provider {

    /**
     * The ids run from 0 to 224, and integer division picks the block that builds each one. For
     * example, 137 / 100 = 1 goes to createFrom100 and 205 / 100 = 2 goes to feautre. Any id of
     * 300 or more throws here, with the id as the message. Ids from -1 to -99 also give 0, because
     * Kotlin division truncates toward zero (-5 / 100 = 0). They fall through and are rejected by
     * the else branch of the second when. Ids of -100 and below are rejected here.
     */
    override fun get() : Any {
        // Ids are split by hundreds: 0-99 are built here, the rest in the two helpers below
        when (providerId / 100) {
            // This empty branch lets ids 0 to 99 leave this when and reach the one below.
            // Returning from it would cut off every provider in that range.
            0 -> {}
            1 -> return createFrom100()
            2 -> return feautre()
            else -> throw AssertionError(providerId)
        }
        // This block is reached only for ids whose quotient by 100 is 0. That means 0 to 99, plus
        // small negative ids, which fall to the else branch.
        return when (providerId) {
            0 -> {
                val contentRefresher = component.contentRefresherProvider.get() as startup.ContentRefresher
                val startupInitializer = component.startupInitializerProvider.get() as startup.StartupInitializer
                val contentSource = component.contentSourceProvider.get() as domain.ContentSource
                val configSource = component.configSourceProvider.get() as domain.ConfigSource
                // The pair carries the content and config sources into StartupWork as one
                // argument.
                val sources = holder.DependencyPair(contentSource, configSource)
                val adsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                startupwork.StartupWork(contentRefresher, startupInitializer, sources, adsManager, ioDispatcher)
            }
            1 -> {
                val contentSource = component.contentSourceProvider.get() as domain.ContentSource
                startup.ContentRefresher(contentSource)
            }
            2 -> {
                val downloader = component.downloaderProvider.get() as download.Downloader
                val networkMonitor = component.networkMonitorProvider.get() as app.network.NetworkMonitor
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                ConnectivityFlows(downloader, networkMonitor, ioDispatcher)
            }
            3 -> download.Downloader()
            4 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                // The literal matches Context.CONNECTIVITY_SERVICE. If the system returns null,
                // the cast to a non-null type throws here rather than passing null on.
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                app.network.NetworkMonitor(manager)
            }
            // Three separate get() calls on the same provider feed the wrapper, the pair and the
            // adapter. Whether they return one shared source is decided by that provider, not
            // here.
            5 -> {
                val sessionRepository = component.sessionRepositoryProvider.get() as repository.SessionRepository
                val configSource = component.configSourceProvider.get() as domain.ConfigSource
                val remoteConfigManager = component.remoteConfigManagerProvider.get() as app.flow.collect.RemoteConfigManager
                // This builds the same holder as id 112 from scratch. The two repositories never
                // share a LauncherHolder object.
                val subscriptionManager = component.subscriptionManagerProvider.get() as subscription.SubscriptionManager
                val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
                val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
                val availabilityEvents = component.availabilityEventsProvider.get() as availabilityevents.AvailabilityEvents
                // The checker is built inline rather than taken from a provider, so each
                // StartupInitializer built here gets its own checker.
                val availabilityChecker = availability.AvailabilityChecker(appStateSource, connectivitySource, availabilityEvents)
                val imagePipeline = component.imagePipelineProvider.get() as imagepipeline.ImagePipeline
                val homeScreenManager = component.homeScreenManagerProvider.get() as homescreen.HomeScreenManager
                val iconSource = component.iconSourceProvider.get() as domain.IconSource
                val themeApplier = component.themeApplierProvider.get() as theming.ThemeApplier
                val adsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
                val scope = component.appScopeProvider.get() as g0_2
                startup.StartupInitializer(sessionRepository, configSource, remoteConfigManager, subscriptionManager, availabilityChecker, imagePipeline, homeScreenManager, iconSource, themeApplier, adsManager, scope)
            }
            6 -> {
                val sessionStore = component.sessionStoreProvider.get() as session.SessionStore
                val scope = component.appScopeProvider.get() as g0_2
                repository.SessionRepository(sessionStore, scope)
            }
            7 -> session.SessionStore()
            8 -> {
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                // A new job value is combined with the dispatcher on every call, so two objects
                // built by this id do not share a job. Ids 22 and 133 build the same shape with a
                // different dispatcher.
                val job = zl.j_2.v()
                dn.b_2.U(kotlin.coroutines.f_2.a(job, ioDispatcher))
            }
            9 -> {
                val themeInstaller = component.themeInstallerProvider.get() as app.icons.ThemeInstaller
                val themeRemover = component.themeRemoverProvider.get() as removal.ThemeRemover
                val checksumCalculator = component.checksumCalculatorProvider.get() as checksum.ChecksumCalculator
                val archiveWriter = component.archiveWriterProvider.get() as archive.ArchiveWriter
                val contentValidator = component.contentValidatorProvider.get() as validation.ContentValidator
                val themeDao = component.themeDaoProvider.get() as dao.ThemeDao
                // The DAO is wrapped before being passed on, so BillingRepository receives the
                // wrapper, not the DAO itself.
                val themeDaoWrapper = wrapper.SingleWrapper(themeDao)
                val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
                val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                BillingRepository(themeInstaller, themeRemover, checksumCalculator, archiveWriter, contentValidator, themeDaoWrapper, launcherSource, appStateSource, ioDispatcher)
            }
            10 -> {
                val unpacker = component.unpackerProvider.get() as unpack.Unpacker
                app.icons.ThemeInstaller(unpacker)
            }
            11 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                val storageManager = component.storageManagerProvider.get() as storage.StorageManager
                val archiveReader = component.archiveReaderProvider.get() as archive.ArchiveReader
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val checksumCalculator = component.checksumCalculatorProvider.get() as checksum.ChecksumCalculator
                unpack.UnpackerImpl(context, storageManager, archiveReader, ioDispatcher, checksumCalculator)
            }
            12 -> {
                val nameGenerator = component.nameGeneratorProvider.get() as naming.NameGenerator
                naming.NameProvider(nameGenerator)
            }
            13 -> naming.NameGeneratorImpl()
            14 -> archive.ArchiveReader()
            15 -> checksum.ChecksumCalculatorImpl()
            16 -> {
                val unpacker = component.unpackerProvider.get() as unpack.Unpacker
                removal.ThemeRemover(unpacker)
            }
            17 -> archive.ArchiveWriter()
            18 -> validation.ContentValidatorImpl()
            19 -> {
                val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
                val themeDao = database.themeDao()
                en.c_2.A(themeDao)
                themeDao
            }
            20 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                // The name string selects the database file. A different name opens a different
                // file, and rows written under the old one would not be seen.
                val builder = wk.b_2.p(context, ThemifyDatabase::class.java, "themify-content-database.db")
                val callback = dbsetup.DatabaseCallback(context)
                // The callback has to be added before the build call below, which is where the
                // builder's settings are read. Anything added afterwards does not reach the
                // database.
                builder.d.add(callback)
                // All migrations are registered in one call before the build. A migration left out
                // of this list is not part of the build that follows.
                builder.a(migration.Migrations.MIGRATION_1, migration.Migrations.MIGRATION_2, migration.Migrations.MIGRATION_3,
                    migration.Migrations.MIGRATION_4, migration.Migrations.MIGRATION_5, migration.Migrations.MIGRATION_6,
                    migration.Migrations.MIGRATION_7, migration.Migrations.MIGRATION_8, migration.Migrations.MIGRATION_9,
                    migration.Migrations.MIGRATION_10, migration.Migrations.MIGRATION_11, migration.Migrations.MIGRATION_12,
                    migration.Migrations.MIGRATION_13)
                // The build result is cast to ThemifyDatabase. A builder for another class would
                // fail here rather than later.
                val database = builder.b()
                database as ThemifyDatabase
            }
            21 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val scope = component.ioScopeProvider.get() as g0_2
                // plus() keeps the job of the io scope and replaces only the dispatcher element.
                // Work started in this context is therefore cancelled together with that scope.
                val dataStore = q_2.m(dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 8))
                val appPreferences = appprefs.AppPreferences(dataStore)
                val storeHolder = holder.StoreHolder(appPreferences)
                AdsRepository(storeHolder, ioDispatcher)
            }
            22 -> {
                val defaultDispatcher = s0_2.a
                en.c_2.A(defaultDispatcher)
                val job = zl.j_2.v()
                // This has the same shape as id 8, but with the dispatcher taken from s0_2.a
                // instead of s0_2.b.
                dn.b_2.U(kotlin.coroutines.f_2.a(job, defaultDispatcher))
            }
            23 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val scope = component.ioScopeProvider.get() as g0_2
                // This uses the same context pattern as the ads store above. It keeps the job of
                // the io scope with the dispatcher swapped in.
                val dataStore = q_2.m(dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 3))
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
                CombinedContentRepository(analyticsLocalSource, analyticsLogs, trackingFacade, appInfo, contentEvents, premiumEvents, crashEvents, sessionEvents, subscriptionEvents, billingEvents, widgetEvents, ioDispatcher)
            }
            24 -> {
                val screenLog = component.screenLogProvider.get() as screenlog.ScreenLog
                val themeLog = component.themeLogProvider.get() as themelog.ThemeLog
                val iconLog = component.iconLogProvider.get() as iconlog.IconLog
                val widgetLog = component.widgetLogProvider.get() as widgetlog.WidgetLog
                val wallpaperLog = component.wallpaperLogProvider.get() as wallpaperlog.WallpaperLog
                val settingsLog = component.settingsLogProvider.get() as settingslog.SettingsLog
                val purchaseLog = component.purchaseLogProvider.get() as purchaselog.PurchaseLog
                val launcherLog = component.launcherLogProvider.get() as launcherlog.LauncherLog
                analytics.AnalyticsLogs(screenLog, themeLog, iconLog, widgetLog, wallpaperLog, settingsLog, purchaseLog, launcherLog)
            }
            25 -> screenlog.ScreenLogImpl(component.eventLogProvider.get() as eventlog.EventLog)
            26 -> eventlog.EventLog()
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
            35 -> userproperties.UserPropertiesImpl(component.firebaseLogProvider.get() as firebaselog.FirebaseEventLogger)
            36 -> firebaselog.FirebaseEventLogger(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            37 -> {
                // This is double-checked locking. The outer check skips the lock once the field is
                // set. The inner check makes a second thread that waited on the lock reuse the
                // instance the first thread stored, instead of creating another.
                if (fu.a_2.a == null) {
                    synchronized(fu.a_2.b) {
                        if (fu.a_2.a == null) {
                            val app = an.b_2.E0()
                            app.a()
                            fu.a_2.a = FirebaseAnalytics.getInstance(app.a)
                        }
                    }
                }
                // Once the block above has run, the field holds a value assigned on this call or
                // an earlier one, so the non-null assertion only sees that stored value.
                fu.a_2.a!!
            }
            38 -> consentlog.ConsentLogImpl(component.firebaseLogProvider.get() as firebaselog.FirebaseEventLogger)
            39 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                appinfo.AppInfo(context)
            }
            40 -> contentevents.ContentEvents(component.firebaseTrackerProvider.get() as tracker.Tracker)
            41 -> trackerimpl.TrackerImpl(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            42 -> premiumevents.PremiumEvents(component.trackerProvider.get() as tracker.Tracker)
            43 -> compositetracker.CompositeTracker(component.trackerPropertiesProvider.get() as tracker.TrackerProperties)
            44 -> compositetracker.AppInfoTracker(component.appInfoProvider.get() as appinfo.AppInfo)
            45 -> crashevents.CrashEvents(component.crashTrackerProvider.get() as tracker.Tracker)
            46 -> trackerimpl.TrackerImpl(component.crashlyticsProvider.get() as qu.e_2)
            47 -> {
                // An absent component fails here with a named NullPointerException, instead of
                // handing a null on to the tracker built from it.
                val crashlytics = cu.g_2.c().b(qu.e_2::class.java) as qu.e_2?
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                crashlytics
            }
            48 -> sessionevents.SessionEvents(component.trackerProvider.get() as tracker.Tracker)
            49 -> {
                val tracker = component.trackerProvider.get() as tracker.Tracker
                val contextTracker = component.contextTrackerProvider.get() as tracker.Tracker
                subscriptionevents.SubscriptionEvents(tracker, contextTracker)
            }
            50 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                trackerimpl.TrackerImpl(context)
            }
            51 -> billingevents.BillingEvents(component.trackerProvider.get() as tracker.Tracker)
            52 -> widgetevents.WidgetEvents(component.trackerProvider.get() as tracker.Tracker)
            53 -> {
                val remoteConfigSource = component.remoteConfigSourceProvider.get() as app.remote.api.RemoteConfigSource
                val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
                val defaults = component.remoteConfigDefaultsProvider.get() as remoteconfigdefaults.RemoteConfigDefaults
                val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
                val json = component.jsonProvider.get() as r20.b_2
                val scope = component.appScopeProvider.get() as g0_2
                app.flow.collect.RemoteConfigManager(remoteConfigSource, premiumSource, defaults, appStateSource, json, scope)
            }
            54 -> {
                val remoteConfig = component.remoteConfigProvider.get() as uv.b_2
                val defaults = component.remoteConfigDefaultsProvider.get() as remoteconfigdefaults.RemoteConfigDefaults
                val parser = component.remoteConfigParserProvider.get() as remoteconfigparser.RemoteConfigParser
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                app.remote.api.RemoteConfigSource(remoteConfig, defaults, parser, ioDispatcher)
            }
            55 -> {
                val remoteConfig = (cu.g_2.c().b(uv.j_2::class.java) as uv.j_2).a()
                // Apply the config settings, then load the default values bundled as XML
                val settingsInit = inlineplacement.RemoteConfigSettingsBlock.INSTANCE
                val settingsBuilder = uv.g_2()
                settingsInit.invoke(settingsBuilder)
                val settings = androidx.emoji2.text.y_2(settingsBuilder)
                // Tasks.call runs the settings update on the executor held by remoteConfig and
                // returns a task at once. Nothing waits on that task, so the defaults below can be
                // parsed and submitted before the settings have been applied.
                Tasks.call(remoteConfig.c, sq.c_2(5, remoteConfig, settings))
                val context = remoteConfig.a
                // Insertion order is not kept. That does not matter, because the map is later
                // turned into a JSON object.
                val defaults = HashMap<String, String>()
                try {
                    val resources = context.resources
                    // With no resources the map stays empty, yet the code still builds and submits
                    // a container from it.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.")
                    } else {
                        // Defaults are read from the resource file that ships with the app. No
                        // network is involved in this step.
                        val xml = resources.getXml(R.xml.remote_config_defaults)
                        var eventType = xml.eventType
                        var tag: String? = null
                        var key: String? = null
                        var value: String? = null
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                // Only the innermost open element counts. A start tag nested
                                // inside key or value would replace the recorded tag.
                                tag = xml.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // A pair is stored only when an entry element closes. An entry
                                // missing its key or value is logged and dropped. If a key repeats
                                // across entries, the later one overwrites the earlier, because
                                // the map is a HashMap.
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.")
                                    }
                                    // Both are reset after each entry, so a key or value never
                                    // carries into the next entry. An entry lacking one of them is
                                    // dropped even if the previous entry had it.
                                    key = null
                                    value = null
                                }
                                // The tag is cleared on every end tag. Text between elements, such
                                // as after a closing key and before the next value, therefore
                                // reaches no branch and is ignored.
                                tag = null
                            } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                // Text under any element other than key or value, including text
                                // sitting directly in an entry, is only logged and never stored. A
                                // second key or value inside one entry replaces the first.
                                when (tag) {
                                    "key" -> key = xml.text
                                    "value" -> value = xml.text
                                    else -> Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.")
                                }
                            }
                            // next() can throw, and the catch blocks below only log. Entries
                            // committed before the error stay in the map and are still applied, so
                            // a malformed file yields partial defaults rather than none.
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }
                val container: vv.g_2
                try {
                    val containerBuilder = vv.g_2.c()
                    // If the map cannot be turned into a container, the method returns the config
                    // object without submitting any defaults. Callers then get an object that has
                    // only whatever defaults it held before.
                    containerBuilder.a = JSONObject(defaults as Map<*, *>)
                    container = containerBuilder.a()
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    Tasks.forResult<Any?>(null)
                    return remoteConfig
                }
                // The follow-up task runs only if the first one succeeds. The provider returns
                // before either finishes, so reads right after construction may not see the XML
                // defaults yet.
                remoteConfig.f.d(container).onSuccessTask(pu.h_2.INSTANCE, b0.j0(1))
                remoteConfig
            }
            56 -> remoteconfigdefaults.RemoteConfigDefaultsImpl()
            57 -> remoteconfigparser.RemoteConfigParser()
            58 -> {
                val themePreferences = themeprefs.ThemePreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val iconPreferences = iconprefs.IconPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val widgetPreferences = widgetprefs.WidgetPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val wallpaperPreferences = wallpaperprefs.WallpaperPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val launcherPreferences = launcherprefs.LauncherPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val ratingPreferences = ratingprefs.RatingPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val onboardingPreferences = onboardingprefs.OnboardingPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val notificationPreferences = notificationprefs.NotificationPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val paywallPreferences = paywallprefs.PaywallPreferences(component.preferencesDataStoreProvider.get() as v3.i_2)
                val scope = component.appScopeProvider.get() as g0_2
                val preferencesHub = app.ads2.PreferencesHub(themePreferences, iconPreferences, widgetPreferences, wallpaperPreferences, launcherPreferences, ratingPreferences, onboardingPreferences, notificationPreferences, paywallPreferences, scope)
                val localSource = prefslocal.PreferencesLocalSource(preferencesHub)
                val json = component.jsonProvider.get() as r20.b_2
                val jsonWrapper = wrapper.SingleWrapper(json)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                RemoteConfigRepository(localSource, jsonWrapper, ioDispatcher)
            }
            59 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val scope = component.ioScopeProvider.get() as g0_2
                // This uses the same context pattern as the other stores in this class. Each call
                // creates a new store object.
                q_2.m(dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 11))
            }
            60 -> dn.b_2.g0(q1_2.s)
            61 -> {
                val paywallFacade = component.paywallFacadeProvider.get() as paywall.PaywallFacade
                val paywallUiState = component.paywallUiStateProvider.get() as paywallui.PaywallUiState
                val lordaRenSet = component.lordaRenSetProvider.get() as bridge.LordaRenSet
                val configSource = component.configSourceProvider.get() as domain.ConfigSource
                val subscriptionEvents = component.subscriptionEventsProvider.get() as subscriptionevents.SubscriptionEvents
                val contentSource = component.contentSourceProvider.get() as domain.ContentSource
                val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                // The same dispatcher value is passed twice: once wrapped and once as is.
                val dispatcherWrapper = wrapper.SingleWrapper(ioDispatcher)
                en.c_2.A(ioDispatcher)
                subscription.SubscriptionManagerImpl(paywallFacade, paywallUiState, lordaRenSet, configSource, subscriptionEvents, contentSource, connectivitySource, dispatcherWrapper, ioDispatcher)
            }
            62 -> {
                val paywallFlow = component.paywallFlowProvider.get() as paywallflow.PaywallFlowSource
                val paywallEvents = component.paywallEventsProvider.get() as paywallevents.PaywallEvents
                paywall.PaywallFacade(paywallFlow, paywallEvents)
            }
            63 -> {
                val paywallLoader = component.paywallLoaderProvider.get() as paywallloader.PaywallLoader
                val paywallPrices = component.paywallPricesProvider.get() as paywallprice.PaywallPrices
                val paywallEvents = component.paywallEventsProvider.get() as paywallevents.PaywallEvents
                val lordaRenSet = component.lordaRenSetProvider.get() as bridge.LordaRenSet
                paywallflow.PaywallFlow(paywallLoader, paywallPrices, paywallEvents, lordaRenSet)
            }
            64 -> {
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val paywallPrices = component.paywallPricesProvider.get() as paywallprice.PaywallPrices
                val lordaRenSet = component.lordaRenSetProvider.get() as bridge.LordaRenSet
                paywallloader.PaywallLoader(ioDispatcher, paywallPrices, lordaRenSet)
            }
            65 -> {
                val lordaRenSet = component.lordaRenSetProvider.get() as bridge.LordaRenSet
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                paywallprice.PaywallPricesImpl(lordaRenSet, ioDispatcher)
            }
            66 -> {
                val snPriceBridge = component.snPriceBridgeProvider.get() as pricebridge.SnPriceBridge
                val snStateBridge = component.snStateBridgeProvider.get() as statebridge.SnStateBridge
                val snEventBridge = component.snEventBridgeProvider.get() as app.events2.SnEventBridge
                val fenveLixBridge = component.fenveLixBridgeProvider.get() as bannerbridge.FenveLixBridge
                bridge.LordaRenSet(snPriceBridge, snStateBridge, snEventBridge, fenveLixBridge)
            }
            67 -> pricebridge.SnPriceBridgeImpl()
            68 -> statebridge.SnStateBridgeImpl()
            69 -> eventbridge.SnEventBridgeImpl()
            70 -> bannerbridge.FenveLixBridgeImpl()
            71 -> paywallevents.PaywallEventsImpl(component.appScopeProvider.get() as g0_2)
            72 -> paywallui.PaywallUiState()
            73 -> {
                val localContentSource = AppComponentImpl.localContentSource(component)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                LaunchDataRepository(localContentSource, ioDispatcher)
            }
            74 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                module.ModuleProvides.provideDataStore(context, ioDispatcher, component.ioScopeProvider.get() as g0_2, app.emit.PreferencesSerializer(2))
            }
            75 -> availabilityevents.AvailabilityEventsImpl(component.trackerProvider.get() as tracker.Tracker)
            76 -> {
                val imageCache = component.imageCacheProvider.get() as imagecache.ImageCache
                val imageFiles = component.imageFilesProvider.get() as imagefiles.ImageFiles
                val imageEvents = component.imageEventsProvider.get() as imageevents.ImageEvents
                val imageSizing = component.imageSizingProvider.get() as imagesizing.ImageSizing
                val imageRepository = component.imageRepositoryProvider.get() as ImageRepository
                val imageStorage = component.imageStorageProvider.get() as imagestorage.ImageStorage
                val imageSource = component.imageSourceProvider.get() as domain.ImageSource
                val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
                val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
                val imageState = component.imageStateProvider.get() as imagestate.ImageState
                val sessionRepository = component.sessionRepositoryProvider.get() as repository.SessionRepository
                val scope = component.appScopeProvider.get() as g0_2
                imagepipeline.ImagePipelineImpl(imageCache, imageFiles, imageEvents, imageSizing, imageRepository, imageStorage, imageSource, premiumSource, appStateSource, imageState, sessionRepository, scope)
            }
            77 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                imagecache.ImageCacheImpl(context)
            }
            78 -> {
                val context = component.applicationContextModule.a
                en.c_2.A(context)
                imagefiles.ImageFilesImpl(context)
            }
            79 -> imageevents.ImageEventsImpl(component.appScopeProvider.get() as g0_2)
            80 -> imagesizing.ImageSizing()
            81 -> {
                val ioDispatcher = s0_2.b
                en.c_2.A(ioDispatcher)
                val appListStore: b4_2 = AppComponentImpl.appListStore(component)
                ImageRepository(ioDispatcher, appListStore)
            }
            82 -> module.ModuleProvides.provideImageDao(component.themifyDatabaseProvider.get() as ThemifyDatabase)
            83 -> imagemapper.ImageMapper(component.dtoMapperProvider.get() as dto.DtoMapper)
            84 -> dto.DtoMapper()
            85 -> {
                val context = module.ModuleProvides.provideContext(component.applicationContextModule)
                imagestorage.ImageStorage(context)
            }
            86 -> {
                val apps: LauncherApps = AppComponentImpl.launcherApps(component)
                val ioDispatcher = module.ModuleProvides.provideIoDispatcher()
                val installedApps = AppComponentImpl.installedApps(component)
                AppLauncherRepository(apps, ioDispatcher, installedApps)
            }
            87 -> {
                val context = module.ModuleProvides.provideContext(component.applicationContextModule)
                cache.CacheDirectoryImpl(context)
            }
            88 -> {
                val context = module.ModuleProvides.provideContext(AppComponentImpl.getApplicationContextModule(component))
                wallpaperfiles.WallpaperFiles(context)
            }
            89 -> imagestate.ImageState()
            90 -> {
                val localStoreConfig = AppComponentImpl.getLocalStoreConfigProvider(component).get() as LocalStoreConfig
                val imagePipeline = AppComponentImpl.getImagePipelineProvider(component).get() as imagepipeline.ImagePipeline
                val homeEvents = AppComponentImpl.getHomeEventsProvider(component).get() as homeevents.HomeEvents
                val scope = AppComponentImpl.getAppScopeProvider(component).get() as g0_2
                homescreen.HomeScreenManagerImpl(localStoreConfig, imagePipeline, homeEvents, scope)
            }
            91 -> {
                val launcherHolder: LauncherHolder = AppComponentImpl.launcherHolder(component)
                val ioDispatcher = module.ModuleProvides.provideIoDispatcher()
                LocalStoreConfig(launcherHolder, ioDispatcher)
            }
            92 -> {
                val tracker = AppComponentImpl.getTrackerProvider(component).get() as tracker.Tracker
                homeevents.HomeEvents(tracker)
            }
            93 -> {
                val iconFilesAdapter = AppComponentImpl.iconFilesAdapter(component)
                val iconPacksAdapter = AppComponentImpl.iconPacksAdapter(component)
                // The parser is created inline, so each RemoteRepository built here has its own.
                val iconParser = iconparser.IconParser()
                val ioDispatcher = module.ModuleProvides.provideIoDispatcher()
                RemoteRepository(iconFilesAdapter, iconPacksAdapter, iconParser, ioDispatcher)
            }
            94 -> module.ModuleProvides.provideIconDao(AppComponentImpl.getThemifyDatabaseProvider(component).get() as ThemifyDatabase)
            95 -> {
                val contentApi = AppComponentImpl.getContentApiProvider(component).get() as api.ContentApi
                val wallpaperApi = AppComponentImpl.getWallpaperApiProvider(component).get() as api.WallpaperApi
                val dtoMapper = AppComponentImpl.getDtoMapperProvider(component).get() as dto.DtoMapper
                val contentMapper = AppComponentImpl.getContentMapperProvider(component).get() as mapper.ContentMapper
                val categoryApi = AppComponentImpl.getCategoryApiProvider(component).get() as api.CategoryApi
                remote.RemoteContentSourceImpl(contentApi, wallpaperApi, dtoMapper, contentMapper, categoryApi)
            }
            96 -> module.ModuleProvides.provideContentApi(AppComponentImpl.getRetrofitProvider(component).get() as u0_2)
            97 -> module.ModuleProvides.provideRetrofit(AppComponentImpl.getOkHttpClientProvider(component).get() as h0_2, AppComponentImpl.getJsonProvider(component).get() as r20.b_2)
            98 -> module.ModuleProvides.provideOkHttpClient(AppComponentImpl.getLoggingInterceptorProvider(component).get() as h30.c_2)
            99 -> module.ModuleProvides.provideLoggingInterceptor()
            else -> throw AssertionError(providerId)
        }
    }

    /**
     * This handles ids 100 to 199. Any other id that reaches it throws an AssertionError carrying
     * the id.
     */
    fun createFrom100() : Any = when (providerId) {
        100 -> {
            val retrofit = component.retrofitProvider.get() as u0_2
            // The API object is created from the same shared client setup that ids 96 and 103 use.
            val wallpaperApi = retrofit.b(api.WallpaperApi::class.java) as api.WallpaperApi
            en.c_2.A(wallpaperApi)
            wallpaperApi
        }
        101 -> mapper.ContentMapper(component.jsonParserProvider.get() as parsing.JsonParser)
        102 -> parsing.JsonParser(component.jsonProvider.get() as r20.b_2)
        103 -> {
            val retrofit = component.retrofitProvider.get() as u0_2
            val categoryApi = retrofit.b(api.CategoryApi::class.java) as api.CategoryApi
            en.c_2.A(categoryApi)
            categoryApi
        }
        104 -> {
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val defaultDispatcher = s0_2.a
            en.c_2.A(defaultDispatcher)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            theming.ThemeApplierImpl(themeSource, appStateSource, launcherSource, defaultDispatcher, ioDispatcher)
        }
        105 -> {
            val settingsHolder: SettingsHolder = AppComponentImpl.settingsHolder(component)
            val purchaseSource = component.purchaseSourceProvider.get() as domain.PurchaseSource
            val productSource = component.productSourceProvider.get() as domain.ProductSource
            val analyticsLogs = component.analyticsLogsProvider.get() as analytics.AnalyticsLogs
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            ContentRepositoryImpl2(settingsHolder, purchaseSource, productSource, analyticsLogs, ioDispatcher)
        }
        106 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            val scope = component.ioScopeProvider.get() as g0_2
            val contentPreviewPreferencesSerializer = app.emit.PreferencesSerializer(1)
            // The context keeps the job of the io scope and replaces only its dispatcher, as in
            // the other stores here.
            q_2.l(contentPreviewPreferencesSerializer, null, dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 13), 6)
        }
        107 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val contentDao: ContentDao = database.contentDao()
            en.c_2.A(contentDao)
            contentDao
        }
        108 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val previewDao: LiveWallpaperPreviewDao = database.liveWallpaperPreviewDao()
            en.c_2.A(previewDao)
            previewDao
        }
        109 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            val scope = component.ioScopeProvider.get() as g0_2
            val wallpaperPreferencesSerializer = app.emit.PreferencesSerializer(3)
            // This follows the same construction as the content preview store above, with its own
            // serializer instance.
            q_2.l(wallpaperPreferencesSerializer, null, dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 14), 6)
        }
        110 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val contentDao: ContentDao2 = database.contentDao2()
            en.c_2.A(contentDao)
            contentDao
        }
        111 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val favoriteDao = database.favoriteDao()
            en.c_2.A(favoriteDao)
            favoriteDao
        }
        112 -> {
            val remoteSource = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            val remoteWrapper = wrapper.SingleWrapper(remoteSource)
            val remoteSource1 = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            val imageLoader = component.imageLoaderProvider.get() as images.ImageLoader
            val imagePair = holder.DependencyPair(imageLoader, remoteSource1)
            val remoteSource2 = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            // The third request for the remote source is the one wrapped in the adapter. The first
            // is wrapped, and the second goes into the pair.
            val remoteAdapter = adapter.SourceAdapter(remoteSource2)
            val launcherHolder = LauncherHolder(remoteWrapper, imagePair, remoteAdapter)
            val settingsHolder: SettingsHolder = AppComponentImpl.settingsHolder(component)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            DebugSettingsRepository(launcherHolder, settingsHolder, ioDispatcher)
        }
        113 -> {
            val cacheDirectory = component.cacheDirectoryProvider.get() as cache.CacheDirectory
            val client = component.okHttpClientProvider.get() as h0_2
            images.ImageLoaderImpl(cacheDirectory, client)
        }
        114 -> {
            component.loggingInterceptorProvider.get() as h30.c_2
            val builder = u20.g0_2()
            val unit = TimeUnit.SECONDS
            // Two builder timeouts are set to 30 seconds (30 000 ms) each, and the third below
            // uses the same 30 seconds.
            builder.b(30L, unit)
            builder.a(30L, unit)
            builder.x = v20.b_2.b(30L, unit)
            h0_2(builder)
        }
        115 -> {
            val interceptor = h30.c_2()
            // The level is set on the object after construction, so every call returns a new
            // interceptor at BASIC.
            interceptor.c = h30.a_2.BASIC
            interceptor
        }
        116 -> {
            val remoteSource = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            val remoteWrapper = wrapper.SingleWrapper(remoteSource)
            val remoteSource1 = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            val imageLoader = component.imageLoaderProvider.get() as images.ImageLoader
            val imagePair = holder.DependencyPair(imageLoader, remoteSource1)
            val remoteSource2 = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            val remoteAdapter = adapter.SourceAdapter(remoteSource2)
            val launcherHolder = LauncherHolder(remoteWrapper, imagePair, remoteAdapter)
            val settingsHolder: SettingsHolder = AppComponentImpl.settingsHolder(component)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            ThemeRepository(launcherHolder, settingsHolder, ioDispatcher)
        }
        117 -> {
            val appLovinInitializer = component.appLovinInitializerProvider.get() as applovin.AppLovinInitializer
            val contentSource = component.contentSourceProvider.get() as domain.ContentSource
            val configSource = component.configSourceProvider.get() as domain.ConfigSource
            val mediationController = component.mediationControllerProvider.get() as mediation.MediationController
            val consentManager = component.consentManagerProvider.get() as app.consent3.ConsentManager
            val appAdsController = component.appAdsControllerProvider.get() as appads.AppAdsController
            val interstitialController = component.interstitialControllerProvider.get() as InterstitialController
            val rewardedController = component.rewardedControllerProvider.get() as rewarded.RewardedController
            val appOpenController = component.appOpenControllerProvider.get() as appopen.AppOpenController
            val adsCoordinator = component.adsCoordinatorProvider.get() as adscoordination.AdsCoordinatorApi
            val adPlacements = component.adPlacementsProvider.get() as placements.AdPlacements
            val scope = component.appScopeProvider.get() as g0_2
            ads.AdsManagerImpl(appLovinInitializer, contentSource, configSource, mediationController, consentManager, appAdsController, interstitialController, rewardedController, appOpenController, adsCoordinator, adPlacements, scope)
        }
        118 -> applovin.AppLovinInitializerImpl(component.appLovinSdkProvider.get() as AppLovinSdk)
        119 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val instance = AppLovinSdk.getInstance(context)
            en.c_2.A(instance)
            instance
        }
        120 -> {
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val sdk = component.appLovinSdkProvider.get() as AppLovinSdk
            val sdkAdapter = adapter.SourceAdapter(sdk)
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val scope = component.appScopeProvider.get() as g0_2
            mediation.MediationControllerImpl(adUnitIds, sdkAdapter, adsSettingsSource, appStateSource, scope)
        }
        121 -> adconfig.AdUnitIds()
        122 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            val scope = component.ioScopeProvider.get() as g0_2
            // The preferences store is built inline, so AdsState gets a store of its own rather
            // than one taken from a provider.
            val dataStore = q_2.m(dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 7))
            val adsPreferences = adsprefs.AdsPreferences(dataStore)
            val localizationDao = component.localizationDaoProvider.get() as LocalizationDao
            val adsDao = component.adsDaoProvider.get() as dao.AdsDao
            val adsState = AdsState(adsPreferences, localizationDao, adsDao)
            repository.AdsStateRepository(adsState, ioDispatcher)
        }
        123 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val localizationDao: LocalizationDao = database.localizationDao()
            en.c_2.A(localizationDao)
            localizationDao
        }
        124 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val adsDao = database.adsDao()
            en.c_2.A(adsDao)
            adsDao
        }
        125 -> {
            val consentForm = component.consentFormProvider.get() as consentform.ConsentForm
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val consentAnalytics = component.consentAnalyticsProvider.get() as consentanalytics.ConsentAnalytics
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            val scope = component.appScopeProvider.get() as g0_2
            ConsentController(consentForm, appStateSource, consentAnalytics, storageManager, scope)
        }
        126 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val scope = component.appScopeProvider.get() as g0_2
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            val consentInfo = component.consentInfoProvider.get() as ump.ConsentInfo
            consentform.ConsentFormImpl(context, scope, storageManager, consentInfo)
        }
        127 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val scope = component.appScopeProvider.get() as g0_2
            ump.ConsentInfo(context, scope)
        }
        128 -> consentanalytics.ConsentAnalytics()
        129 -> {
            val bannerAdManager = component.bannerAdManagerProvider.get() as banner.BannerAdManager
            val configSource = component.configSourceProvider.get() as domain.ConfigSource
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val scope = component.appScopeProvider.get() as g0_2
            AppController(bannerAdManager, configSource, premiumSource, scope)
        }
        130 -> {
            val scope = component.appScopeProvider.get() as g0_2
            val bannerAdSource = component.bannerAdSourceProvider.get() as ads3.AdSource
            banner.BannerAdManager(bannerAdSource, scope)
        }
        131 -> {
            val adLoader = component.adLoaderProvider.get() as adloader.AdLoader
            val adRequestFactory = AppComponentImpl.adRequestFactory(component)
            adsource.BannerAdSource(adLoader, adRequestFactory)
        }
        132 -> {
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val scope = component.appScopeProvider.get() as g0_2
            val mainScope = component.mainScopeProvider.get() as g0_2
            adloader.AdLoader(adUnitIds, context, scope, mainScope)
        }
        133 -> {
            val mainDispatcher = (h20.s_2.a as d20.d_2).e
            en.c_2.A(mainDispatcher)
            val job = zl.j_2.v()
            // This has the same shape as ids 8 and 22, with the dispatcher read from h20.s_2.a.
            dn.b_2.U(kotlin.coroutines.f_2.a(job, mainDispatcher))
        }
        134 -> {
            val interstitialAdManager = component.interstitialAdManagerProvider.get() as interstitialads.InterstitialAdManager
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val mediationController = component.mediationControllerProvider.get() as mediation.MediationController
            val adFrequencyLimiter = component.adFrequencyLimiterProvider.get() as frequency.AdFrequencyLimiter
            val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val sessionRepository = component.sessionRepositoryProvider.get() as repository.SessionRepository
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val scope = component.appScopeProvider.get() as g0_2
            AppOpenInterstitialManager(interstitialAdManager, premiumSource, adsSettingsSource, mediationController, adFrequencyLimiter, connectivitySource, sessionRepository, appStateSource, scope)
        }
        135 -> {
            val interstitialAdSource = component.interstitialAdSourceProvider.get() as ads3.AdSource
            val scope = component.appScopeProvider.get() as g0_2
            interstitialads.InterstitialAdManager(interstitialAdSource, scope)
        }
        136 -> {
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val adRequestFactory = AppComponentImpl.adRequestFactory(component)
            val scope = component.ioScopeProvider.get() as g0_2
            adsource.InterstitialAdSource(storageManager, adUnitIds, adRequestFactory, scope)
        }
        137 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val scope = component.appScopeProvider.get() as g0_2
            frequency.AdFrequencyLimiter(premiumSource, scope)
        }
        138 -> {
            val rewardedAdManager = component.rewardedAdManagerProvider.get() as rewardedads.RewardedAdManager
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val contentSource = component.contentSourceProvider.get() as domain.ContentSource
            val premiumEvents = component.premiumEventsProvider.get() as premiumevents.PremiumEvents
            val mediationController = component.mediationControllerProvider.get() as mediation.MediationController
            val nativeAdsGate = component.nativeAdsGateProvider.get() as adgate.NativeAdsGate
            val scope = component.appScopeProvider.get() as g0_2
            rewarded.RewardedControllerImpl(rewardedAdManager, premiumSource, adsSettingsSource, contentSource, premiumEvents, mediationController, nativeAdsGate, scope)
        }
        139 -> {
            val rewardedAdSource = component.rewardedAdSourceProvider.get() as ads3.AdSource
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            rewardedads.RewardedAdManager(rewardedAdSource, ioDispatcher)
        }
        140 -> {
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val adRequestFactory = AppComponentImpl.adRequestFactory(component)
            adsource.AdSourceImpl(storageManager, adUnitIds, adRequestFactory)
        }
        141 -> {
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val scope = component.appScopeProvider.get() as g0_2
            NativeAdsDummy(adsSettingsSource, premiumSource, scope)
        }
        142 -> {
            val appOpenAdManager = component.appOpenAdManagerProvider.get() as app.ads.state2.AppOpenAdManager
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val adTimer = component.adTimerProvider.get() as adtiming.AdTimer
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val sessionRepository = component.sessionRepositoryProvider.get() as repository.SessionRepository
            val adFrequencyLimiter = component.adFrequencyLimiterProvider.get() as frequency.AdFrequencyLimiter
            val scope = component.appScopeProvider.get() as g0_2
            AppOpenStateController(appOpenAdManager, premiumSource, adTimer, adsSettingsSource, connectivitySource, sessionRepository, adFrequencyLimiter, scope)
        }
        143 -> {
            val appOpenAdSource = component.appOpenAdSourceProvider.get() as ads3.AdSource
            val scope = component.appScopeProvider.get() as g0_2
            app.ads.state2.AppOpenAdManager(appOpenAdSource, scope)
        }
        144 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val adRequestFactory = AppComponentImpl.adRequestFactory(component)
            adsource.AdSourceImpl(context, adUnitIds, adRequestFactory, 0)
        }
        145 -> adtiming.AdTimerImpl()
        146 -> {
            val bannerAdManager = component.bannerAdManagerProvider.get() as banner.BannerAdManager
            val appOpenAdManager = component.appOpenAdManagerProvider.get() as app.ads.state2.AppOpenAdManager
            val rewardedAdManager = component.rewardedAdManagerProvider.get() as rewardedads.RewardedAdManager
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val interstitialAdManager = component.interstitialAdManagerProvider.get() as interstitialads.InterstitialAdManager
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val scope = component.appScopeProvider.get() as g0_2
            AdsCoordinator(bannerAdManager, appOpenAdManager, rewardedAdManager, nativeAdManager, interstitialAdManager, appStateSource, adsSettingsSource, scope)
        }
        147 -> {
            val nativeAdSource = component.nativeAdSourceProvider.get() as ads3.AdSource
            val nativeAdViewFactory = component.nativeAdViewFactoryProvider.get() as adview.NativeAdViewFactory
            val scope = component.appScopeProvider.get() as g0_2
            NativeAdManager(nativeAdSource, nativeAdViewFactory, scope)
        }
        148 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val adUnitIds = component.adUnitIdsProvider.get() as adconfig.AdUnitIds
            val adRequestFactory = AppComponentImpl.adRequestFactory(component)
            adsource.AdSourceImpl(context, adUnitIds, adRequestFactory, 1)
        }
        149 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            adview.NativeAdViewFactory(context)
        }
        150 -> {
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val bannerPlacement = component.bannerPlacementProvider.get() as bannerplacement.BannerPlacement
            val inlinePlacement = component.inlinePlacementProvider.get() as inlineplacement.InlinePlacement
            val feedPlacement = component.feedPlacementProvider.get() as feedplacement.FeedPlacement
            val sessionRepository = component.sessionRepositoryProvider.get() as repository.SessionRepository
            val scope = component.appScopeProvider.get() as g0_2
            placements.AdPlacementsImpl(nativeAdManager, bannerPlacement, inlinePlacement, feedPlacement, sessionRepository, scope)
        }
        151 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as g0_2
            bannerplacement.BannerPlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        152 -> adcounter.AdCounter()
        153 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as g0_2
            inlineplacement.InlinePlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        154 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adCounter = component.adCounterProvider.get() as adcounter.AdCounter
            val nativeAdManager = component.nativeAdManagerProvider.get() as NativeAdManager
            val scope = component.appScopeProvider.get() as g0_2
            feedplacement.FeedPlacementImpl(premiumSource, themeSource, adCounter, nativeAdManager, scope)
        }
        155 -> {
            val eventQueue = component.eventQueueProvider.get() as app.analytics.queue.EventQueue
            val eventTracker = component.eventTrackerProvider.get() as eventtracking.EventTracker
            eventhub.EventHub(eventQueue, eventTracker)
        }
        156 -> app.analytics.queue.EventQueue()
        157 -> eventtracking.EventTracker(component.trackerProvider.get() as tracker.Tracker)
        158 -> screentracking.ScreenTracker(component.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
        159 -> {
            val scope = component.appScopeProvider.get() as g0_2
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val notificationChannels = component.notificationChannelsProvider.get() as notificationchannels.NotificationChannels
            notifications.NotificationScheduler(scope, context, notificationChannels)
        }
        160 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            notificationchannels.NotificationChannelsImpl(context)
        }
        161 -> timeprovider.TimeProvider()
        162 -> flags.FeatureFlags()
        163 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val categoryDao = component.categoryDaoProvider.get() as dao.CategoryDao
            val json = component.jsonProvider.get() as r20.b_2
            dbsetup.DatabasePrepopulator(context, categoryDao, json)
        }
        164 -> {
            val lordaRenSet = component.lordaRenSetProvider.get() as bridge.LordaRenSet
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            bridgerepo.LordaRenRepository(lordaRenSet, ioDispatcher)
        }
        // The factory receives this provider itself. Ids 165 to 185 hand out factory indices 0 to
        // 9, each exactly once: 185 takes 0, 165 takes 1, up to 184 taking 9.
        165 -> ServiceFactory(this, 1)
        166 -> rating.RatingController(component.ratingStateProvider.get() as ratingstore.RatingState)
        167 -> ratingstore.RatingStateImpl()
        168 -> ServiceFactory(this, 2)
        169 -> ServiceFactory(this, 3)
        170 -> ServiceFactory(this, 4)
        171 -> {
            // values() returns the constants in declaration order, so the tabs keep that order.
            // For example, three constants give a list of size 3 in the same sequence. An enum
            // with no constants gives an empty Tabs.
            val types = tabs.TabType.values()
            // The list is sized up front to the number of constants, since exactly one tab is
            // added per constant.
            val list = ArrayList<tabs.Tab>(types.size)
            for (type in types) {
                list.add(tabs.Tab(type.key))
            }
            tabs.Tabs(list)
        }
        172 -> ServiceFactory(this, 5)
        173 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            // The literal matches Context.ALARM_SERVICE. A null result fails at the cast instead
            // of being returned.
            context.getSystemService("alarm") as AlarmManager
        }
        174 -> ServiceFactory(this, 6)
        175 -> {
            val assistantSource = component.assistantSourceProvider.get() as assistant.AssistantSource
            val assistantAdapter = adapter.SourceAdapter(assistantSource)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            WallpaperContentRepository(assistantAdapter, ioDispatcher)
        }
        176 -> {
            val assistantApi = component.assistantApiProvider.get() as api.AssistantApi
            val dtoMapper = component.dtoMapperProvider.get() as dto.DtoMapper
            val contentMapper = component.contentMapperProvider.get() as mapper.ContentMapper
            val assistantCache = component.assistantCacheProvider.get() as assistantcache.AssistantCache
            assistant.AssistantSourceImpl(assistantApi, dtoMapper, contentMapper, assistantCache)
        }
        177 -> {
            val retrofit = component.assistantRetrofitProvider.get() as u0_2
            // The assistant API is created from its own client setup at id 178, not the one used
            // for the content and wallpaper APIs.
            val assistantApi = retrofit.b(api.AssistantApi::class.java) as api.AssistantApi
            en.c_2.A(assistantApi)
            assistantApi
        }
        178 -> {
            val client = component.assistantClientProvider.get() as h0_2
            val json = component.jsonProvider.get() as r20.b_2
            val builder = t0_2()
            builder.a(System.getProperty("themify.server", "https://") + "api.example/cms-app-api/")
            val contentType = q10.q_2.g("application/json")
            val serializer = th.d_2(json)
            val converterFactory = th.a_2(contentType, serializer)
            // The converter is added to the builder's list before the build call at the end. A
            // factory added after that would not be used.
            builder.d.add(converterFactory)
            // A null client fails here with the message "client == null", before it is stored in
            // the builder.
            Objects.requireNonNull(client, "client == null")
            builder.b = client
            // The client from the assistant client provider is set just before the build, so the
            // assistant API uses its 15-second timeouts.
            builder.b()
        }
        179 -> {
            component.contentLoggingInterceptorProvider.get() as h30.c_2
            val builder = u20.g0_2()
            val unit = TimeUnit.SECONDS
            // This client uses 15 seconds for the two builder timeouts, half the 30 used at id
            // 114. It sets nothing on the field that id 114 assigns.
            builder.b(15L, unit)
            builder.a(15L, unit)
            h0_2(builder)
        }
        180 -> {
            val json = component.jsonProvider.get() as r20.b_2
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            assistantcache.AssistantCacheImpl(json, ioDispatcher)
        }
        181 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            // The literal matches Context.TELEPHONY_SERVICE. A null result fails at the cast,
            // before DeviceInfo is built.
            val manager = context.getSystemService("phone") as TelephonyManager
            val deviceContext = component.applicationContextModule.a
            en.c_2.A(deviceContext)
            device.DeviceInfo(deviceContext, manager)
        }
        182 -> ServiceFactory(this, 7)
        183 -> ServiceFactory(this, 8)
        184 -> ServiceFactory(this, 9)
        185 -> ServiceFactory(this, 0)
        186 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val instance = AppWidgetManager.getInstance(context)
            en.c_2.A(instance)
            instance
        }
        187 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            // The host id comes from a resource value. Every call makes a new host object for that
            // same id.
            AppWidgetHost(context, R.id.app_widget_host_id)
        }
        188 -> widgetbus.WidgetEventBus()
        189 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            shortcuts.ShortcutManager(context)
        }
        190 -> {
            val iconSource = component.iconSourceProvider.get() as domain.IconSource
            val scope = component.appScopeProvider.get() as g0_2
            iconsync.IconSync(iconSource, scope)
        }
        191 -> {
            val widgetSource = component.widgetSourceProvider.get() as domain.WidgetSource
            val widgetEventBus = component.widgetEventBusProvider.get() as widgetbus.WidgetEventBus
            val widgetPair = holder.DependencyPair(widgetSource, widgetEventBus)
            val connectivitySource = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            // The network and state conditions each make their own get() calls. They receive the
            // same two sources, but in the opposite order from their declaration here.
            val networkCondition = widgetconditions.NetworkCondition(appStateSource, connectivitySource)
            val appStateSource1 = component.appStateSourceProvider.get() as domain.AppStateSource
            val connectivitySource1 = component.connectivitySourceProvider.get() as domain.ConnectivitySource
            val stateCondition = widgetconditions.StateCondition(appStateSource1, connectivitySource1)
            val themeSetup: ThemeSetup = AppComponentImpl.themeSetup(component)
            widgetupdate.WidgetUpdater(widgetPair, networkCondition, stateCondition, themeSetup)
        }
        192 -> {
            val badgeDao = component.badgeDaoProvider.get() as BadgeDao
            val launcherDataStore = component.launcherDataStoreProvider.get() as v3.i_2
            // The store is wrapped first, and that holder then goes, together with the badge DAO,
            // into the holder that LocalCellRepository receives.
            val dataStoreHolder = LauncherHolder(launcherDataStore)
            val launcherHolder = LauncherHolder(badgeDao, dataStoreHolder)
            // The mapper is created inline and not shared with any other provider in this class.
            val cellMapper = cellmapper.CellMapper()
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            LocalCellRepository(launcherHolder, cellMapper, ioDispatcher)
        }
        193 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val badgeDao: BadgeDao = database.badgeDao()
            en.c_2.A(badgeDao)
            badgeDao
        }
        194 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            val scope = component.ioScopeProvider.get() as g0_2
            val launcherPreferencesSerializer = app.emit.PreferencesSerializer(0)
            // This follows the same construction as the other serializer-based stores. The
            // serializer is created new on every call.
            q_2.l(launcherPreferencesSerializer, null, dn.b_2.U(scope.coroutineContext.plus(ioDispatcher)), q6.i_2(context, 10), 6)
        }
        195 -> {
            val imageLoader = component.imageLoaderProvider.get() as images.ImageLoader
            val remoteSource = component.remoteContentSourceProvider.get() as remote.RemoteContentSource
            // The image loader and remote source travel together as one bundle argument into
            // LocalizationRepository.
            val sourceBundle = holder.DependencyBundle(imageLoader, remoteSource)
            val installedApps = AppComponentImpl.installedApps(component)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            LocalizationRepository(sourceBundle, installedApps, ioDispatcher)
        }
        196 -> {
            val installedApps = AppComponentImpl.installedApps(component)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            ContentRepositoryImpl(installedApps, ioDispatcher)
        }
        197 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            wallpapersetter.WallpaperSetter(context)
        }
        198 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            val defaultDispatcher = s0_2.a
            en.c_2.A(defaultDispatcher)
            val storageManager = component.storageManagerProvider.get() as storage.StorageManager
            bitmaps.BitmapLoader(context, ioDispatcher, defaultDispatcher, storageManager)
        }
        199 -> {
            val eventSources = AppComponentImpl.eventSources(component)
            val messagingHelper = component.firebaseMessagingHelper()
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            EventRepository(eventSources, messagingHelper, ioDispatcher)
        }
        else -> throw AssertionError(providerId)
    }

    /**
     * This handles ids 200 to 224. Ids from 225 to 299 pass the block check in get() and are
     * rejected here.
     */
    fun feautre() : Any = when (providerId) {
        200 -> {
            val widgetDao = component.widgetDaoProvider.get() as dao.WidgetDao
            val cellDao = component.cellDaoProvider.get() as CellDao
            // Both DAOs are grouped into one pair before they reach WidgetDataSource.
            val daoPair = holder.DaoPair(widgetDao, cellDao)
            val manager = component.appWidgetManagerProvider.get() as AppWidgetManager
            val json = component.jsonProvider.get() as r20.b_2
            // The JSON instance is wrapped in an adapter instead of being passed in directly.
            val jsonAdapter = adapter.SourceAdapter(json)
            val contextModule = component.applicationContextModule
            val context = contextModule.a
            en.c_2.A(context)
            // The context and the package manager come from the same module field. packageContext
            // is the same object as context, read a second time.
            val packageContext = contextModule.a
            en.c_2.A(packageContext)
            val packageManager: PackageManager = packageContext.packageManager
            en.c_2.A(packageManager)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            WidgetDataSource(daoPair, manager, jsonAdapter, context, packageManager, ioDispatcher)
        }
        201 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val widgetDao = database.widgetDao()
            en.c_2.A(widgetDao)
            widgetDao
        }
        202 -> {
            val database = component.themifyDatabaseProvider.get() as ThemifyDatabase
            val cellDao: CellDao = database.cellDao()
            en.c_2.A(cellDao)
            cellDao
        }
        203 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            renderer.PreviewRenderer(context)
        }
        204 -> {
            val eventQueue = component.eventQueueProvider.get() as app.analytics.queue.EventQueue
            val appStateSource = component.appStateSourceProvider.get() as domain.AppStateSource
            val scope = component.appScopeProvider.get() as g0_2
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            eventsync.EventSync(eventQueue, appStateSource, scope, ioDispatcher)
        }
        205 -> {
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            filehash.FileHasher(ioDispatcher)
        }
        206 -> searchevents.SearchEvents(component.trackerProvider.get() as tracker.Tracker)
        207 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            assets.AssetReader(context, ioDispatcher)
        }
        208 -> {
            val ratingState = component.ratingStateProvider.get() as ratingstore.RatingState
            val adsSettingsSource = component.adsSettingsSourceProvider.get() as domain.AdsSettingsSource
            val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val reviewManager = component.reviewManagerProvider.get() as reviews.ReviewManager
            repository.RatingRepository(ratingState, adsSettingsSource, launcherSource, reviewManager)
        }
        209 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            reviews.ReviewManagerImpl(context)
        }
        210 -> cleanup.CacheCleaner(component.storageManagerProvider.get() as storage.StorageManager)
        211 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val featureFlags = component.featureFlagsProvider.get() as flags.FeatureFlags
            val scope = component.appScopeProvider.get() as g0_2
            featuregate.FeatureGate(premiumSource, featureFlags, scope)
        }
        212 -> wallpaperactions.WallpaperActions(component.wallpaperSetterProvider.get() as wallpapersetter.WallpaperSetter)
        213 -> {
            val premiumSource = component.premiumSourceProvider.get() as domain.PremiumSource
            val scope = component.appScopeProvider.get() as g0_2
            premiumstate.PremiumStateHolder(premiumSource, scope)
        }
        214 -> lockscreen.LockScreenWallpaperActions(component.wallpaperSetterProvider.get() as wallpapersetter.WallpaperSetter)
        215 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val appInfo = component.appInfoProvider.get() as appinfo.AppInfo
            share.ShareHelper(context, appInfo)
        }
        216 -> appvisibility.AppVisibility(component.ioScopeProvider.get() as g0_2)
        217 -> deeplinks.DeepLinkParser(component.jsonProvider.get() as r20.b_2)
        218 -> navigation.Navigator()
        219 -> shareevents.ShareEvents(component.trackerProvider.get() as tracker.Tracker)
        220 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val wallpaperBackup = wallpaperbackup.WallpaperBackup(context)
            val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val adsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
            val themeActionFactory = AppComponentImpl.themeActionFactory(component)
            val themeSource1 = component.themeSourceProvider.get() as domain.ThemeSource
            val iconActionFactory = component.iconActionFactory()
            val widgetActionFactory = component.widgetActionFactory()
            // The icon apply action is built inline from a second theme source request and two
            // fresh factories.
            val iconApplyAction = iconactions.IconApplyAction(themeSource1, iconActionFactory, widgetActionFactory)
            launchersetup.LauncherSetup(wallpaperBackup, launcherSource, themeSource, adsManager, themeActionFactory, iconApplyAction)
        }
        221 -> catalogevents.CatalogEvents(component.trackerProvider.get() as tracker.Tracker)
        222 -> {
            val launcherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val themeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val catalogEvents = component.catalogEventsProvider.get() as catalogevents.CatalogEvents
            val adsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
            val fontThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val fontIconFactory = component.iconActionFactory()
            val fontWidgetFactory = component.widgetActionFactory()
            // The font and sticker actions each get their own theme source request and their own
            // pair of factories. None of these are shared between the two actions.
            val fontAction = fontactions.FontAction(fontThemeSource, fontIconFactory, fontWidgetFactory)
            val stickerThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val stickerIconFactory = component.iconActionFactory()
            val stickerWidgetFactory = component.widgetActionFactory()
            val stickerAction = stickeractions.StickerAction(stickerThemeSource, stickerIconFactory, stickerWidgetFactory)
            val themeActionSource = component.themeSourceProvider.get() as domain.ThemeSource
            // The theme action takes its own theme source request and is separate from the theme
            // apply action built below.
            val themeAction = themeactions.ThemeAction(themeActionSource, 1)
            val supportThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            // This ActionSupport is built from a theme source. The two built below take the
            // dispatcher instead and are separate objects for the sticker and theme flows.
            val actionSupport = actionsupport.ActionSupport(supportThemeSource)
            val stickerLauncherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val stickerApplyThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val stickerConfigSource = component.configSourceProvider.get() as domain.ConfigSource
            val stickerAdsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            // The sticker flow gets its own ActionSupport, so no state is shared with the theme
            // flow's support built further down.
            val stickerSupport = actionsupport.ActionSupport(ioDispatcher)
            val stickerApplyAction = stickeractions.StickerApplyAction(stickerApplyThemeSource, stickerConfigSource, stickerAdsManager, stickerSupport, 1)
            // The sticker apply action is paired with its own launcher source. The theme flow
            // below bundles its own launcher source and action the same way.
            val stickerPair = holder.DependencyPair(stickerLauncherSource, stickerApplyAction, 0)
            val themeLauncherSource = component.launcherSourceProvider.get() as domain.LauncherSource
            val themeApplySource = component.themeSourceProvider.get() as domain.ThemeSource
            val themeConfigSource = component.configSourceProvider.get() as domain.ConfigSource
            val themeAdsManager = component.adsManagerProvider.get() as app.ads.max.AdsManager
            en.c_2.A(ioDispatcher)
            val themeSupport = actionsupport.ActionSupport(ioDispatcher)
            val themeApplyAction = themeactions.ThemeApplyAction(themeApplySource, themeConfigSource, themeAdsManager, themeSupport, 1)
            // The bundle couples the theme flow's launcher source with its apply action, just as
            // the pair above does for stickers.
            val themeBundle = holder.DependencyBundle(themeLauncherSource, themeApplyAction, 0)
            val iconThemeSource = component.themeSourceProvider.get() as domain.ThemeSource
            val iconActionFactory = component.iconActionFactory()
            val widgetActionFactory = component.widgetActionFactory()
            val iconApplyAction = iconactions.IconApplyAction(iconThemeSource, iconActionFactory, widgetActionFactory)
            val iconSource = component.iconSourceProvider.get() as domain.IconSource
            val iconCache = component.iconCacheProvider.get() as iconcache.IconCache
            val widgetIconAction = widgetactions.WidgetIconAction(iconSource, iconCache)
            en.c_2.A(ioDispatcher)
            // Every dependency here comes from a separate get() call. Whether the many theme,
            // launcher and config sources are the same objects is up to their providers.
            CatalogStore(launcherSource, themeSource, catalogEvents, adsManager, fontAction, stickerAction, themeAction, actionSupport, stickerPair, themeBundle, iconApplyAction, widgetIconAction, ioDispatcher)
        }
        223 -> {
            val context = component.applicationContextModule.a
            en.c_2.A(context)
            val imageState = component.imageStateProvider.get() as imagestate.ImageState
            val ioDispatcher = s0_2.b
            en.c_2.A(ioDispatcher)
            imagesaver.ImageSaver(context, imageState, ioDispatcher)
        }
        224 -> imageformat.ImageFormat()
        else -> throw AssertionError(providerId)
    }
}
