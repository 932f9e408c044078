package app.base

import activity.ActivityCallbacks
import app.ads.preview.AdRevenue
import analytics.AnalyticsHandler
import android.content.pm.LauncherApps
import androidx.appcompat.widget.b4_2
import androidx.compose.ui.platform.w0_2
import appstate.StateHolder
import background.BackgroundHandler
import app.bitmap.WallpaperController
import bridge.HiltBridge
import app.content.LoadAndCacheCdnMetaUseCase
import app.cohort4.CohortRefreshUseCase
import app.cohort2.CohortPreferences
import com.google.firebase.messaging.r_2
import app.ui.compose3.ComposeUtils
import app.wallpaper.flow.ContentLoader2
import app.report.CrashReportBuilder
import dagger.hilt.android.internal.managers.d_2
import dagger.hilt.android.internal.managers.h_2
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.content2.ScreenCellDao
import dao.SettingsDao
import deeplink.DeepLinkHandler
import desktop.AddEmptyCellsToLastDesktopPageUseCase
import app.grid4.CellPlacer
import app.grid4.CellSplitter
import app.grid4.CheckDesktopPagesUseCase
import app.grid4.GridCellsRefresher
import app.grid4.GridSpanSetup
import app.grid4.ThemeSetup
import app.grid4.WidgetGridManager
import events.EventTracker
import extra.ExtraHandler
import app.fetch.PreviewImageResolver
import flow.FlowHandler
import fragment.FragmentCallbacks
import app.grid3.GridPageAllocator
import app.ads.ui.ComposeHelpers
import holders.LocalizationHolder
import app.icons.ItemListProvider
import install.ThemeInstallPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lang.LanguageSource
import app.launcher2.ControllerHolder
import app.launcher2.DataHolder
import app.launcher2.LauncherHolder
import app.launcher2.SettingsRepository
import lifecycle.LifecycleHooks
import listeners.FirebaseTokenListener
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import crashlytics.CrashlyticsLogger
import app.notification4.NotificationParams
import ads.collect.NotificationPreferences
import preferences.AppPreferences
import app.navigation.compose.PrefsFileFactory
import pricing.PricingHandler
import reports.ReportSettings
import repository.AnalyticsRepository
import repository.ApplicationRepository
import repository.CellRepository
import repository.ContentRepository
import repository.DebugRepository
import repository.FileRepository
import repository.LocalizationContentRepository
import repository.ThemifyWidgetRepository
import app.resources.ResourceProvider
import settings.SettingsHolder
import app.cohort.CohortSource
import storage.PreferenceStore
import dispatch.AppStore
import app.sync5.RemoteRepository
import app.sync5.ThemeRepository
import app.sync5.WallpaperContentRepository
import theme.ThemeSource
import time.TimeManager
import toggle.ToggleListener
import u20.q_2
import device.useragent.UserAgentPicker
import app.debug.notification.AppUtils
import app.wallpaper.ApplyWallpaperUseCase
import dravonia.FileStoreProvider
import app.syvifen.ThemifyWidgetInstaller
import app.syvifen.WidgetInstaller
import work.WorkerFactories
import yt.r0_2

/**
 * One instance serves every interface listed here and holds one provider field per binding id.
 * Properties are assigned in declaration order while `this` is already passed to each
 * ServiceProvider and createStateFlowSource call, so any field declared further down is still null
 * until construction ends. No provider may be asked for a value before then.
 */
