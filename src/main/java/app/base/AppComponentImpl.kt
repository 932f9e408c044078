/*
 * Holds the application-wide object graph: one AppComponentImpl serves many entry-point interfaces
 * and keeps one Provider field per integer binding id. Each field is built as
 * ServiceProvider(this, id) and wrapped by Dagger's DoubleCheck, or SingleCheck for worker
 * factories, so each binding is created on its first get() and then reused. Interface members and
 * methods cast those Provider<*> values unchecked, so a field wired to the wrong id fails only
 * when first read. Factory methods and the companion's static helpers build new use cases,
 * installers, data sources and preference DataStores on each call from the cached singletons.
 * workerFactory() hands the worker factories to Hilt by class name.
 */
package app.base

import activity.ActivityCallbacks
import app.ads.preview.AdRevenue
import analytics.AnalyticsHandler
import android.content.pm.LauncherApps
import app.sync5.NotificationLocalDataSource
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import appstate.AppStateComponent
import androidx.datastore.core.DataStore
import app.icons.ThemeComponentInstaller
import app.sync5.WallpaperLocalDataSource
import com.cyridex.themify.core.datastore.WallpaperPreferences
import app.activity.ActivityStore
import app.banner.option.InjectedDataProvider
import app.consent2.ConsentSource
import app.lifecycle.ActivityLifecycleManager
import app.toggle.ConsentFlowHolder
import appstate.AppStateHolder
import entrypoints.AnrEntryPoint
import quaveria.AnrStorageClient
import app.bitmap.WallpaperController
import worker.WorkerFactoryEntryPoint
import app.content.LoadAndCacheCdnMetaUseCase
import app.cohort4.CohortRefreshUseCase
import app.cohort2.CohortPreferences
import app.content.WallpaperContentLocalDataSource
import app.wallpaper.flow.ContentLoader2
import app.report.CrashReportBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.content2.ScreenCellDao
import dao.SettingsDao
import consent.ConsentComponent
import desktop.AddEmptyCellsToLastDesktopPageUseCase
import app.grid4.CellPlacer
import app.grid4.CellSplitter
import app.grid4.CheckDesktopPagesUseCase
import app.grid4.WidgetGridManager as GridCellsRefresher
import app.grid4.GridSpanSetup
import app.grid4.ThemeSetup
import app.grid4.GridCellsRefresher as WidgetGridManager
import events.EventTracker
import extra.ExtraHandler
import app.fetch.PreviewImageResolver
import flow.FlowHandler
import dagger.hilt.android.flags.FragmentGetContextFix
import app.grid3.GridPageAllocator
import app.ads.ui.ComposeHelpers
import holders.LocalizationHolder
import app.icons.ItemListProvider
import preferences.LauncherPreferences as ThemeInstallPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lang.LanguageSource
import app.launcher2.DataHolder as ControllerHolder
import app.launcher2.DataHolder
import app.launcher2.LauncherHolder
import local.SettingsRepository
import applifecycle.LifecycleComponent
import app.lifecycle.AdsLifecycleController
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import crashlytics.CrashlyticsLogger
import ads.collect.NotificationPreferences
import preferences.AppPreferences
import app.navigation.compose.PrefsFileFactory
import pricing.PricingHandler
import reports.ReportSettings
import repository.AnalyticsRepository
import app.sync5.AppLauncherRepository as ApplicationRepository
import repository.CellRepository
import repository.ContentRepository
import repository.DebugRepository
import repository.FileRepository
import repository.LocalizationContentRepository
import repository.ThemifyWidgetRepository
import app.resources.ResourceProvider
import local.SettingsHolder
import app.cohort.CohortSource
import storage.PreferenceStore
import dispatch.AppStore
import app.sync5.RemoteRepository
import app.sync5.ThemeRepository
import app.sync5.WallpaperContentRepository
import localization.LocalizationEntryPoint
import time.TimeManager
import toggle.ToggleListener
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.grid4.SetupGridSpanSettingsUseCase
import device.useragent.UserAgentPicker
import app.debug.notification.AppUtils
import app.wallpaper.ApplyWallpaperUseCase
import dravonia.FileStoreProvider
import app.syvifen.ThemifyWidgetInstaller
import app.syvifen.WidgetInstaller
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap

/**
 * One instance serves every interface listed here and holds one provider field per binding id.
 * Properties are assigned in declaration order while `this` is already passed to each
 * ServiceProvider call, so any field declared further down is still null
 * until construction ends. No provider may be asked for a value before then.
 */
