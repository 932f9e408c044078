package app.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The view-model component (Hilt's ViewModelC), written by hand where Hilt would generate it: one
 * per view model that HiltViewModelFactory creates, holding that screen's SavedStateHandle. Its
 * map hands [ViewModelFactory] providers to Hilt, keyed by view model class.
 */
class ViewModelModule(
    @JvmField val component: AppComponentImpl,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val viewModelLifecycle: ViewModelLifecycle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /** The view models by class name; the index in [VIEW_MODEL_KEYS] is the ViewModelFactory case. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            VIEW_MODEL_KEYS.withIndex().associate { (index, key) ->
                key to (ViewModelFactory(component, this, index) as Provider<ViewModel>)
            },
        )

    /** The content repository, billing repository and ads interactor the category flows combine. */
    private fun contentRepository() = component.contentRepositoryProvider.get() as repository.ContentRepository
    private fun billingRepository() = component.billingRepositoryProvider.get() as repository.BillingRepository
    private fun adsInteractor() = component.adLoaderHolderProvider.get() as app.ads.config.AdLoaderHolder
    private fun debugRepository() = component.debugRepositoryProvider.get() as repository.DebugRepository

    /** The premium-access use case the category flows apply, on the default dispatcher. */
    private fun applyPremiumAccessUseCase() = usecase.ApplyPremiumAccessUseCase(kotlinx.coroutines.Dispatchers.Default)

    /** A theme category's contents with their premium access (a new one on each call). */
    fun categoryContentsFlow(): app.wallpaper.flow.CategoryContentsFlow =
        app.wallpaper.flow.CategoryContentsFlow(contentRepository(), billingRepository(), adsInteractor(), applyPremiumAccessUseCase())

    /** A wallpaper category's contents, and the theme catalog, with their premium access. */
    fun categoryPagingFlow(): app.wallpaper.flow.CategoryPagingFlow =
        app.wallpaper.flow.CategoryPagingFlow(contentRepository(), billingRepository(), adsInteractor(), applyPremiumAccessUseCase())

    /** A live wallpaper category's contents with their prices. */
    fun categoryContentInteractor(): livewallpaper.LiveWallpapersCategoryContent =
        livewallpaper.LiveWallpapersCategoryContent(contentRepository(), billingRepository(), adsInteractor(), applyPremiumAccessUseCase())

    /** No view model here takes assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        /** The review prompt check of the details screens, over the component's sources. */
        @JvmStatic
        fun createReviewPromptManager(module: ViewModelModule): app.review.prompt.ReviewPromptManager {
            val component = module.component
            return app.review.prompt.ReviewPromptManager(
                component.remoteConfigRepositoryProvider.get() as repository.RemoteConfigRepository,
                component.contentRepositoryProvider.get() as repository.ContentRepository,
                component.launchRepositoryProvider.get() as repository.LaunchRepository,
                component.snConfigRepositoryProvider.get() as review.ReviewRequester,
                component.debugRepositoryProvider.get() as repository.DebugRepository,
                component.appScopeProvider.get() as kotlinx.coroutines.CoroutineScope,
            )
        }

        /** The theme screens' content loader (mode 0 loads a theme's details). */
        @JvmStatic
        fun createContentLoader(module: ViewModelModule): app.wallpaper.flow.ContentLoader =
            app.wallpaper.flow.ContentLoader(module.contentRepository(), 0)

        /** The live wallpaper details' localization loader. */
        @JvmStatic
        fun createLiveWallpapersLocalizationLoader(module: ViewModelModule): app.wallpaper.LiveWallpapersLocalizationLoader {
            val component = module.component
            return app.wallpaper.LiveWallpapersLocalizationLoader(
                component.contentRepositoryProvider.get() as repository.ContentRepository,
                component.wallpaperContentRepositoryProvider.get() as app.sync5.WallpaperContentRepository,
                component.loadAndCacheCdnMetaUseCase(),
            )
        }

        /** A still wallpaper category's contents by name (ViewModelFactory's createSettingsRepository). */
        @JvmStatic
        fun createSettingsRepository(module: ViewModelModule): usecase.SubscribeToWallpapersCategoryContentByNameUseCase =
            usecase.SubscribeToWallpapersCategoryContentByNameUseCase(module.categoryPagingFlow(), module.debugRepository())

        /** A live wallpaper category's contents by name (ViewModelFactory's createControllerHolder). */
        @JvmStatic
        fun createControllerHolder(module: ViewModelModule): usecase.SubscribeToLiveWallpapersCategoryContentByNameUseCase =
            usecase.SubscribeToLiveWallpapersCategoryContentByNameUseCase(module.categoryContentInteractor(), module.debugRepository())

        /** Class names of the view models, in the order of the ViewModelFactory cases. */
        @JvmField
        val VIEW_MODEL_KEYS: List<String> = listOf(
            "com.cyridex.themify.feature.details.common.ads.AdsFullScreenPreviewViewModel",
            "com.cyridex.themify.feature.ads.banner.BannerStripViewModel",
            "com.cyridex.themify.feature.debug.CopyAndShareViewModel",
            "com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel",
            "com.cyridex.themify.feature.debug.ads.CylaNexViewModel",
            "com.cyridex.themify.feature.debug.banner.DebugBannerViewModel",
            "com.cyridex.themify.feature.debug.cohort.DebugCohortViewModel",
            "com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel",
            "com.cyridex.themify.feature.banner.debug.panel.DebugPanelViewModel",
            "com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel",
            "com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel",
            "com.cyridex.themify.feature.debug.DebugViewModel",
            "com.cyridex.themify.feature.entry.point.EntryPointViewModel",
            "com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel",
            "com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdViewModel",
            "com.cyridex.themify.feature.banner.gdpr.GdprViewModel",
            "com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel",
            "com.cyridex.themify.feature.launcher.ui.launcher.background.LauncherBackgroundViewModel",
            "com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel",
            "com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel",
            "com.cyridex.themify.feature.launcher.LauncherViewModel",
            "com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel",
            "com.cyridex.themify.ui.MainViewModel",
            "com.cyridex.themify.feature.launcher.ui.cell.widget.mixed.MixedWidgetViewModel",
            "com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel",
            "com.cyridex.themify.feature.ads.ntv.manual.EvbeRenViewModel",
            "com.cyridex.themify.tracking.NavigationTrackingViewModel",
            "com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel",
            "com.cyridex.themify.feature.premium.content.icon.PremiumContentIconViewModel",
            "com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel",
            "com.cyridex.themify.feature.ads.premium.strip.PremiumStripViewModel",
            "com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel",
            "com.cyridex.themify.feature.premium.content.icon.RewardedPremiumContentIconViewModel",
            "com.cyridex.themify.feature.settings.SettingsViewModel",
            "com.cyridex.themify.feature.ads.common.viewmodels.FenveLixEventViewModel",
            "com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel",
            "com.cyridex.themify.feature.splash.SplashViewModel",
            "com.cyridex.themify.feature.subscription.SubscriptionViewModel",
            "com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel",
            "com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel",
            "com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel",
            "com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel",
            "com.cyridex.themify.feature.launcher.ui.cell.widget.time.TimeWidgetViewModel",
            "com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel",
            "com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel",
            "com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel",
            "com.cyridex.themify.feature.web.WebViewModel",
            "com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel",
        )

        // Case 47's builders (P4): the widget list's dependencies and use cases.

        /** The widget list's repositories (the view model's loadWidgetsToScreenUseCase). */
        @JvmStatic
        fun createWidgetDependencies(module: ViewModelModule): app.widget2.WidgetDependencies {
            val component = module.component
            return app.widget2.WidgetDependencies(
                component.themifyWidgetRepositoryProvider.get() as app.widgets.WidgetRepository,
                component.cellRepositoryProvider.get() as repository.CellRepository,
                component.fileRepositoryProvider.get() as repository.FileRepository,
            )
        }

        /** Puts a picked Android widget on a grid page (the view model's addWidgetUseCase). */
        @JvmStatic
        fun createAddWidgetToGridUseCase(module: ViewModelModule): app.grid4.GridCellPageUpdater {
            val component = module.component
            return app.grid4.GridCellPageUpdater(
                component.cellRepositoryProvider.get() as repository.CellRepository,
                component.jsonProvider.get() as kotlinx.serialization.json.Json,
                component.gridPageAllocatorProvider.get() as app.grid3.GridPageAllocator,
                component.checkDesktopPagesUseCase(),
            )
        }

        /**
         * Brings the time and mixed widgets up to the current time on the IO dispatcher (the view
         * model's updateWidgetWithTimeUseCase, LauncherHolder's kind 29).
         */
        @JvmStatic
        fun createLauncherHolder(module: ViewModelModule): app.launcher2.LauncherHolder {
            val component = module.component
            return app.launcher2.LauncherHolder(
                app.widget2.WidgetSyncer(
                    component.themifyWidgetRepositoryProvider.get() as app.widgets.WidgetRepository,
                    component.timeManagerProvider.get() as app.time.TimeProvider,
                ),
                app.widget2.WidgetRefresher(
                    component.themifyWidgetRepositoryProvider.get() as app.widgets.WidgetRepository,
                    component.timeManagerProvider.get() as app.time.TimeProvider,
                ),
                kotlinx.coroutines.Dispatchers.IO,
            )
        }
    }
}