class AppComponentImpl(
    contextModule: w0_2,
) : AppComponent,
    DeepLinkHandler,
    EventTracker,
    AnalyticsHandler,
    ThemeSource,
    ActivityCallbacks,
    FragmentCallbacks,
    StateHolder,
    ToggleListener,
    LifecycleHooks,
    FlowHandler,
    PricingHandler,
    BackgroundHandler,
    HiltBridge,
    d_2,
    h_2,
    ExtraHandler {

    /**
     * Refers to this same object.
     */
    @JvmField
    val appComponentImpl: AppComponentImpl = this

    /**
     * Stored from the constructor argument. The companion factories read `contextModule.a` from
     * here for the Context they use.
     */
    @JvmField
    val contextModule: w0_2 = contextModule

    // Each ServiceProvider id selects the binding that provider creates.
    @JvmField
    val provider3: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            3
        )
    )

    @JvmField
    val provider4: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            4
        )
    )

    @JvmField
    val provider2: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            2
        )
    )

    @JvmField
    val provider1: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            1
        )
    )

    @JvmField
    val provider7: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            7
        )
    )

    /**
     * This binding goes through ComposeUtils.createStateFlowSource(this, id) instead of
     * dagger.internal.DoubleCheck.provider(ServiceProvider(this, id)). The id still picks the binding, but the two forms are
     * different calls, so moving a binding from one form to the other changes how it is built.
     */
    @JvmField
    val coroutineScopeProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            8
        )

    @JvmField
    val provider6: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            6
        )
    )

    @JvmField
    val provider13: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            13
        )
    )

    @JvmField
    val provider12: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            12
        )
    )

    @JvmField
    val provider14: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            14
        )
    )

    @JvmField
    val provider15: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            15
        )
    )

    @JvmField
    val provider11: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            11
        )
    )

    @JvmField
    val provider10: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            10
        )
    )

    @JvmField
    val provider16: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            16
        )
    )

    @JvmField
    val provider17: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            17
        )
    )

    @JvmField
    val provider18: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            18
        )
    )

    @JvmField
    val provider20: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            20
        )

    @JvmField
    val provider19: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            19
        )

    @JvmField
    val dataStoreScopeProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            22
        )

    @JvmField
    val analyticsRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            21
        )
    )

    @JvmField
    val provider26: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            26
        )
    )

    @JvmField
    val provider25: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            25
        )
    )

    @JvmField
    val provider27: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            27
        )
    )

    @JvmField
    val provider28: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            28
        )
    )

    @JvmField
    val provider29: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            29
        )
    )

    @JvmField
    val provider30: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            30
        )
    )

    @JvmField
    val provider31: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            31
        )
    )

    @JvmField
    val provider32: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            32
        )
    )

    @JvmField
    val provider33: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            33
        )
    )

    @JvmField
    val provider24: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            24
        )

    @JvmField
    val provider37: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            37
        )

    @JvmField
    val provider36: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            36
        )
    )

    @JvmField
    val provider35: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            35
        )
    )

    @JvmField
    val provider38: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            38
        )
    )

    @JvmField
    val provider34: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            34
        )

    @JvmField
    val provider39: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            39
        )
    )

    @JvmField
    val provider41: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            41
        )
    )

    @JvmField
    val provider40: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            40
        )
    )

    @JvmField
    val provider44: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            44
        )
    )

    @JvmField
    val provider43: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            43
        )
    )

    @JvmField
    val provider42: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            42
        )
    )

    @JvmField
    val provider47: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            47
        )

    @JvmField
    val provider46: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            46
        )
    )

    @JvmField
    val crashlyticsLoggerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            45
        )
    )

    @JvmField
    val provider48: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            48
        )
    )

    @JvmField
    val provider50: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            50
        )
    )

    @JvmField
    val provider49: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            49
        )
    )

    @JvmField
    val provider51: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            51
        )
    )

    @JvmField
    val provider52: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            52
        )
    )

    @JvmField
    val debugRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            23
        )
    )

    @JvmField
    val provider9: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            9
        )
    )

    @JvmField
    val provider55: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            55
        )

    @JvmField
    val provider56: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            56
        )
    )

    @JvmField
    val provider57: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            57
        )
    )

    @JvmField
    val provider54: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            54
        )
    )

    @JvmField
    val provider59: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            59
        )

    @JvmField
    val jsonProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            60
        )

    @JvmField
    val provider58: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            58
        )
    )

    @JvmField
    val provider53: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            53
        )
    )

    @JvmField
    val provider67: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            67
        )
    )

    @JvmField
    val provider68: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            68
        )
    )

    @JvmField
    val provider69: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            69
        )
    )

    @JvmField
    val provider70: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            70
        )
    )

    @JvmField
    val provider66: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            66
        )

    @JvmField
    val provider65: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            65
        )
    )

    @JvmField
    val provider64: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            64
        )
    )

    @JvmField
    val provider71: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            71
        )
    )

    @JvmField
    val provider63: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            63
        )
    )

    @JvmField
    val provider62: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            62
        )
    )

    @JvmField
    val provider72: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            72
        )
    )

    @JvmField
    val controllerPreferenceStoreProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            74
        )

    @JvmField
    val provider73: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            73
        )
    )

    @JvmField
    val provider61: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            61
        )
    )

    @JvmField
    val provider75: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            75
        )
    )

    @JvmField
    val provider77: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            77
        )
    )

    @JvmField
    val provider78: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            78
        )
    )

    @JvmField
    val provider79: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            79
        )
    )

    @JvmField
    val provider80: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            80
        )
    )

    @JvmField
    val settingsDaoProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            82
        )

    @JvmField
    val provider84: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            84
        )
    )

    @JvmField
    val previewImageResolverProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            83
        )
    )

    @JvmField
    val provider81: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            81
        )
    )

    @JvmField
    val provider85: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            85
        )
    )

    @JvmField
    val fileStoreProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            87
        )
    )

    @JvmField
    val reportSettingsProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            88
        )
    )

    @JvmField
    val applicationRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            86
        )
    )

    @JvmField
    val provider89: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            89
        )
    )

    @JvmField
    val provider76: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            76
        )
    )

    @JvmField
    val provider91: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            91
        )
    )

    @JvmField
    val provider92: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            92
        )
    )

    @JvmField
    val appStoreProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            90
        )
    )

    @JvmField
    val localizationDaoProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            94
        )

    @JvmField
    val provider99: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            99
        )

    @JvmField
    val provider98: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            98
        )

    @JvmField
    val provider97: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            97
        )

    @JvmField
    val provider96: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            96
        )

    @JvmField
    val provider100: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            100
        )

    @JvmField
    val provider102: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            102
        )
    )

    @JvmField
    val provider101: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            101
        )
    )

    @JvmField
    val provider103: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            103
        )

    @JvmField
    val languageSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            95
        )
    )

    @JvmField
    val localizationContentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            93
        )
    )

    @JvmField
    val settingsPreferenceStoreProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            106
        )

    @JvmField
    val contentDaoProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            107
        )

    @JvmField
    val liveWallpaperPreviewDaoProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            108
        )

    @JvmField
    val messagingPreferenceStoreProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            109
        )

    @JvmField
    val contentDao2Provider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            110
        )

    @JvmField
    val screenCellDaoProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            111
        )

    @JvmField
    val provider115: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            115
        )

    @JvmField
    val provider114: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            114
        )

    @JvmField
    val itemListProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            113
        )
    )

    @JvmField
    val provider112: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            112
        )
    )

    @JvmField
    val provider116: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            116
        )
    )

    @JvmField
    val contentRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            105
        )
    )

    @JvmField
    val cohortSourceProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            104
        )
    )

    @JvmField
    val provider119: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            119
        )

    @JvmField
    val provider118: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            118
        )
    )

    @JvmField
    val provider121: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            121
        )
    )

    @JvmField
    val provider123: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            123
        )

    @JvmField
    val provider124: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            124
        )

    @JvmField
    val provider122: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            122
        )
    )

    @JvmField
    val provider120: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            120
        )
    )

    @JvmField
    val provider127: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            127
        )
    )

    @JvmField
    val provider126: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            126
        )
    )

    @JvmField
    val provider128: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            128
        )
    )

    @JvmField
    val provider125: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            125
        )
    )

    @JvmField
    val provider133: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            133
        )

    @JvmField
    val provider132: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            132
        )

    @JvmField
    val provider131: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            131
        )
    )

    @JvmField
    val provider130: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            130
        )
    )

    @JvmField
    val provider129: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            129
        )
    )

    @JvmField
    val provider136: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            136
        )
    )

    @JvmField
    val provider135: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            135
        )
    )

    @JvmField
    val provider137: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            137
        )
    )

    @JvmField
    val provider134: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            134
        )
    )

    @JvmField
    val provider140: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            140
        )
    )

    @JvmField
    val provider139: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            139
        )
    )

    @JvmField
    val provider141: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            141
        )
    )

    @JvmField
    val provider138: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            138
        )
    )

    @JvmField
    val provider144: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            144
        )
    )

    @JvmField
    val provider143: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            143
        )
    )

    @JvmField
    val provider145: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            145
        )
    )

    @JvmField
    val provider142: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            142
        )
    )

    @JvmField
    val provider148: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            148
        )
    )

    @JvmField
    val provider149: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            149
        )

    @JvmField
    val provider147: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            147
        )
    )

    @JvmField
    val provider146: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            146
        )
    )

    @JvmField
    val provider152: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            152
        )
    )

    @JvmField
    val provider151: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            151
        )
    )

    @JvmField
    val provider153: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            153
        )
    )

    @JvmField
    val provider154: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            154
        )
    )

    @JvmField
    val provider150: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            150
        )
    )

    @JvmField
    val provider117: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            117
        )
    )

    @JvmField
    val provider5: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            5
        )
    )

    @JvmField
    val provider0: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            0
        )
    )

    @JvmField
    val provider156: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            156
        )
    )

    @JvmField
    val provider157: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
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

    @JvmField
    val timeManagerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            160
        )
    )

    @JvmField
    val provider159: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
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

    @JvmField
    val provider162: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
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

    @JvmField
    val provider164: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            164
        )
    )

    @JvmField
    val provider167: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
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
     * Worker factory providers are wrapped with sy.b_2.a instead of dagger.internal.DoubleCheck.provider. There are ten of
     * them, with ids 165, 168, 169, 170, 172, 174, 182, 183, 184 and 185, and they are exactly the
     * ones registered in workerFactories().
     */
    @JvmField
    val blockAdsByTimeoutWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            165
        )
    )

    @JvmField
    val deleteAllNotificationBadgeAfterBootCompleteWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            168
        )
    )

    @JvmField
    val openApplicationByClickingNotificationWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            169
        )
    )

    @JvmField
    val provider171: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            171
        )
    )

    @JvmField
    val precacheWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            170
        )
    )

    @JvmField
    val provider173: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            173
        )

    @JvmField
    val setBlockAdsReadinessWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            172
        )
    )

    @JvmField
    val provider179: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            179
        )

    @JvmField
    val provider178: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            178
        )

    @JvmField
    val provider177: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            177
        )

    @JvmField
    val provider180: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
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

    @JvmField
    val remoteRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            175
        )
    )

    @JvmField
    val userAgentPickerProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            181
        )
    )

    @JvmField
    val syncContentWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            174
        )
    )

    @JvmField
    val syncFullPreviewContentHintCohortWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            182
        )
    )

    @JvmField
    val syncLauncherCellsWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            183
        )
    )

    @JvmField
    val syncUserCohortWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            184
        )
    )

    @JvmField
    val syncUserRetentionWorkerFactoryProvider: javax.inject.Provider<*> = sy.b_2.a(
        ServiceProvider(
            this,
            185
        )
    )

    @JvmField
    val provider186: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            186
        )

    @JvmField
    val provider187: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            187
        )

    @JvmField
    val gridPageAllocatorProvider: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            188
        )

    @JvmField
    val provider189: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            189
        )
    )

    @JvmField
    val provider190: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            190
        )
    )

    @JvmField
    val provider193: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            193
        )

    @JvmField
    val provider194: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            194
        )

    @JvmField
    val cellRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            192
        )
    )

    @JvmField
    val themeRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            195
        )
    )

    @JvmField
    val fileRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            196
        )
    )

    @JvmField
    val resourceProviderProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            197
        )
    )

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
    val provider201: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            201
        )

    @JvmField
    val provider202: javax.inject.Provider<*> =
        ComposeUtils.createStateFlowSource(
            this,
            202
        )

    @JvmField
    val themifyWidgetRepositoryProvider: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            200
        )
    )

    @JvmField
    val provider191: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            191
        )
    )

    @JvmField
    val provider203: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            203
        )
    )

    @JvmField
    val provider204: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            204
        )
    )

    @JvmField
    val provider205: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            205
        )
    )

    @JvmField
    val provider206: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            206
        )
    )

    @JvmField
    val provider207: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            207
        )
    )

    @JvmField
    val provider209: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            209
        )
    )

    @JvmField
    val provider208: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            208
        )
    )

    @JvmField
    val provider210: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            210
        )
    )

    @JvmField
    val provider211: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            211
        )
    )

    @JvmField
    val provider212: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            212
        )
    )

    @JvmField
    val provider213: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            213
        )
    )

    @JvmField
    val provider214: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            214
        )
    )

    @JvmField
    val provider215: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            215
        )
    )

    @JvmField
    val provider216: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            216
        )
    )

    @JvmField
    val provider217: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            217
        )
    )

    @JvmField
    val provider218: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            218
        )
    )

    @JvmField
    val provider219: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            219
        )
    )

    @JvmField
    val provider220: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            220
        )
    )

    @JvmField
    val provider221: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            221
        )
    )

    @JvmField
    val provider222: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            222
        )
    )

    @JvmField
    val provider223: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            223
        )
    )

    @JvmField
    val provider224: javax.inject.Provider<*> = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            this,
            224
        )
    )

    /**
     * Returns a new instance on each call, including a new GridSpanSetup. The repository and the
     * allocator come from providers.
     */
    fun addEmptyCellsToLastDesktopPageUseCase(): AddEmptyCellsToLastDesktopPageUseCase {
        return AddEmptyCellsToLastDesktopPageUseCase(
            cellRepositoryProvider.get() as CellRepository,
            gridSpanSetup(),
            gridPageAllocatorProvider.get() as GridPageAllocator
        )
    }

    /**
     * Each call also builds a new AddEmptyCellsToLastDesktopPageUseCase, and through it a new
     * GridSpanSetup.
     */
    fun checkDesktopPagesUseCase(): CheckDesktopPagesUseCase {
        return CheckDesktopPagesUseCase(
            cellRepositoryProvider.get() as CellRepository,
            addEmptyCellsToLastDesktopPageUseCase()
        )
    }

    /**
     * Each call builds a new CheckDesktopPagesUseCase chain, and the other six arguments come from
     * providers. Every `as` cast in this file throws if the id behind that provider is mapped to a
     * different type. A changed binding must change its casts with it.
     */
    fun gridCellsRefresher(): GridCellsRefresher {
        return GridCellsRefresher(
            themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
            cellRepositoryProvider.get() as CellRepository,
            jsonProvider.get() as r20.b_2,
            gridPageAllocatorProvider.get() as GridPageAllocator,
            timeManagerProvider.get() as TimeManager,
            crashlyticsLoggerProvider.get() as CrashlyticsLogger,
            checkDesktopPagesUseCase()
        )
    }

    /**
     * Builds a fresh object graph on every call. CellPlacer gets its own
     * checkDesktopPagesUseCase(), and gridCellsRefresher() builds another one. One installer
     * therefore holds two separate CheckDesktopPagesUseCase objects, each with its own
     * AddEmptyCellsToLastDesktopPageUseCase and GridSpanSetup, plus a third GridSpanSetup passed
     * last. Only the values taken from providers can be shared, and only if those providers hand
     * back one instance.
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
            FirebaseTokenListener(themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository),
            jsonProvider.get() as r20.b_2,
            gridPageAllocatorProvider.get() as GridPageAllocator,
            gridCellsRefresher(),
            widgetInstaller(),
            crashlyticsLoggerProvider.get() as CrashlyticsLogger,
            gridSpanSetup()
        )
    }

    /**
     * ControllerHolder is built here from a CellRepository and a GridPageAllocator. Elsewhere in
     * this file it is built from an ItemListProvider and a LanguageSource, and from a
     * PreferenceStore. These are different constructors, not a shared instance.
     */
    fun gridSpanSetup(): GridSpanSetup {
        return GridSpanSetup(
            cellRepositoryProvider.get() as CellRepository,
            ControllerHolder(
                cellRepositoryProvider.get() as CellRepository,
                gridPageAllocatorProvider.get() as GridPageAllocator
            )
        )
    }

    // Maps each worker class name to the provider of its assisted factory.
    fun workerFactories(): WorkerFactories {
        // The 10 passed here and to the builder below equals the number of builder.b calls. Keep
        // all three in step when a worker is added or removed.
        bl.i_2.s(10, "expectedSize")
        val builder = r0_2<String, javax.inject.Provider<*>>(10)
        // Keys are fully qualified worker class names written as plain strings, so renaming or
        // moving a worker class is not caught at compile time and the string has to change with
        // it. Each key appears once.
        builder.b("com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker",
            blockAdsByTimeoutWorkerFactoryProvider)
        builder.b("com.cyridex.themify.core.notifications.boot.DeleteAllNotificationBadgeAfterBootCompleteWorker",
            deleteAllNotificationBadgeAfterBootCompleteWorkerFactoryProvider)
        builder.b("com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker",
            openApplicationByClickingNotificationWorkerFactoryProvider)
        builder.b("com.cyridex.themify.feature.subscription.worker.PrecacheWorker",
            precacheWorkerFactoryProvider)
        builder.b("com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker",
            setBlockAdsReadinessWorkerFactoryProvider)
        builder.b("com.cyridex.themify.sync.worker.SyncContentWorker",
            syncContentWorkerFactoryProvider)
        builder.b("com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker",
            syncFullPreviewContentHintCohortWorkerFactoryProvider)
        builder.b("com.cyridex.themify.sync.worker.SyncLauncherCellsWorker",
            syncLauncherCellsWorkerFactoryProvider)
        builder.b("com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker",
            syncUserCohortWorkerFactoryProvider)
        builder.b("com.cyridex.themify.sync.worker.SyncUserRetentionWorker",
            syncUserRetentionWorkerFactoryProvider)
        val workerFactoryMap = builder.a()
        return WorkerFactories(workerFactoryMap)
    }

    fun loadAndCacheCdnMetaUseCase(): LoadAndCacheCdnMetaUseCase {
        return LoadAndCacheCdnMetaUseCase(
            remoteRepositoryProvider.get() as RemoteRepository,
            userAgentPickerProvider.get() as UserAgentPicker,
            analyticsRepositoryProvider.get() as AnalyticsRepository,
            cohortSourceProvider.get() as CohortSource
        )
    }

    fun localizationLoader(): LocalizationLoader {
        return LocalizationLoader(
            localizationContentRepositoryProvider.get() as LocalizationContentRepository,
            userAgentPickerProvider.get() as UserAgentPicker
        )
    }

    fun cohortRefreshUseCase(): CohortRefreshUseCase {
        return CohortRefreshUseCase(
            debugRepositoryProvider.get() as DebugRepository,
            analyticsRepositoryProvider.get() as AnalyticsRepository
        )
    }

    fun applyWallpaperUseCase(): ApplyWallpaperUseCase {
        return ApplyWallpaperUseCase(
            wallpaperControllerProvider.get() as WallpaperController,
            analyticsRepositoryProvider.get() as AnalyticsRepository,
            wallpaperContentRepositoryProvider.get() as WallpaperContentRepository
        )
    }

    /**
     * createThemeSetup calls this directly, and themifyWidgetInstaller() calls it again. One
     * ThemeSetup therefore holds two separate WidgetInstaller objects.
     */
    fun widgetInstaller(): WidgetInstaller {
        return WidgetInstaller(
            themifyWidgetRepositoryProvider.get() as ThemifyWidgetRepository,
            fileRepositoryProvider.get() as FileRepository,
            crashlyticsLoggerProvider.get() as CrashlyticsLogger
        )
    }

    /**
     * DataHolder wraps the store from messagingPreferenceStoreProvider here, while
     * createCrashReportBuilder builds one from a Context. Nothing here is cached, so each call
     * returns a new r_2.
     */
    fun messagingComponent(): r_2 {
        return r_2(
            contentDaoProvider.get() as ContentDao,
            liveWallpaperPreviewDaoProvider.get() as LiveWallpaperPreviewDao,
            DataHolder(messagingPreferenceStoreProvider.get() as PreferenceStore)
        )
    }

    companion object {

        @JvmStatic
        fun createSettingsHolder(
            component: AppComponentImpl,
        ): b4_2 {
            // settingsDao and previewImageResolver come from providers. Only the notification
            // preferences and the q_2.m value they wrap are built here, on each call.
            val settingsDao = component.settingsDaoProvider.get() as SettingsDao
            val showedPermissionDialogKey = NotificationPreferences.SHOWED_PERMISSION_DIALOG_KEY
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            // CoroutineContext.plus replaces elements that share a key. Dispatchers.IO therefore
            // overrides any dispatcher the shared scope carries, while its other elements, such as
            // a Job, are kept. provideSettingsHolder, createMediaSessionFactory and
            // createLauncherHolder repeat this pattern, and each call site passes a different
            // second argument to PrefsFileFactory: 6 here, then 4, 9 and 5.
            val dataStore = q_2.m(
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 6)
            )
            val notificationPreferences = NotificationPreferences(dataStore)
            val previewImageResolver = component.previewImageResolverProvider.get() as PreviewImageResolver
            return b4_2(settingsDao, notificationPreferences, previewImageResolver)
        }

        @JvmStatic
        fun createControllerHolder(component: AppComponentImpl): ControllerHolder {
            val languageSource = component.languageSourceProvider.get() as LanguageSource
            val itemListProvider = component.itemListProviderProvider.get() as ItemListProvider
            return ControllerHolder(itemListProvider, languageSource)
        }

        @JvmStatic
        fun contextModule(
            component: AppComponentImpl,
        ): w0_2 {
            return component.contextModule
        }

        @JvmStatic
        fun getProvider43(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider43
        }

        @JvmStatic
        fun getProvider84(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider84
        }

        @JvmStatic
        fun getProvider92(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider92
        }

        @JvmStatic
        fun getProvider91(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider91
        }

        @JvmStatic
        fun getProvider76(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider76
        }

        @JvmStatic
        fun getProvider101(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider101
        }

        @JvmStatic
        fun getProvider99(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider99
        }

        @JvmStatic
        fun getProvider98(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider98
        }

        @JvmStatic
        fun getProvider96(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider96
        }

        @JvmStatic
        fun getCoroutineScopeProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.coroutineScopeProvider
        }

        @JvmStatic
        fun getProvider103(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider103
        }

        @JvmStatic
        fun getJsonProvider(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.jsonProvider
        }

        @JvmStatic
        fun getProvider97(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider97
        }

        @JvmStatic
        fun getProvider100(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider100
        }

        @JvmStatic
        fun getProvider20(
            component: AppComponentImpl,
        ): javax.inject.Provider<*> {
            return component.provider20
        }

        /**
         * This AdRevenue uses the scope from coroutineScopeProvider (id 8), not the one from
         * dataStoreScopeProvider (id 22) used for the preference stores.
         */
        @JvmStatic
        fun createImageLoader(
            component: AppComponentImpl,
        ): AdRevenue {
            return AdRevenue(
                component.coroutineScopeProvider.get() as CoroutineScope
            )
        }

        @JvmStatic
        fun provideSettingsHolder(
            component: AppComponentImpl,
        ): SettingsHolder {
            // A new SettingsRepository, CohortPreferences, NotificationParams and
            // LocalizationHolder are built on each call. messagingComponent() also returns a new
            // instance each time.
            val preferenceStore = component.settingsPreferenceStoreProvider.get() as PreferenceStore
            val settingsRepository = SettingsRepository(preferenceStore)
            val hintDistributeToCohortKey = CohortPreferences.hintDistributeToCohortKey
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            val dataStore = q_2.m(
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 4)
            )
            val cohortPreferences = CohortPreferences(dataStore)
            val previewImageResolver = component.previewImageResolverProvider.get() as PreviewImageResolver
            val messaging = component.messagingComponent()
            val contentDao2 = component.contentDao2Provider.get() as ContentDao2
            val notificationParams = NotificationParams(contentDao2)
            val localizationDao = component.localizationDaoProvider.get() as LocalizationDao
            val localizationHolder = LocalizationHolder(localizationDao)
            val screenCellDao = component.screenCellDaoProvider.get() as ScreenCellDao
            return SettingsHolder(
                settingsRepository,
                cohortPreferences,
                previewImageResolver,
                messaging,
                notificationParams,
                localizationHolder,
                screenCellDao
            )
        }

        @JvmStatic
        fun createCrashReportBuilder(
            component: AppComponentImpl,
        ): CrashReportBuilder {
            // This DataHolder takes the Context, not a PreferenceStore as in messagingComponent().
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            val dataHolder = DataHolder(context)
            val fileStoreProvider = component.fileStoreProviderProvider.get() as FileStoreProvider
            val reportSettings = component.reportSettingsProvider.get() as ReportSettings
            val json = component.jsonProvider.get() as r20.b_2
            return CrashReportBuilder(dataHolder, fileStoreProvider, reportSettings, json)
        }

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
            // The use cases, gridSpanSetup and both installers below are new on each call. This
            // gridSpanSetup is separate from the one inside addEmptyCellsUseCase and from those
            // inside themifyWidgetInstaller.
            val applyWallpaperUseCase = component.applyWallpaperUseCase()
            val gridSpanSetup = component.gridSpanSetup()
            val addEmptyCellsUseCase = component.addEmptyCellsToLastDesktopPageUseCase()
            // applicationRepositoryProvider is asked a second time for the splitter. The two
            // values are the same object only if that provider returns one instance on every
            // get().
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

        @JvmStatic
        fun createMediaSessionFactory(
            component: AppComponentImpl,
        ): android.support.v4.media.d_2 {
            val isFirstLaunch = AppPreferences.isFirstLaunch
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            val dataStore = q_2.m(
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 9)
            )
            val appPreferences = AppPreferences(dataStore)
            // This ControllerHolder wraps the store from controllerPreferenceStoreProvider (id
            // 74). That is a different PreferenceStore binding from the ones for settings (106)
            // and messaging (109).
            val preferenceStore = component.controllerPreferenceStoreProvider.get() as PreferenceStore
            val controllerHolder = ControllerHolder(preferenceStore)
            return android.support.v4.media.d_2(appPreferences, controllerHolder)
        }

        @JvmStatic
        fun provideLauncherApps(component: AppComponentImpl): LauncherApps {
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            // "launcherapps" is the value of Context.LAUNCHER_APPS_SERVICE. The cast to the
            // non-null LauncherApps type throws right here if getSystemService returns null.
            val systemService = context.getSystemService("launcherapps")
            return systemService as LauncherApps
        }

        @JvmStatic
        fun createLauncherHolder(component: AppComponentImpl): LauncherHolder {
            val installingNewThemeKey = ThemeInstallPreferences.installingNewThemeKey
            val context = component.contextModule.a
            AppUtils.checkProvidesNotNull(context)
            val ioDispatcher = Dispatchers.IO
            AppUtils.checkProvidesNotNull(ioDispatcher)
            val scope = component.dataStoreScopeProvider.get() as CoroutineScope
            val dataStore = q_2.m(
                ComposeHelpers.createScope(scope.coroutineContext.plus(ioDispatcher)),
                PrefsFileFactory(context, 5)
            )
            val themeInstallPreferences = ThemeInstallPreferences(dataStore)
            return LauncherHolder(themeInstallPreferences)
        }

        /**
         * LocalizationLoader and LocalizationFetcher are built from the same two providers but are
         * separate objects. loadAndCacheCdnMetaUseCase() and localizationLoader() also build new
         * instances on each call.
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
         * LocalizationHolder has two constructors in use. This one takes the LocalizationDao,
         * which is the form provideSettingsHolder also uses, and the next one takes a
         * LanguageSource.
         */
        @JvmStatic
        fun createLocalizationHolderFromDao(component: AppComponentImpl): LocalizationHolder {
            return LocalizationHolder(component.localizationDaoProvider.get() as LocalizationDao)
        }

        @JvmStatic
        fun createLocalizationHolderFromLanguageSource(component: AppComponentImpl): LocalizationHolder {
            return LocalizationHolder(component.languageSourceProvider.get() as LanguageSource)
        }
    }
}
