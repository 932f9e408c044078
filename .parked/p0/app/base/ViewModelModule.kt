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

    /** No view model here takes assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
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
    }
}