class AppComponentImpl(
    applicationContextModule: ApplicationContextModule,
) : AppComponent,
    ConsentComponent,
    EventTracker,
    AnalyticsHandler,
    LocalizationEntryPoint,
    ActivityCallbacks,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    AppStateComponent,
    ToggleListener,
    LifecycleComponent,
    FlowHandler,
    PricingHandler,
    AnrEntryPoint,
    WorkerFactoryEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint,
    ExtraHandler {

    /**
     * Always the same object as this. Being the first property initialized, it is already set when
     * the first ServiceProvider receives this.
     */
    @JvmField
    val appComponentImpl: AppComponentImpl = this

    /** The activity-retained component builder Hilt's activity component manager asks for. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

    /** The service component builder Hilt's service component manager asks for. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(this)

    /** No flag disables Hilt's fragment context fix. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Binding 3, the field applicationStateManagerProvider, cast to AppStateHolder on every read.
     * DoubleCheck makes every read after the first return the same object. A binding of another
     * type would throw ClassCastException here, not at construction.
     */
    override val appState: AppStateHolder
        get() = applicationStateManagerProvider.get() as AppStateHolder

    /**
     * Binding 145, read through startupModeManagerProvider and cast to AdsLifecycleController. The
     * property name and the field name differ; the cast alone fixes the type callers get.
     */
    override val lifecycle: AdsLifecycleController
        get() = startupModeManagerProvider.get() as AdsLifecycleController

    /**
     * Binding 159. The DoubleCheck wrapper makes every call return one shared AnrStorageClient.
     */
    override fun anrReporter(): AnrStorageClient = anrStorageClientProvider.get() as AnrStorageClient

    /**
     * Binding 125 via consentControllerProvider, the same cached object on every read.
     */
    override val consent: ConsentSource
        get() = consentControllerProvider.get() as ConsentSource

    /**
     * Binding 7, one shared ActivityLifecycleManager for every caller of this property.
     */
    override val sessionTracker: ActivityLifecycleManager
        get() = activityLifecycleManagerProvider.get() as ActivityLifecycleManager

    /**
     * Binding 13, read through nameGeneratorProvider and cast to ActivityStore. The cast, not the
     * field name, decides what callers receive.
     */
    override val activityBlocker: ActivityStore
        get() = nameGeneratorProvider.get() as ActivityStore

    /**
     * Binding 162 via keepScreenOnManagerProvider, cast to ConsentFlowHolder on each read.
     */
    override val toggle: ConsentFlowHolder
        get() = keepScreenOnManagerProvider.get() as ConsentFlowHolder

    /**
     * Binding 164 via priceRepositoryProvider, cast to InjectedDataProvider. Repeated calls never
     * create a second instance.
     */
    override fun provider(): InjectedDataProvider = priceRepositoryProvider.get() as InjectedDataProvider

    /**
     * Kept for the companion's helpers, which pass it to
     * ApplicationContextModule_ProvideContextFactory.provideContext whenever they need the
     * application Context. The component holds no Context field of its own.
     */
    @JvmField
    val applicationContextModule: ApplicationContextModule = applicationContextModule

    // Each ServiceProvider id selects the binding that provider creates.
    @JvmField
    val applicationStateManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            3
        )
    )

    /**
     * Binding 4. No method of this class reads it directly. Like every DoubleCheck field, its
     * object is created on the first get() and cached for the component's life.
     */
    @JvmField
    val networkMonitorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            4
        )
    )

    /**
     * Binding 2. contentSourceProvider further down is a second name for this same provider
     * object.
     */
    @JvmField
    val applicationStateRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            2
        )
    )

    /**
     * Binding 1. Ids do not follow declaration order: this field, with id 1, is the fourth
     * provider declared. Matching a field to its binding means reading the number passed to
     * ServiceProvider.
     */
    @JvmField
    val contentRefresherProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            1
        )
    )

    /**
     * Binding 7, the source of the sessionTracker property.
     */
    @JvmField
    val activityLifecycleManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            7
        )
    )

    /**
     * Binding 8. appScopeProvider and the companion's getAppScopeProvider both hand out this very
     * provider, so all three names share one scope instance.
     */
    @JvmField
    val coroutineScopeProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            8
        ))

    @JvmField
    val lifecycleStateHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            6
        )
    )

    /**
     * Binding 13, which backs activityBlocker; that property casts the value to ActivityStore.
     */
    @JvmField
    val nameGeneratorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            13
        )
    )

    /**
     * Binding 12, also reachable under the alias storageManagerProvider.
     */
    @JvmField
    val activityProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            12
        )
    )

    @JvmField
    val configHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            14
        )
    )

    @JvmField
    val billingBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            15
        )
    )

    @JvmField
    val billingServiceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            11
        )
    )

    @JvmField
    val billingServiceHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            10
        )
    )

    @JvmField
    val billingHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            16
        )
    )

    @JvmField
    val productLookupProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            17
        )
    )

    @JvmField
    val qonversionAnalyticsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            18
        )
    )

    /**
     * Binding 20, returned as a raw Provider<*> by the companion's getProvider20.
     */
    @JvmField
    val themifyDatabaseProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            20
        ))

    @JvmField
    val premiumStatusDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            19
        ))

    /**
     * Binding 22, a CoroutineScope shared by the four static helpers that build preference
     * DataStores. Each helper takes its coroutineContext and adds Dispatchers.IO, so every store
     * it feeds runs on IO under the same parent context. ioScopeProvider is this same provider.
     */
    @JvmField
    val dataStoreScopeProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            22
        ))

    /**
     * Binding 21, cast to DebugRepository by loadAndCacheCdnMetaUseCase, cohortRefreshUseCase and
     * applyWallpaperUseCase, which therefore share one instance. launcherSourceProvider is another
     * name for it.
     */
    @JvmField
    val debugRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            21
        )
    )

    @JvmField
    val eventLogProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            26
        )
    )

    @JvmField
    val screenPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            25
        )
    )

    @JvmField
    val contentPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            27
        )
    )

    @JvmField
    val cohortPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            28
        )
    )

    @JvmField
    val billingPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            29
        )
    )

    @JvmField
    val adsPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            30
        )
    )

    @JvmField
    val onboardingPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            31
        )
    )

    @JvmField
    val notificationPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            32
        )
    )

    @JvmField
    val abTestPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            33
        )
    )

    /**
     * Binding 24. analyticsLogsProvider aliases it.
     */
    @JvmField
    val appPropertiesProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            24
        ))

    @JvmField
    val firebaseAnalyticsProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            37
        ))

    @JvmField
    val firebaseLogProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            36
        )
    )

    @JvmField
    val userPropertiesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            35
        )
    )

    @JvmField
    val consentLogProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            38
        )
    )

    @JvmField
    val trackingFacadeProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            34
        ))

    /**
     * Binding 39, aliased as appInfoProvider.
     */
    @JvmField
    val adEventBusProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            39
        )
    )

    @JvmField
    val firebaseTrackerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            41
        )
    )

    @JvmField
    val contentEventsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            40
        )
    )

    @JvmField
    val eventQueueProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            44
        )
    )

    /**
     * Binding 43. trackerProvider and the companion's getTrackerProvider return this same
     * provider.
     */
    @JvmField
    val amplitudeSenderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            43
        )
    )

    /**
     * Binding 42, aliased as premiumEventsProvider.
     */
    @JvmField
    val amplitudeTrackerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            42
        )
    )

    /**
     * Binding 47, aliased as crashlyticsProvider.
     */
    @JvmField
    val firebaseCrashlyticsProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            47
        ))

    @JvmField
    val crashlyticsSenderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            46
        )
    )

    /**
     * Binding 45, cast to CrashlyticsLogger by gridCellsRefresher, themifyWidgetInstaller and
     * widgetInstaller. It has two more names, crashEventsProvider and installPreferencesProvider,
     * and all three fields hold the same object.
     */
    @JvmField
    val crashlyticsLoggerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            45
        )
    )

    @JvmField
    val sessionEventsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            48
        )
    )

    @JvmField
    val appsflyerSenderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            50
        )
    )

    /**
     * Binding 49. subscriptionEventsProvider aliases it.
     */
    @JvmField
    val bannerEventSenderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            49
        )
    )

    @JvmField
    val billingEventsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            51
        )
    )

    @JvmField
    val widgetEventsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            52
        )
    )

    /**
     * Binding 23, cast to AnalyticsRepository in cohortRefreshUseCase and aliased as
     * appStateSourceProvider.
     */
    @JvmField
    val analyticsRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            23
        )
    )

    /**
     * Binding 9. configSourceProvider is its second name.
     */
    @JvmField
    val billingRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            9
        )
    )

    @JvmField
    val firebaseRemoteConfigProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            55
        ))

    /**
     * Binding 56, aliased as remoteConfigDefaultsProvider.
     */
    @JvmField
    val remoteConfigPropertyProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            56
        )
    )

    @JvmField
    val remoteConfigParserProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            57
        )
    )

    @JvmField
    val remoteConfigProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            54
        )
    )

    @JvmField
    val remoteConfigPreferenceStoreProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            59
        ))

    /**
     * Binding 60, the shared kotlinx.serialization Json. gridCellsRefresher,
     * themifyWidgetInstaller and createCrashReportBuilder cast it to Json, and getJsonProvider
     * returns the provider itself.
     */
    @JvmField
    val jsonProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            60
        ))

    /**
     * Binding 58 has two aliases, premiumSourceProvider and premiumContentRepositoryProvider, so
     * three fields hold this one provider.
     */
    @JvmField
    val remoteConfigRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            58
        )
    )

    /**
     * Binding 53, declared after 54 to 60 although its id is lower. Declaration position and id
     * are unrelated throughout this class.
     */
    @JvmField
    val remoteConfigManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            53
        )
    )

    @JvmField
    val snPriceBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            67
        )
    )

    @JvmField
    val snStateBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            68
        )
    )

    @JvmField
    val snEventBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            69
        )
    )

    @JvmField
    val fenveLixBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            70
        )
    )

    @JvmField
    val lordaRenDelegateProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            66
        ))

    @JvmField
    val bannerStateHandlerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            65
        )
    )

    @JvmField
    val bannerEventHandlerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            64
        )
    )

    @JvmField
    val appStateHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            71
        )
    )

    @JvmField
    val bannerFragmentHandlerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            63
        )
    )

    @JvmField
    val fenveLixProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            62
        )
    )

    @JvmField
    val snUpdaterProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            72
        )
    )

    /**
     * Binding 74, which createMediaSessionFactory casts to
     * DataStore<ReviewApplicationPreferences>. Generic types are erased at run time, so that cast
     * checks only DataStore. A store of another preference type would pass it and fail later, when
     * its data is read.
     */
    @JvmField
    val controllerPreferenceStoreProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            74
        ))

    /**
     * Binding 73. connectivitySourceProvider names the same provider.
     */
    @JvmField
    val launchRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            73
        )
    )

    @JvmField
    val bannerLifecycleListenerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            61
        )
    )

    @JvmField
    val retentionEventsTrackerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            75
        )
    )

    @JvmField
    val notificationBuilderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            77
        )
    )

    @JvmField
    val contextStateSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            78
        )
    )

    @JvmField
    val badgeEventSinkProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            79
        )
    )

    @JvmField
    val tokenProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            80
        )
    )

    /**
     * Binding 82, cast to SettingsDao in createSettingsHolder.
     */
    @JvmField
    val settingsDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            82
        ))

    /**
     * Binding 84, also exposed as dtoMapperProvider and through the companion's
     * getDtoMapperProvider.
     */
    @JvmField
    val provider84: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            84
        )
    )

    /**
     * Binding 83, read by both createSettingsHolder and provideSettingsHolder. The notification
     * and settings data sources they build therefore share one PreviewImageResolver.
     */
    @JvmField
    val previewImageResolverProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            83
        )
    )

    /**
     * Binding 81, aliased as itemSourceHolderProvider.
     */
    @JvmField
    val notificationRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            81
        )
    )

    @JvmField
    val contextHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            85
        )
    )

    /**
     * Binding 87, cast to FileStoreProvider in createCrashReportBuilder and also named
     * cacheDirectoryProvider.
     */
    @JvmField
    val fileStoreProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            87
        )
    )

    /**
     * Binding 88. Among this class's methods, only createCrashReportBuilder reads it.
     */
    @JvmField
    val reportSettingsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            88
        )
    )

    /**
     * Binding 86. createThemeSetup reads it twice, once for ThemeSetup and once for its
     * CellSplitter, and DoubleCheck makes both reads the same ApplicationRepository.
     */
    @JvmField
    val applicationRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            86
        )
    )

    @JvmField
    val serviceLookupProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            89
        )
    )

    /**
     * Binding 76. The companion's getImagePipelineProvider returns this provider.
     */
    @JvmField
    val notificationSchedulerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            76
        )
    )

    /**
     * Binding 91, returned as is by getLocalStoreConfigProvider.
     */
    @JvmField
    val localStoreConfigProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            91
        )
    )

    /**
     * Binding 92 goes by two more names: amplitudeHolderProvider and the companion's
     * getHomeEventsProvider.
     */
    @JvmField
    val provider92: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            92
        )
    )

    /**
     * Binding 90, cast to AppStore in createThemeSetup.
     */
    @JvmField
    val appStoreProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            90
        )
    )

    /**
     * Binding 94, cast to LocalizationDao by createLocalizationHolderFromDao. categoryDaoProvider
     * is the same provider.
     */
    @JvmField
    val localizationDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            94
        ))

    /**
     * Binding 99, reached as contentLoggingInterceptorProvider and through
     * getLoggingInterceptorProvider. It is a different provider from loggingInterceptorProvider,
     * binding 115.
     */
    @JvmField
    val provider99: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            99
        ))

    /**
     * Binding 98, the provider getOkHttpClientProvider returns. okHttpClientProvider, binding 114,
     * is a separate provider.
     */
    @JvmField
    val provider98: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            98
        ))

    /**
     * Binding 97, aliased as retrofitProvider and returned by getRetrofitProvider.
     */
    @JvmField
    val provider97: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            97
        ))

    /**
     * Binding 96, aliased as contentApiProvider and returned by getContentApiProvider.
     */
    @JvmField
    val provider96: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            96
        ))

    /**
     * Binding 100, aliased as wallpaperApiProvider and returned by getWallpaperApiProvider.
     */
    @JvmField
    val provider100: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            100
        ))

    @JvmField
    val jsonParserProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            102
        )
    )

    /**
     * Binding 101, aliased as contentMapperProvider and returned by getContentMapperProvider.
     */
    @JvmField
    val provider101: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            101
        )
    )

    /**
     * Binding 103, aliased as categoryApiProvider and returned by getCategoryApiProvider.
     */
    @JvmField
    val provider103: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            103
        ))

    /**
     * Binding 95, read as a LanguageSource by createControllerHolder and
     * createLocalizationHolderFromLanguageSource; both get the same cached object.
     */
    @JvmField
    val cdnRemoteDataSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            95
        )
    )

    /**
     * Binding 93, cast to LocalizationContentRepository in localizationLoader and twice in
     * createContentLoader, and aliased as iconSourceProvider.
     */
    @JvmField
    val localizationContentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            93
        )
    )

    /**
     * Binding 106, cast without a type-argument check to DataStore<ContentPreviewPreferences> in
     * provideSettingsHolder.
     */
    @JvmField
    val settingsPreferenceStoreProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            106
        ))

    /**
     * Binding 107 here and binding 108 below are the two DAOs that messagingComponent passes to
     * every new WallpaperContentLocalDataSource.
     */
    @JvmField
    val contentDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            107
        ))

    @JvmField
    val liveWallpaperPreviewDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            108
        ))

    /**
     * Binding 109, the DataStore<WallpaperPreferences> that eventSources wraps in a new
     * WallpaperLocalDataSource on each call.
     */
    @JvmField
    val messagingPreferenceStoreProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            109
        ))

    @JvmField
    val contentDao2Provider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            110
        ))

    /**
     * Binding 111, the ScreenCellDao given to SettingsHolder. launcherScreenCellDaoProvider,
     * binding 193, is a different binding.
     */
    @JvmField
    val screenCellDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            111
        ))

    /**
     * Binding 115. getLoggingInterceptorProvider returns provider99, not this field.
     */
    @JvmField
    val loggingInterceptorProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            115
        ))

    /**
     * Binding 114. getOkHttpClientProvider returns provider98 rather than this field.
     */
    @JvmField
    val okHttpClientProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            114
        ))

    /**
     * Binding 113, one object that firebaseMessagingHelper casts to ThemeComponentInstaller and
     * createControllerHolder casts to ItemListProvider. Both casts must hold for the same
     * instance.
     */
    @JvmField
    val downloadDataSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            113
        )
    )

    @JvmField
    val themesContentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            112
        )
    )

    @JvmField
    val wallpapersContentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            116
        )
    )

    /**
     * Binding 105, the ContentRepository behind createContentLoader. themeSourceProvider is the
     * same provider.
     */
    @JvmField
    val contentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            105
        )
    )

    /**
     * Binding 104, cast to CohortSource in loadAndCacheCdnMetaUseCase.
     */
    @JvmField
    val cohortSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            104
        )
    )

    @JvmField
    val appLovinSdkProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            119
        ))

    @JvmField
    val adSdkProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            118
        )
    )

    @JvmField
    val appIdentifiersProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            121
        )
    )

    @JvmField
    val unblockedContentDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            123
        ))

    @JvmField
    val adsImpressionDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            124
        ))

    @JvmField
    val adsRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            122
        )
    )

    @JvmField
    val adsDebugSettingsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            120
        )
    )

    /**
     * Binding 127, also named consentInfoProvider.
     */
    @JvmField
    val contextScopeHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            127
        )
    )

    @JvmField
    val consentManagementPlatformManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            126
        )
    )

    @JvmField
    val appsFlyerCreatorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            128
        )
    )

    /**
     * Binding 125, the source the consent property reads.
     */
    @JvmField
    val consentControllerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            125
        )
    )

    @JvmField
    val mainScopeProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            133
        ))

    @JvmField
    val adsManagerProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            132
        ))

    @JvmField
    val bannerAdFactoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            131
        )
    )

    @JvmField
    val adRefreshManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            130
        )
    )

    @JvmField
    val appControllerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            129
        )
    )

    @JvmField
    val interstitialAdFactoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            136
        )
    )

    @JvmField
    val interstitialManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            135
        )
    )

    @JvmField
    val startupConfigLoaderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            137
        )
    )

    @JvmField
    val appOpenInterstitialManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            134
        )
    )

    @JvmField
    val rewardedAdFactoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            140
        )
    )

    @JvmField
    val rewardedAdsManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            139
        )
    )

    @JvmField
    val adsConfigManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            141
        )
    )

    @JvmField
    val rewardedAdsInteractorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            138
        )
    )

    @JvmField
    val appOpenAdFactoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            144
        )
    )

    @JvmField
    val appOpenAdManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            143
        )
    )

    /**
     * Binding 145, which the lifecycle property reads.
     */
    @JvmField
    val startupModeManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            145
        )
    )

    @JvmField
    val appOpenStateControllerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            142
        )
    )

    @JvmField
    val nativeAdFactoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            148
        )
    )

    @JvmField
    val nativeAdViewCacheProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            149
        ))

    @JvmField
    val nativeAdManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            147
        )
    )

    @JvmField
    val adsCoordinatorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            146
        )
    )

    /**
     * Binding 152, aliased as adCounterProvider.
     */
    @JvmField
    val pageRangeResolverProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            152
        )
    )

    @JvmField
    val evbeRenThemesTabProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            151
        )
    )

    @JvmField
    val evbeRenStillWallpapersTabProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            153
        )
    )

    @JvmField
    val evbeRenLiveWallpapersTabProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            154
        )
    )

    @JvmField
    val evbeRenCoordinatorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            150
        )
    )

    @JvmField
    val adLoaderHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            117
        )
    )

    /**
     * Binding 5, aliased as startupInitializerProvider.
     */
    @JvmField
    val startupDependenciesProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            5
        )
    )

    /**
     * Binding 0 sits near the end of the declarations. Its position says nothing about when it is
     * created; that happens on its first get().
     */
    @JvmField
    val provider0: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            0
        )
    )

    @JvmField
    val deepLinkBridgeProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            156
        )
    )

    @JvmField
    val eventTrackerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            157
        )
    )

    @JvmField
    val provider155: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            155
        )
    )

    @JvmField
    val provider158: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            158
        )
    )

    /**
     * Binding 160, cast to TimeManager in gridCellsRefresher.
     */
    @JvmField
    val timeManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            160
        )
    )

    /**
     * Binding 159, the result of anrReporter().
     */
    @JvmField
    val anrStorageClientProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            159
        )
    )

    @JvmField
    val provider161: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            161
        )
    )

    /**
     * Binding 162, behind the toggle property.
     */
    @JvmField
    val keepScreenOnManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            162
        )
    )

    @JvmField
    val provider163: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            163
        )
    )

    /**
     * Binding 164, behind provider().
     */
    @JvmField
    val priceRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            164
        )
    )

    /**
     * Binding 167 has two aliases, ratingStateProvider and alarmManagersProvider.
     */
    @JvmField
    val blockerAdsSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            167
        )
    )

    @JvmField
    val provider166: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            166
        )
    )

    /**
     * Worker factory providers are wrapped with SingleCheck instead of DoubleCheck. There are ten of
     * them, with ids 165, 168, 169, 170, 172, 174, 182, 183, 184 and 185, and they are exactly the
     * ones registered in workerFactories().
     */
    @JvmField
    val blockAdsByTimeoutWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            165
        )
    )

    /**
     * Binding 168. SingleCheck caches the first value without locking, so two threads reading it
     * at once may each create a factory. workerFactory() registers it under the
     * DeleteAllNotificationBadgeAfterBootCompleteWorker class name.
     */
    @JvmField
    val deleteAllNotificationBadgeAfterBootCompleteWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            168
        )
    )

    /**
     * Binding 169, registered under the OpenApplicationByClickingNotificationWorker class name.
     */
    @JvmField
    val openApplicationByClickingNotificationWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            169
        )
    )

    /**
     * Binding 171 sits among the worker factories but uses DoubleCheck and is not in
     * workerFactory()'s map. urlFilterProvider is its other name.
     */
    @JvmField
    val provider171: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            171
        )
    )

    /**
     * Binding 170, registered under the PrecacheWorker class name.
     */
    @JvmField
    val precacheWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            170
        )
    )

    @JvmField
    val alarmManagerProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            173
        ))

    /**
     * Binding 172, registered under the SetBlockAdsReadinessWorker class name.
     */
    @JvmField
    val setBlockAdsReadinessWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            172
        )
    )

    @JvmField
    val assistantClientProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            179
        ))

    @JvmField
    val assistantRetrofitProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            178
        ))

    @JvmField
    val assistantApiProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            177
        ))

    /**
     * Binding 180, aliased as assistantCacheProvider.
     */
    @JvmField
    val metaHeaderRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            180
        )
    )

    @JvmField
    val provider176: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            176
        )
    )

    /**
     * Binding 175, cast to RemoteRepository in loadAndCacheCdnMetaUseCase.
     */
    @JvmField
    val remoteRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            175
        )
    )

    /**
     * Binding 181, the UserAgentPicker shared by loadAndCacheCdnMetaUseCase, localizationLoader
     * and the LocalizationFetcher in createContentLoader. iconCacheProvider is another name for
     * it.
     */
    @JvmField
    val userAgentPickerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            181
        )
    )

    /**
     * Binding 174, registered under the SyncContentWorker class name.
     */
    @JvmField
    val syncContentWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            174
        )
    )

    /**
     * Binding 182, registered under the SyncFullPreviewContentHintCohortWorker class name.
     */
    @JvmField
    val syncFullPreviewContentHintCohortWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            182
        )
    )

    /**
     * Binding 183, registered under the SyncLauncherCellsWorker class name.
     */
    @JvmField
    val syncLauncherCellsWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            183
        )
    )

    /**
     * Binding 184, registered under the SyncUserCohortWorker class name.
     */
    @JvmField
    val syncUserCohortWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            184
        )
    )

    /**
     * Binding 185, registered under the SyncUserRetentionWorker class name.
     */
    @JvmField
    val syncUserRetentionWorkerFactoryProvider: javax.inject.Provider<*> = dagger.internal.SingleCheck.provider(
        ServiceProvider(
            this,
            185
        )
    )

    @JvmField
    val appWidgetManagerProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            186
        ))

    @JvmField
    val appWidgetHostProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            187
        ))

    /**
     * Binding 188, cast to GridPageAllocator by addEmptyCellsToLastDesktopPageUseCase,
     * gridCellsRefresher, themifyWidgetInstaller (twice), gridSpanSetup and createThemeSetup. One
     * cached allocator serves all of them, and widgetEventBusProvider aliases it.
     */
    @JvmField
    val gridPageAllocatorProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            188
        ))

    @JvmField
    val provider189: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            189
        )
    )

    @JvmField
    val localizationManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            190
        )
    )

    @JvmField
    val launcherScreenCellDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            193
        ))

    @JvmField
    val launcherDataStoreProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            194
        ))

    /**
     * Binding 192, the CellRepository that every grid method reads. themifyWidgetInstaller alone
     * calls get() on it three times in its own body, directly and for CellPlacer and
     * WidgetGridManager, and receives the same instance each time.
     */
    @JvmField
    val cellRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            192
        )
    )

    /**
     * Binding 195, cast to ThemeRepository in createThemeSetup and aliased as themeStoreProvider.
     */
    @JvmField
    val themeRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            195
        )
    )

    /**
     * Binding 196, cast to FileRepository by widgetInstaller and createThemeSetup.
     */
    @JvmField
    val fileRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            196
        )
    )

    /**
     * Binding 197, cast to ResourceProvider in createThemeSetup. wallpaperSetterProvider is the
     * same provider.
     */
    @JvmField
    val resourceProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            197
        )
    )

    /**
     * Binding 198 here and binding 199 below feed each new ApplyWallpaperUseCase.
     */
    @JvmField
    val wallpaperControllerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            198
        )
    )

    @JvmField
    val wallpaperContentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            199
        )
    )

    @JvmField
    val availableWidgetDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            201
        ))

    @JvmField
    val widgetOnScreenDaoProvider: javax.inject.Provider<*> =
        dagger.internal.DoubleCheck.provider(ServiceProvider(
            this,
            202
        ))

    /**
     * Binding 200, the ThemifyWidgetRepository read by gridCellsRefresher, widgetInstaller and
     * three times in themifyWidgetInstaller's body, including the one handed to
     * GetWidgetOnScreenDataByIdAndTypeUseCase. widgetSourceProvider aliases it.
     */
    @JvmField
    val themifyWidgetRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            200
        )
    )

    /**
     * Binding 191, aliased as entryPointRouterProvider.
     */
    @JvmField
    val provider191: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            191
        )
    )

    /**
     * Binding 203, aliased as shareHolderProvider.
     */
    @JvmField
    val provider203: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            203
        )
    )

    @JvmField
    val onboardingCoordinatorProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            204
        )
    )

    /**
     * Binding 205, aliased as cellIconUpdaterProvider.
     */
    @JvmField
    val provider205: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            205
        )
    )

    /**
     * Binding 206, aliased as contentEventTrackerProvider.
     */
    @JvmField
    val provider206: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            206
        )
    )

    @JvmField
    val cacheProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            207
        )
    )

    @JvmField
    val workerStarterProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            209
        )
    )

    @JvmField
    val bridgeRegistrarProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            208
        )
    )

    /**
     * Binding 210, aliased as snConfigRepositoryProvider.
     */
    @JvmField
    val provider210: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            210
        )
    )

    @JvmField
    val mainStateRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            211
        )
    )

    /**
     * Binding 212, aliased as monetizationConfigProvider.
     */
    @JvmField
    val provider212: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            212
        )
    )

    @JvmField
    val configStateHolderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            213
        )
    )

    /**
     * Binding 214, aliased as rewardedPremiumManagerProvider.
     */
    @JvmField
    val provider214: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            214
        )
    )

    /**
     * Binding 215, aliased as analyticsDependenciesProvider.
     */
    @JvmField
    val provider215: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            215
        )
    )

    /**
     * Binding 216, aliased as countdownControllerProvider.
     */
    @JvmField
    val provider216: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            216
        )
    )

    /**
     * Binding 217, aliased as subscriptionOffersRepositoryProvider.
     */
    @JvmField
    val provider217: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            217
        )
    )

    /**
     * Binding 218, aliased as purchaseFlowProvider.
     */
    @JvmField
    val provider218: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            218
        )
    )

    /**
     * Binding 219, aliased as themeAccessCheckerProvider.
     */
    @JvmField
    val provider219: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            219
        )
    )

    @JvmField
    val themeCatalogRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            220
        )
    )

    /**
     * Binding 221, aliased as catalogEventsProvider.
     */
    @JvmField
    val categoryRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            221
        )
    )

    @JvmField
    val catalogStoreProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            222
        )
    )

    @JvmField
    val notificationImageLoaderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            223
        )
    )

    /**
     * Binding 224, the highest id declared in this class.
     */
    @JvmField
    val provider224: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            224
        )
    )

    // The names ServiceProvider's branches and ViewModelFactory read these bindings under (one
    // binding, two names): each alias is the same provider object as the field it names.
    @JvmField val appScopeProvider: javax.inject.Provider<*> = coroutineScopeProvider
    /**
     * Each alias copies a provider reference once, during construction, so it must stay below the
     * field it names. Declared above that field, it would read the field before assignment and
     * keep null for good.
     */
    @JvmField val ioScopeProvider: javax.inject.Provider<*> = dataStoreScopeProvider
    @JvmField val contentSourceProvider: javax.inject.Provider<*> = applicationStateRepositoryProvider
    @JvmField val startupInitializerProvider: javax.inject.Provider<*> = startupDependenciesProvider
    @JvmField val configSourceProvider: javax.inject.Provider<*> = billingRepositoryProvider
    @JvmField val storageManagerProvider: javax.inject.Provider<*> = activityProviderProvider
    @JvmField val launcherSourceProvider: javax.inject.Provider<*> = debugRepositoryProvider
    @JvmField val appStateSourceProvider: javax.inject.Provider<*> = analyticsRepositoryProvider
    @JvmField val analyticsLogsProvider: javax.inject.Provider<*> = appPropertiesProvider
    @JvmField val appInfoProvider: javax.inject.Provider<*> = adEventBusProvider
    @JvmField val premiumEventsProvider: javax.inject.Provider<*> = amplitudeTrackerProvider
    @JvmField val trackerProvider: javax.inject.Provider<*> = amplitudeSenderProvider
    /**
     * Binding 45. installPreferencesProvider further down is a third name for it.
     */
    @JvmField val crashEventsProvider: javax.inject.Provider<*> = crashlyticsLoggerProvider
    @JvmField val crashlyticsProvider: javax.inject.Provider<*> = firebaseCrashlyticsProvider
    @JvmField val subscriptionEventsProvider: javax.inject.Provider<*> = bannerEventSenderProvider
    @JvmField val remoteConfigDefaultsProvider: javax.inject.Provider<*> = remoteConfigPropertyProvider
    /**
     * premiumContentRepositoryProvider, further down, is a second alias of this binding, 58.
     */
    @JvmField val premiumSourceProvider: javax.inject.Provider<*> = remoteConfigRepositoryProvider
    @JvmField val connectivitySourceProvider: javax.inject.Provider<*> = launchRepositoryProvider
    @JvmField val dtoMapperProvider: javax.inject.Provider<*> = provider84
    @JvmField val cacheDirectoryProvider: javax.inject.Provider<*> = fileStoreProviderProvider
    @JvmField val iconSourceProvider: javax.inject.Provider<*> = localizationContentRepositoryProvider
    @JvmField val categoryDaoProvider: javax.inject.Provider<*> = localizationDaoProvider
    @JvmField val contentApiProvider: javax.inject.Provider<*> = provider96
    @JvmField val retrofitProvider: javax.inject.Provider<*> = provider97
    @JvmField val contentLoggingInterceptorProvider: javax.inject.Provider<*> = provider99
    @JvmField val wallpaperApiProvider: javax.inject.Provider<*> = provider100
    @JvmField val contentMapperProvider: javax.inject.Provider<*> = provider101
    @JvmField val categoryApiProvider: javax.inject.Provider<*> = provider103
    @JvmField val themeSourceProvider: javax.inject.Provider<*> = contentRepositoryProvider
    @JvmField val consentInfoProvider: javax.inject.Provider<*> = contextScopeHolderProvider
    @JvmField val adCounterProvider: javax.inject.Provider<*> = pageRangeResolverProvider
    /**
     * Binding 167. alarmManagersProvider below is the same object.
     */
    @JvmField val ratingStateProvider: javax.inject.Provider<*> = blockerAdsSourceProvider
    @JvmField val assistantCacheProvider: javax.inject.Provider<*> = metaHeaderRepositoryProvider
    @JvmField val iconCacheProvider: javax.inject.Provider<*> = userAgentPickerProvider
    @JvmField val widgetEventBusProvider: javax.inject.Provider<*> = gridPageAllocatorProvider
    @JvmField val wallpaperSetterProvider: javax.inject.Provider<*> = resourceProviderProvider
    @JvmField val widgetSourceProvider: javax.inject.Provider<*> = themifyWidgetRepositoryProvider
    @JvmField val catalogEventsProvider: javax.inject.Provider<*> = categoryRepositoryProvider
    // The names ViewModelFactory and the worker factories read VM-only bindings under (decoded
    // from the view models' constructors and the order the view models first ask for them).
    @JvmField val shareHolderProvider: javax.inject.Provider<*> = provider203
    @JvmField val amplitudeHolderProvider: javax.inject.Provider<*> = provider92
    @JvmField val contentEventTrackerProvider: javax.inject.Provider<*> = provider206
    @JvmField val analyticsDependenciesProvider: javax.inject.Provider<*> = provider215
    @JvmField val countdownControllerProvider: javax.inject.Provider<*> = provider216
    @JvmField val snConfigRepositoryProvider: javax.inject.Provider<*> = provider210
    @JvmField val urlFilterProvider: javax.inject.Provider<*> = provider171
    /**
     * The second alias of blockerAdsSourceProvider; ratingStateProvider above holds the same
     * object.
     */
    @JvmField val alarmManagersProvider: javax.inject.Provider<*> = blockerAdsSourceProvider
    // The entry point interactor is app.screen3.ScreenSetup, binding 191.
    @JvmField val entryPointRouterProvider: javax.inject.Provider<*> = provider191
    // The debug menu's notification settings holder is the notification repository's fetcher (81).
    @JvmField val itemSourceHolderProvider: javax.inject.Provider<*> = notificationRepositoryProvider
    @JvmField val monetizationConfigProvider: javax.inject.Provider<*> = provider212
    // The premium content icons follow the stored remote config (58), which the start-up's sync
    // writes, as the premium strip's does.
    @JvmField val premiumContentRepositoryProvider: javax.inject.Provider<*> = remoteConfigRepositoryProvider
    @JvmField val rewardedPremiumManagerProvider: javax.inject.Provider<*> = provider214
    @JvmField val subscriptionOffersRepositoryProvider: javax.inject.Provider<*> = provider217
    @JvmField val purchaseFlowProvider: javax.inject.Provider<*> = provider218
    @JvmField val themeAccessCheckerProvider: javax.inject.Provider<*> = provider219
    // The theme details' installer reads the theme repository (195) and the crashlytics logger (45)
    // under these names; case 18's cell icon updater is the view-model-only binding 205.
    @JvmField val themeStoreProvider: javax.inject.Provider<*> = themeRepositoryProvider
    /**
     * The same provider as crashEventsProvider, binding 45, under a third name.
     */
    @JvmField val installPreferencesProvider: javax.inject.Provider<*> = crashlyticsLoggerProvider
    @JvmField val cellIconUpdaterProvider: javax.inject.Provider<*> = provider205

    /**
     * Builds a new use case on each call. The cell repository (192) and the grid page allocator
     * (188) are the shared cached instances, while gridSpanSetup() contributes a fresh
     * GridSpanSetup with its own SetupGridSpanSettingsUseCase.
     */
    fun addEmptyCellsToLastDesktopPageUseCase(): AddEmptyCellsToLastDesktopPageUseCase {
        return AddEmptyCellsToLastDesktopPageUseCase(
            cellRepositoryProvider.get() as CellRepository,
            gridSpanSetup(),
            gridPageAllocatorProvider.get() as GridPageAllocator
        )
    }

    /**
     * Also new on each call, and the objects nest: one CheckDesktopPagesUseCase brings one
     * AddEmptyCellsToLastDesktopPageUseCase and, through it, one GridSpanSetup.
     */
    fun checkDesktopPagesUseCase(): CheckDesktopPagesUseCase {
        return CheckDesktopPagesUseCase(
            cellRepositoryProvider.get() as CellRepository,
            addEmptyCellsToLastDesktopPageUseCase()
        )
    }

    /**
     * GridCellsRefresher is the import alias of app.grid4.WidgetGridManager, so this method builds
     * a WidgetGridManager from seven arguments. Six come from cached bindings and only the final
     * CheckDesktopPagesUseCase is new.
     */
    fun gridCellsRefresher(): GridCellsRefresher {
        return GridCellsRefresher(
            themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
            cellRepositoryProvider.get() as CellRepository,
            jsonProvider.get() as kotlinx.serialization.json.Json,
            gridPageAllocatorProvider.get() as GridPageAllocator,
            timeManagerProvider.get() as TimeManager,
            crashlyticsLoggerProvider.get() as CrashlyticsLogger,
            checkDesktopPagesUseCase()
        )
    }

    /**
     * Here WidgetGridManager is the import alias of app.grid4.GridCellsRefresher, the reverse of
     * the alias that gridCellsRefresher() uses. One call builds two CheckDesktopPagesUseCase
     * chains, one inside CellPlacer and one inside gridCellsRefresher(), plus the closing
     * gridSpanSetup(). The total is three GridSpanSetup objects, one new WidgetInstaller and one
     * GetWidgetOnScreenDataByIdAndTypeUseCase, all over the same cached repositories.
     */
    fun themifyWidgetInstaller(): ThemifyWidgetInstaller {
        return ThemifyWidgetInstaller(
            cellRepositoryProvider.get() as CellRepository,
            themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
            CellPlacer(
                cellRepositoryProvider.get() as CellRepository,
                themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
                WidgetGridManager(
                    cellRepositoryProvider.get() as CellRepository,
                    gridPageAllocatorProvider.get() as GridPageAllocator
                ),
                checkDesktopPagesUseCase()
            ),
            GetWidgetOnScreenDataByIdAndTypeUseCase(themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository),
            jsonProvider.get() as kotlinx.serialization.json.Json,
            gridPageAllocatorProvider.get() as GridPageAllocator,
            gridCellsRefresher(),
            widgetInstaller(),
            crashlyticsLoggerProvider.get() as CrashlyticsLogger,
            gridSpanSetup()
        )
    }

    /**
     * Returns a new GridSpanSetup whose SetupGridSpanSettingsUseCase is also new. Both take the
     * same cached CellRepository, so the repository reaches this object twice.
     */
    fun gridSpanSetup(): GridSpanSetup {
        return GridSpanSetup(
            cellRepositoryProvider.get() as CellRepository,
            SetupGridSpanSettingsUseCase(
                cellRepositoryProvider.get() as CellRepository,
                gridPageAllocatorProvider.get() as GridPageAllocator
            )
        )
    }

    // Maps each worker class name to the provider of its assisted factory.
    override fun workerFactory(): HiltWorkerFactory {
        // The 10 passed to the builder equals the number of builder.put calls. Keep both in step
        // when a worker is added or removed.
        val builder = ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<*>>(10)
        // Keys must equal the workers' fully qualified class names, because HiltWorkerFactory
        // looks factories up by the class name WorkManager hands it. A renamed or moved worker
        // class needs its key changed to match.
        builder.put("com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker",
            blockAdsByTimeoutWorkerFactoryProvider)
        builder.put("com.cyridex.themify.core.notifications.boot.DeleteAllNotificationBadgeAfterBootCompleteWorker",
            deleteAllNotificationBadgeAfterBootCompleteWorkerFactoryProvider)
        builder.put("com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker",
            openApplicationByClickingNotificationWorkerFactoryProvider)
        builder.put("com.cyridex.themify.feature.subscription.worker.PrecacheWorker",
            precacheWorkerFactoryProvider)
        builder.put("com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker",
            setBlockAdsReadinessWorkerFactoryProvider)
        builder.put("com.cyridex.themify.sync.worker.SyncContentWorker",
            syncContentWorkerFactoryProvider)
        builder.put("com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker",
            syncFullPreviewContentHintCohortWorkerFactoryProvider)
        builder.put("com.cyridex.themify.sync.worker.SyncLauncherCellsWorker",
            syncLauncherCellsWorkerFactoryProvider)
        builder.put("com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker",
            syncUserCohortWorkerFactoryProvider)
        builder.put("com.cyridex.themify.sync.worker.SyncUserRetentionWorker",
            syncUserRetentionWorkerFactoryProvider)
        // Guava's buildOrThrow throws IllegalArgumentException if two puts share a key, so a
        // duplicated worker name makes every workerFactory() call fail. Each call also builds a
        // new map and a new HiltWorkerFactory, though the providers inside are the same fields.
        val workerFactoryMap = builder.buildOrThrow()
        // The cast only relabels the map's value type and does not check the Provider<*> values. A
        // provider whose object is not a WorkerAssistedFactory would fail only when
        // HiltWorkerFactory uses it to create that worker.
        @Suppress("UNCHECKED_CAST")
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    }

    /**
     * New on each call, over four cached bindings: remote repository 175, user agent picker 181,
     * debug repository 21 and cohort source 104. iconActionFactory() returns exactly this, and
     * createContentLoader calls it too.
     */
    fun loadAndCacheCdnMetaUseCase(): LoadAndCacheCdnMetaUseCase {
        return LoadAndCacheCdnMetaUseCase(
            remoteRepositoryProvider.get() as RemoteRepository,
            userAgentPickerProvider.get() as UserAgentPicker,
            debugRepositoryProvider.get() as DebugRepository,
            cohortSourceProvider.get() as CohortSource
        )
    }

    /**
     * New on each call, from bindings 93 and 181. widgetActionFactory() returns this, and
     * createContentLoader builds a LocalizationFetcher from the same two bindings beside it.
     */
    fun localizationLoader(): LocalizationLoader {
        return LocalizationLoader(
            localizationContentRepositoryProvider.get() as LocalizationContentRepository,
            userAgentPickerProvider.get() as UserAgentPicker
        )
    }

    /**
     * New on each call, from the analytics repository (23) and the debug repository (21).
     */
    fun cohortRefreshUseCase(): CohortRefreshUseCase {
        return CohortRefreshUseCase(
            analyticsRepositoryProvider.get() as AnalyticsRepository,
            debugRepositoryProvider.get() as DebugRepository
        )
    }

    /**
     * New on each call, from wallpaper controller 198, debug repository 21 and wallpaper content
     * repository 199. wallpaperController() returns this, and createThemeSetup builds one per
     * ThemeSetup.
     */
    fun applyWallpaperUseCase(): ApplyWallpaperUseCase {
        return ApplyWallpaperUseCase(
            wallpaperControllerProvider.get() as WallpaperController,
            debugRepositoryProvider.get() as DebugRepository,
            wallpaperContentRepositoryProvider.get() as WallpaperContentRepository
        )
    }

    /**
     * New on each call, from bindings 200, 196 and 45. themifyWidgetInstaller and createThemeSetup
     * each build their own, so one ThemeSetup ends up holding two WidgetInstaller objects over the
     * same repositories.
     */
    fun widgetInstaller(): WidgetInstaller {
        return WidgetInstaller(
            themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
            fileRepositoryProvider.get() as FileRepository,
            crashlyticsLoggerProvider.get() as CrashlyticsLogger
        )
    }

    /**
     * The wallpaper catalogs' local data source over the still and live wallpaper DAOs. Nothing
     * here is cached, so each call returns a new WallpaperContentLocalDataSource.
     */
    fun messagingComponent(): WallpaperContentLocalDataSource {
        // Both DAOs come from DoubleCheck fields, so every data source returned here shares them.
        return WallpaperContentLocalDataSource(
            contentDaoProvider.get() as ContentDao,
            liveWallpaperPreviewDaoProvider.get() as LiveWallpaperPreviewDao
        )
    }

    /** The theme details installer's widget installer (ViewModelFactory's name for it). */
    fun themeIconInstaller(): ThemifyWidgetInstaller = themifyWidgetInstaller()

    /** The theme details installer's wallpaper use case (ViewModelFactory's name for it). */
    fun wallpaperController(): ApplyWallpaperUseCase = applyWallpaperUseCase()

    /** The CDN meta use case the catalog store's sync use cases take (a new one on each call). */
    fun iconActionFactory(): LoadAndCacheCdnMetaUseCase = loadAndCacheCdnMetaUseCase()

    /** The localization use case the catalog store's sync use cases take (a new one on each call). */
    fun widgetActionFactory(): LocalizationLoader = localizationLoader()

    /** The theme component downloader the wallpaper content repository downloads with (binding 113). */
    fun firebaseMessagingHelper(): ThemeComponentInstaller = downloadDataSourceProvider.get() as ThemeComponentInstaller

    companion object {

        /** The file local data source of the file repository (binding 196). */
        @JvmStatic
        fun installedApps(component: AppComponentImpl): CrashReportBuilder = createCrashReportBuilder(component)

        /** The form-cells use case the widget updater (binding 191) takes. */
        @JvmStatic
        fun themeSetup(component: AppComponentImpl): ThemeSetup = createThemeSetup(component)

        /** The local source of the wallpaper content repository, over the theme wallpaper store (binding 109). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun eventSources(component: AppComponentImpl): WallpaperLocalDataSource =
            WallpaperLocalDataSource(component.messagingPreferenceStoreProvider.get() as DataStore<WallpaperPreferences>)

        /**
         * Builds a NotificationLocalDataSource from the settings DAO (82), a new
         * NotificationPreferences over a newly created preferences DataStore, and the shared
         * PreviewImageResolver (83).
         */
        @JvmStatic
        fun createSettingsHolder(
            component: AppComponentImpl,
        ): NotificationLocalDataSource {
            val settingsDao = component.settingsDaoProvider.get() as SettingsDao
            val showedPermissionDialogKey = NotificationPreferences.SHOWED_PERMISSION_DIALOG_KEY
            // The application Context is fetched from the module on every call. The same step
            // appears in six of these helpers.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            // Dispatchers.IO is added to the shared scope's context below. plus replaces any
            // dispatcher that context already had and keeps its other elements, such as a Job.
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // The create arguments are, in order: a corruption handler (none), migrations (none),
            // the scope the store runs in, and a function producing its file, which DataStore
            // calls when it first needs it. PrefsFileFactory's second argument is 6 here, 4 in
            // provideSettingsHolder, 9 in createMediaSessionFactory and 5 in createLauncherHolder.
            // DataStore permits one active instance per file in a process, so results of two calls
            // resolving to the same file cannot both be used.
            val dataStore = PreferenceDataStoreFactory.create(null, listOf(),
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 6) as () -> java.io.File
            )
            val notificationPreferences = NotificationPreferences(dataStore)
            val previewImageResolver = component.previewImageResolverProvider.get() as PreviewImageResolver
            return NotificationLocalDataSource(settingsDao, notificationPreferences, previewImageResolver)
        }

        /**
         * ControllerHolder is the import alias of app.launcher2.DataHolder, the class that
         * createCrashReportBuilder builds from a Context. Here it takes binding 113 as
         * ItemListProvider and binding 95 as LanguageSource, in that argument order, although they
         * are read the other way round.
         */
        @JvmStatic
        fun createControllerHolder(component: AppComponentImpl): ControllerHolder {
            val languageSource = component.cdnRemoteDataSourceProvider.get() as LanguageSource
            val itemListProvider = component.downloadDataSourceProvider.get() as ItemListProvider
            return ControllerHolder(itemListProvider, languageSource)
        }

        /**
         * Hands out the module the component was built with, the same object that the
         * context-reading helpers use.
         */
        @JvmStatic
        fun getApplicationContextModule(
            component: AppComponentImpl,
        ): ApplicationContextModule {
            return component.applicationContextModule
        }

        /**
         * Returns binding 43's provider, the same object as trackerProvider. Like the other
         * getters below, it returns the provider rather than its value, so the binding is still
         * created on the caller's first get().
         */
        @JvmStatic
        fun getTrackerProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.amplitudeSenderProvider
        }

        /**
         * Binding 84, the same provider as dtoMapperProvider.
         */
        @JvmStatic
        fun getDtoMapperProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider84
        }

        /**
         * Returns binding 92, the field provider92, which is also aliased as
         * amplitudeHolderProvider.
         */
        @JvmStatic
        fun getHomeEventsProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider92
        }

        /**
         * Returns binding 91.
         */
        @JvmStatic
        fun getLocalStoreConfigProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.localStoreConfigProvider
        }

        /**
         * Returns notificationSchedulerProvider, binding 76.
         */
        @JvmStatic
        fun getImagePipelineProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.notificationSchedulerProvider
        }

        /**
         * Returns binding 101, the same provider as contentMapperProvider.
         */
        @JvmStatic
        fun getContentMapperProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider101
        }

        /**
         * Returns binding 99, the field aliased as contentLoggingInterceptorProvider, not
         * loggingInterceptorProvider (115).
         */
        @JvmStatic
        fun getLoggingInterceptorProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider99
        }

        /**
         * Returns binding 98, not okHttpClientProvider (114); the two are separate providers.
         */
        @JvmStatic
        fun getOkHttpClientProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider98
        }

        /**
         * Returns binding 96, the same provider as contentApiProvider.
         */
        @JvmStatic
        fun getContentApiProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider96
        }

        /**
         * Returns binding 8, the same provider as appScopeProvider.
         */
        @JvmStatic
        fun getAppScopeProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.coroutineScopeProvider
        }

        /**
         * Returns binding 103, the same provider as categoryApiProvider.
         */
        @JvmStatic
        fun getCategoryApiProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider103
        }

        /**
         * Returns binding 60, the Json that the grid and crash-report builders also read.
         */
        @JvmStatic
        fun getJsonProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.jsonProvider
        }

        /**
         * Returns binding 97, the same provider as retrofitProvider.
         */
        @JvmStatic
        fun getRetrofitProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider97
        }

        /**
         * Returns binding 100, the same provider as wallpaperApiProvider.
         */
        @JvmStatic
        fun getWallpaperApiProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider100
        }

        /**
         * Returns themifyDatabaseProvider, binding 20; the method name carries the id.
         */
        @JvmStatic
        fun getProvider20(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.themifyDatabaseProvider
        }

        /** A new ad revenue queue on each call (the ad factories report the paid events to it). */
        @JvmStatic
        fun createImageLoader(
            component: AppComponentImpl,
        ): AdRevenue {
            return AdRevenue()
        }

        /**
         * SettingsHolder's arguments, in order: a SettingsRepository over store 106,
         * CohortPreferences over a DataStore of its own, the shared PreviewImageResolver (83) and
         * the ScreenCellDao (111).
         */
        @JvmStatic
        fun provideSettingsHolder(
            component: AppComponentImpl,
        ): SettingsHolder {
            // A new SettingsRepository and CohortPreferences are built on each call; the theme and
            // wallpaper catalogs have local data sources of their own (ServiceProvider 112, 116).
            val preferenceStore = component.settingsPreferenceStoreProvider.get() as DataStore<com.cyridex.themify.core.datastore.ContentPreviewPreferences>
            // Repositories from separate calls all wrap the one cached store from binding 106.
            val settingsRepository = SettingsRepository(preferenceStore)
            val hintDistributeToCohortKey = CohortPreferences.hintDistributeToCohortKey
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // Built the same way as in createSettingsHolder, with 4 as PrefsFileFactory's second
            // argument. The one-instance-per-file rule of DataStore applies here as well.
            val dataStore = PreferenceDataStoreFactory.create(null, listOf(),
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 4) as () -> java.io.File
            )
            val cohortPreferences = CohortPreferences(dataStore)
            val previewImageResolver = component.previewImageResolverProvider.get() as PreviewImageResolver
            val screenCellDao = component.screenCellDaoProvider.get() as ScreenCellDao
            return SettingsHolder(
                settingsRepository,
                cohortPreferences,
                previewImageResolver,
                screenCellDao
            )
        }

        /**
         * installedApps delegates here. Only DataHolder is new, made from the application Context;
         * the file store (87), report settings (88) and Json (60) are cached bindings.
         */
        @JvmStatic
        fun createCrashReportBuilder(
            component: AppComponentImpl,
        ): CrashReportBuilder {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            val dataHolder = DataHolder(context)
            val fileStoreProvider = component.fileStoreProviderProvider.get() as FileStoreProvider
            val reportSettings = component.reportSettingsProvider.get() as ReportSettings
            val json = component.jsonProvider.get() as kotlinx.serialization.json.Json
            return CrashReportBuilder(dataHolder, fileStoreProvider, reportSettings, json)
        }

        /**
         * themeSetup delegates here. Seven of ThemeSetup's fourteen arguments are cached bindings,
         * six are built on each call and the last is Dispatchers.IO. Counting nested builders, one
         * call makes five GridSpanSetup objects (one direct, one in the add-empty-cells use case,
         * three in themifyWidgetInstaller) and two WidgetInstaller objects.
         */
        @JvmStatic
        fun createThemeSetup(
            component: AppComponentImpl,
        ): ThemeSetup {
            val applicationRepository = component.applicationRepositoryProvider.get() as ApplicationRepository
            val themeRepository = component.themeRepositoryProvider.get() as ThemeRepository
            val cellRepository = component.cellRepositoryProvider.get() as CellRepository
            val fileRepository = component.fileRepositoryProvider.get() as FileRepository
            val resourceProvider = component.resourceProviderProvider.get() as ResourceProvider
            val appStore = component.appStoreProvider.get() as AppStore
            val gridPageAllocator = component.gridPageAllocatorProvider.get() as GridPageAllocator
            val applyWallpaperUseCase = component.applyWallpaperUseCase()
            val gridSpanSetup = component.gridSpanSetup()
            val addEmptyCellsUseCase = component.addEmptyCellsToLastDesktopPageUseCase()
            val splitterRepository = component.applicationRepositoryProvider.get() as ApplicationRepository
            val cellSplitter = CellSplitter(splitterRepository)
            val themifyWidgetInstaller = component.themifyWidgetInstaller()
            val widgetInstaller = component.widgetInstaller()
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            return ThemeSetup(
                applicationRepository,
                themeRepository,
                cellRepository,
                fileRepository,
                resourceProvider,
                appStore,
                gridPageAllocator,
                applyWallpaperUseCase,
                gridSpanSetup,
                addEmptyCellsUseCase,
                cellSplitter,
                themifyWidgetInstaller,
                widgetInstaller,
                ioDispatcher
            )
        }

        /**
         * Returns a LaunchLocalDataSource built from AppPreferences over a new preferences
         * DataStore and a ReviewLocalDataSource over the cached review preferences store, binding
         * 74. Only that second store is shared between calls.
         */
        @JvmStatic
        fun createMediaSessionFactory(
            component: AppComponentImpl,
        ): app.sync5.LaunchLocalDataSource {
            val isFirstLaunch = AppPreferences.isFirstLaunch
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // The same DataStore construction as in the other helpers, with 9 as
            // PrefsFileFactory's second argument.
            val dataStore = PreferenceDataStoreFactory.create(null, listOf(),
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 9) as () -> java.io.File
            )
            val appPreferences = AppPreferences(dataStore)
            @Suppress("UNCHECKED_CAST")
            val preferenceStore = component.controllerPreferenceStoreProvider.get() as DataStore<com.cyridex.themify.core.datastore.ReviewApplicationPreferences>
            // controllerHolder holds a ReviewLocalDataSource, which becomes the second argument of
            // LaunchLocalDataSource.
            val controllerHolder = app.sync5.ReviewLocalDataSource(preferenceStore)
            return app.sync5.LaunchLocalDataSource(appPreferences, controllerHolder)
        }

        /**
         * Asks the application Context for the launcher apps system service by its string name,
         * the value of Context.LAUNCHER_APPS_SERVICE. getSystemService returns null for a name the
         * platform does not know, and the cast to the non-null LauncherApps type then throws.
         */
        @JvmStatic
        fun provideLauncherApps(component: AppComponentImpl): LauncherApps {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            val systemService = context.getSystemService("launcherapps")
            return systemService as LauncherApps
        }

        /**
         * Wraps a new preferences DataStore (PrefsFileFactory argument 5) in
         * ThemeInstallPreferences, the import alias of preferences.LauncherPreferences, and wraps
         * that in a new LauncherHolder.
         */
        @JvmStatic
        fun createLauncherHolder(component: AppComponentImpl): LauncherHolder {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            val dataStore = PreferenceDataStoreFactory.create(null, listOf(),
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 5) as () -> java.io.File
            )
            val themeInstallPreferences = ThemeInstallPreferences(dataStore)
            return LauncherHolder(themeInstallPreferences)
        }

        /**
         * Builds a ContentLoader2 from the cached ContentRepository (105), a new
         * LoadAndCacheCdnMetaUseCase, a new LocalizationLoader and a new LocalizationFetcher. The
         * loader and the fetcher are built from the same two bindings, 93 and 181, so they share
         * those instances.
         */
        @JvmStatic
        fun createContentLoader(component: AppComponentImpl): ContentLoader2 {
            return ContentLoader2(
                component.contentRepositoryProvider.get() as ContentRepository,
                component.loadAndCacheCdnMetaUseCase(),
                component.localizationLoader(),
                LocalizationFetcher(
                    component.localizationContentRepositoryProvider.get() as LocalizationContentRepository,
                    component.userAgentPickerProvider.get() as UserAgentPicker
                )
            )
        }

        /**
         * LocalizationHolder is built here from the LocalizationDao (94) and in the next helper
         * from the LanguageSource (95); both compile, so the class takes either source.
         */
        @JvmStatic
        fun createLocalizationHolderFromDao(component: AppComponentImpl): LocalizationHolder {
            return LocalizationHolder(component.localizationDaoProvider.get() as LocalizationDao)
        }

        /**
         * Each call returns a new holder over the same cached LanguageSource that
         * createControllerHolder also reads.
         */
        @JvmStatic
        fun createLocalizationHolderFromLanguageSource(component: AppComponentImpl): LocalizationHolder {
            return LocalizationHolder(component.cdnRemoteDataSourceProvider.get() as LanguageSource)
        }
    }
}
