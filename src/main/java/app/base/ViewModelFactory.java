/*
 * Builds one view model per call to get, chosen by the integer index fixed when the factory is
 * created. get switches over 48 cases (0 to 47). Each case gathers constructor arguments from the
 * application component's providers, from the view model module (its saved state handle, static
 * helper methods and its own component reference) and from the coroutine dispatchers, then returns
 * a new view model. Several cases also build intermediate use cases inline with new, so those
 * helper objects are created again on every call. The three fields are final and get keeps no
 * state between calls; an index outside 0 to 47 reaches the default branch and throws an
 * AssertionError.
 */
package app.base;

import android.appwidget.AppWidgetHost;
import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.lifecycle.SavedStateHandle;

import com.cyridex.themify.feature.ads.banner.BannerStripViewModel;
import com.cyridex.themify.feature.ads.common.viewmodels.FenveLixEventViewModel;
import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdViewModel;
import com.cyridex.themify.feature.ads.ntv.manual.EvbeRenViewModel;
import com.cyridex.themify.feature.ads.premium.strip.PremiumStripViewModel;
import com.cyridex.themify.feature.banner.debug.panel.DebugPanelViewModel;
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel;
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel;
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel;
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel;
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel;
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel;
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel;
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel;
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel;
import com.cyridex.themify.feature.debug.CopyAndShareViewModel;
import com.cyridex.themify.feature.debug.DebugViewModel;
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel;
import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel;
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel;
import com.cyridex.themify.feature.debug.cohort.DebugCohortViewModel;
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel;
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel;
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel;
import com.cyridex.themify.feature.details.common.ads.AdsFullScreenPreviewViewModel;
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel;
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel;
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel;
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel;
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel;
import com.cyridex.themify.feature.entry.point.EntryPointViewModel;
import com.cyridex.themify.feature.launcher.LauncherViewModel;
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel;
import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel;
import com.cyridex.themify.feature.launcher.ui.cell.widget.mixed.MixedWidgetViewModel;
import com.cyridex.themify.feature.launcher.ui.cell.widget.time.TimeWidgetViewModel;
import com.cyridex.themify.feature.launcher.ui.launcher.background.LauncherBackgroundViewModel;
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel;
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel;
import com.cyridex.themify.feature.premium.content.icon.PremiumContentIconViewModel;
import com.cyridex.themify.feature.premium.content.icon.RewardedPremiumContentIconViewModel;
import com.cyridex.themify.feature.settings.SettingsViewModel;
import com.cyridex.themify.feature.splash.SplashViewModel;
import com.cyridex.themify.feature.subscription.SubscriptionViewModel;
import com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel;
import com.cyridex.themify.feature.web.WebViewModel;
import com.cyridex.themify.tracking.NavigationTrackingViewModel;
import com.cyridex.themify.ui.MainViewModel;

import app.ads.max.AdsManager;
import app.ads.config.AdLoaderHolder;
import amplitude.AmplitudeHolder;
import dispatch.AppStore;
import app.report.CrashReportBuilder;
import app.fenvelix.BannerLifecycleListener;
import player.cache.CacheProvider;
import app.wallpaper.flow.ContentLoader2;
import app.wallpaper.flow.CategoryContentsFlow;
import app.wallpaper.flow.CategoryPagingFlow;
import app.wallpaper.flow.ContentLoader;
import app.analytics.tracking.CatalogContentEventsTracker;
import app.debug.notification.AppUtils;
import app.cohort.CohortSource;
import usecase.SubscribeToLiveWallpapersCategoryContentByNameUseCase;
import app.launcher2.LauncherHolder;
import app.launcher2.SettingsRepository;
import app.grid4.CreateEmptyCellUseCase;
import app.pickup.PickUpHolder;
import app.analytics5.ContentEventTracker;
import app.countdown.CountdownController;
import app.sync5.BridgeRegistrar;
import app.sync5.ItemSourceHolder;
import app.sync5.ThemeRepository;
import app.sync5.WallpaperContentRepository;
import context.ContextHolder;
import app.cohort4.CohortRefreshUseCase;
import app.coroutine.DeepLinkRouter;
import app.ui.text.RewardedDialogBuilderImpl;
import kotlinx.coroutines.CoroutineScope;
import entrypoint.EntryPointInteractor;
import app.events3.AdEventBus;
import p10.FirebaseContextHolder;
import app.grid4.GridCellPageUpdater;
import app.grid4.WidgetGridManager;
import app.grid4.CellInstaller;
import app.grid4.CellListLoader;
import app.grid4.AddEmptyCellsToLastDesktopPageUseCase;
import app.grid4.CellWidgetCleaner;
import app.grid4.CheckDesktopPagesUseCase;
import app.grid4.DeleteWidgetUseCase;
import app.grid4.DeletePageWhereAllCellsAreEmptyUseCase;
import crashlytics.CrashlyticsLogger;
import app.grid4.GridSpanSetup;
import app.grid4.PageCleanupUseCase;
import app.grid4.WidgetToEmptyCellReplacer;
import device.useragent.UserAgentPicker;
import javax.inject.Provider;
import io.FontCatalog;
import listeners.FirebaseTokenListener;
import app.localization.LocalizationLoader;
import app.localization2.LocalizationManager;
import banner2.BannerViewHandler;
import kotlin.collections.MapsKt;
import app.resource.MonetizationUiMapper;
import nativead.NativeAdViewCache;
import notification.NotificationScheduler;
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper;
import app.onboarding.OnboardingCoordinator;
import app.grid3.GridPageAllocator;
import app.grid4.UpdateCellsUseCase;
import app.syvifen.ThemifyWidgetInstaller;
import premium.PremiumContentRepository;
import purchase.BannerEventSender;
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory;
import repository.AdsRepository;
import repository.AnalyticsRepository;
import repository.ApplicationStateRepository;
import repository.BillingRepository;
import repository.ApplicationRepository;
import repository.CellRepository;
import repository.ContentRepository;
import repository.DebugRepository;
import repository.FileRepository;
import repository.LaunchRepository;
import repository.RemoteConfigRepository;
import repository.ThemifyWidgetRepository;
import app.resources.ResourceProvider;
import app.review.prompt.ReviewPromptManager;
import app.review.prompt.ReviewPromptState;
import palette.PaletteMapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.analytics6.AnalyticsDependencies;
import clipboard.CopyToClipboardInteractor;
import review.ReviewRequester;
import ads2.AdsConfigFlow;
import app.settings3.SettingsStateHolder;
import app.content.LoadAndCacheCdnMetaUseCase;
import app.content.SyncContentUseCase;
import app.config.LauncherConfig;
import themeaccess.ThemeAccessChecker;
import app.icon.flow.ThemeContentSyncer;
import app.syvifen.ThemeInstaller;
import app.syvifen.CellIconUpdater;
import app.grid4.ThemeSetup;
import continuations.ContentSyncUseCase;
import time.TimeManager;
import app.wallpaper.ApplyWallpaperUseCase;
import app.wallpaper.LiveWallpapersLocalizationLoader;
import app.wallpaper.SaveWallpaperUseCase;
import app.bitmap.WallpaperController;
import app.catalog.CatalogStore;
import livewallpaper.LiveWallpapersCategoryContent;
import webview.events.UrlFilter;
import app.widget2.WidgetDependencies;
import app.widget2.WidgetLoader;

import java.util.Map;

import kotlin.Pair;

import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R;

/**
 * Provides the view model selected by {@code viewModelIndex}, building its dependencies
 * from the application component and the view model module.
 */
public final class ViewModelFactory implements Provider
{
	/**
	 * Application component whose providers supply most dependencies. Branches read it directly,
	 * and many also read module.component. That second reference is stored in the module, and get
	 * never compares the two.
	 */
	public final AppComponentImpl component;
	/**
	 * Supplies the per-screen saved state handle, static helpers such as createContentLoader and
	 * createReviewPromptManager, and a component reference. Branches reach that component through
	 * module.component, often held in a local named componentImpl.
	 */
	public final ViewModelModule module;
	/**
	 * Picks the switch case that get runs. It is fixed for the life of this object, so one factory
	 * instance always yields the same view model type. Valid values run from 0 to 47, and any
	 * other value reaches the default branch.
	 */
	public final int viewModelIndex;

	/**
	 * Stores the three arguments without checking them. A null component or module does not fail
	 * here; it fails later inside get, at the first field access of whichever branch runs.
	 */
	public ViewModelFactory(AppComponentImpl component, ViewModelModule module, int viewModelIndex)
	{
		this.component = component;
		this.module = module;
		this.viewModelIndex = viewModelIndex;
	}

	/**
	 * Copies the fields into locals, then dispatches on the index. Every object built with new
	 * inside a branch, the view model included, is new on each call. Whether a provider lookup
	 * returns a shared instance depends on how that provider is scoped, and this method does not
	 * decide that. Every provider result is an Object cast to the expected type, so a provider
	 * returning another type fails with ClassCastException at that cast. Example: index 22
	 * performs three lookups and returns a MainViewModel.
	 */
	@Override
	public final Object get()
	{
		ViewModelModule module = this.module;
		AppComponentImpl component = this.component;
		int viewModelIndex = this.viewModelIndex;
		switch (viewModelIndex)
		{
			// Index 0: the full-screen ads preview depends only on the default dispatcher. No
			// component or module field is read in this branch.
			case 0:
			{
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				// The dispatcher is a static field, and checkProvidesNotNull runs on it before the
				// constructor sees it. Whatever that check reports therefore surfaces here, before
				// any view model object exists. Every branch that passes Dispatchers.getDefault() or
				// Dispatchers.getIO() follows this order.
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new AdsFullScreenPreviewViewModel(defaultDispatcher);
			}
			// Index 1: the saved state handle is read straight from the module field rather than
			// from a provider, so it belongs to the screen this module was made for. The ad loader
			// holder and ads manager are separate provider lookups, passed in that order after the
			// handle.
			case 1:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				AdsManager adsManager = (AdsManager) component.adsManagerProvider.get();
				return new BannerStripViewModel(savedStateHandle, adLoaderHolder, adsManager);
			}
			// Index 2: one lookup on the provider named shareHolderProvider, cast to
			// CopyToClipboardInteractor, is the only constructor argument.
			case 2:
			{
				CopyToClipboardInteractor shareHolder = (CopyToClipboardInteractor) component.shareHolderProvider.get();
				return new CopyAndShareViewModel(shareHolder);
			}
			// Index 3: the impression revenue view model takes only the ad loader holder, read
			// through component.
			case 3:
			{
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				return new CylaNexImpressionRevenueViewModel(adLoaderHolder);
			}
			// Index 4: three lookups, declared in the same order as the constructor parameters (ad
			// loader holder, time manager, billing repository). Arguments are positional, so this
			// order must match the constructor.
			case 4:
			{
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				TimeManager timeManager = (TimeManager) component.timeManagerProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				return new CylaNexViewModel(adLoaderHolder, timeManager, billingRepository);
			}
			// Index 5: the debug banner view model takes only the banner lifecycle listener.
			case 5:
			{
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				return new DebugBannerViewModel(bannerLifecycleListener);
			}
			// Index 6: DebugCohortViewModel has a no-argument constructor here, so this branch
			// touches neither component nor module.
			case 6:
			{
				return new DebugCohortViewModel();
			}
			// Index 7: the debug notification view model takes only the notification scheduler.
			// Cases 12, 20, 21, 33, 38, 39, 43 and 33 also receive a scheduler, each through its
			// own lookup.
			case 7:
			{
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				return new DebugNotificationViewModel(notificationScheduler);
			}
			// Index 8: listener, debug repository and time manager are read through component and
			// passed positionally in that order.
			case 8:
			{
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				DebugRepository debugRepository = (DebugRepository) component.debugRepositoryProvider.get();
				TimeManager timeManager = (TimeManager) component.timeManagerProvider.get();
				return new DebugPanelViewModel(bannerLifecycleListener, debugRepository, timeManager);
			}
			// Index 9: billing repository first, then the time manager. Case 4 passes the same two
			// types in the opposite relative position, so each constructor's own parameter order
			// governs.
			case 9:
			{
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				TimeManager timeManager = (TimeManager) component.timeManagerProvider.get();
				return new DebugPurchaseHistoryViewModel(billingRepository, timeManager);
			}
			// Index 10: the remote config repository is fetched before the dispatcher check. If
			// that provider throws, the dispatcher is never read.
			case 10:
			{
				RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new DebugRemoteConfigViewModel(remoteConfigRepository, defaultDispatcher);
			}
			// Index 11 (debug screen): the first two arguments come from component, and most later
			// lookups go through componentImpl. The content repository provider is called five
			// times. The CDN meta and localization loader factory methods are called three times
			// each, once for each of the three sync use cases, so each sync use case gets values
			// from its own calls.
			case 11:
			{
				DebugRepository repository = (DebugRepository) component.debugRepositoryProvider.get();
				ContentRepository contentRepository = (ContentRepository) component.contentRepositoryProvider.get();
				BillingRepository billingRepository = (BillingRepository) module.component.billingRepositoryProvider.get();
				// The billing process use case is built from the billing repository here. Each branch
				// creates its own instance, so none is shared between view models.
				billing.LaunchBillingProcessUseCase firebaseTokenListener = new billing.LaunchBillingProcessUseCase(billingRepository);
				AppComponentImpl componentImpl = module.component;
				DebugRepository debugRepository = (DebugRepository) componentImpl.debugRepositoryProvider.get();
				AdEventBus adEventBus = (AdEventBus) componentImpl.adEventBusProvider.get();
				BillingRepository billingRepository2 = (BillingRepository) componentImpl.billingRepositoryProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) componentImpl.analyticsRepositoryProvider.get();
				ContentRepository contentRepository2 = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				CohortSource cohortSource = (CohortSource) componentImpl.cohortSourceProvider.get();
				LocalizationManager localizationManager = (LocalizationManager) componentImpl.localizationManagerProvider.get();
				ItemSourceHolder itemSourceHolder = (ItemSourceHolder) componentImpl.itemSourceHolderProvider.get();
				// This object, held in debugState, is built from the eight values gathered just
				// above, all through componentImpl. It receives them in this order: debug
				// repository, ad event bus, billing, analytics, content, cohort source,
				// localization manager, item source holder.
				android.support.v4.media.d_2 debugState = new android.support.v4.media.d_2(debugRepository, adEventBus, billingRepository2, analyticsRepository, contentRepository2, cohortSource, localizationManager, itemSourceHolder);
				// This content loader comes from a static helper on AppComponentImpl that is
				// passed component, not componentImpl, unlike the lookups on either side of it.
				ContentLoader2 catalogLoader = AppComponentImpl.createContentLoader(component);
				ContentRepository contentRepository3 = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				LoadAndCacheCdnMetaUseCase loadAndCacheCdnMetaUseCase = componentImpl.loadAndCacheCdnMetaUseCase();
				LocalizationLoader localizationLoader = componentImpl.localizationLoader();
				ContentSyncUseCase themeSyncUseCase = new ContentSyncUseCase(contentRepository3, loadAndCacheCdnMetaUseCase, localizationLoader);
				ContentRepository contentRepository4 = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				LoadAndCacheCdnMetaUseCase loadAndCacheCdnMetaUseCase2 = componentImpl.loadAndCacheCdnMetaUseCase();
				LocalizationLoader localizationLoader2 = componentImpl.localizationLoader();
				// The fully qualified name selects content.details.ContentSyncUseCase, a different
				// class from the imported continuations.ContentSyncUseCase built just above,
				// although both take the same three argument types.
				content.details.ContentSyncUseCase wallpaperSyncUseCase = new content.details.ContentSyncUseCase(contentRepository4, loadAndCacheCdnMetaUseCase2, localizationLoader2);
				// cohortRefreshUseCase is called on component, while the surrounding lookups use
				// componentImpl.
				CohortRefreshUseCase debugTools = component.cohortRefreshUseCase();
				ContentRepository contentRepository5 = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				LoadAndCacheCdnMetaUseCase loadAndCacheCdnMetaUseCase3 = componentImpl.loadAndCacheCdnMetaUseCase();
				LocalizationLoader localizationLoader3 = componentImpl.localizationLoader();
				SyncContentUseCase syncContentUseCase = new SyncContentUseCase(contentRepository5, loadAndCacheCdnMetaUseCase3, localizationLoader3);
				LocalizationManager localizationManager2 = (LocalizationManager) component.localizationManagerProvider.get();
				// Ten positional arguments. localizationManager2 is a new lookup through
				// component, separate from the localizationManager already given to debugState, so
				// the view model and debugState may or may not hold the same instance depending on
				// that provider's scope.
				return new DebugViewModel(repository, contentRepository, firebaseTokenListener, debugState, catalogLoader, themeSyncUseCase, wallpaperSyncUseCase, debugTools, syncContentUseCase, localizationManager2);
			}
			// Index 12: the provider named entryPointRouterProvider supplies an
			// EntryPointInteractor, followed by the notification scheduler.
			case 12:
			{
				EntryPointInteractor entryPointRouter = (EntryPointInteractor) component.entryPointRouterProvider.get();
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				return new EntryPointViewModel(entryPointRouter, notificationScheduler);
			}
			// Index 13: the content repository, then the debug repository, both through component.
			case 13:
			{
				ContentRepository contentRepository = (ContentRepository) component.contentRepositoryProvider.get();
				DebugRepository debugRepository = (DebugRepository) component.debugRepositoryProvider.get();
				return new FullScreenHintPreviewViewModel(contentRepository, debugRepository);
			}
			// Index 14: the test ad view model takes only the ads repository.
			case 14:
			{
				AdsRepository repository = (AdsRepository) component.adsRepositoryProvider.get();
				return new FullscreenTestAdViewModel(repository);
			}
			// Index 15 (GDPR): PickUpHolder is built new on each call from a resource provider
			// read through module.component. The remaining inline objects are built from
			// componentImpl, which holds that same module.component reference.
			case 15:
			{
				ResourceProvider resourceProvider = (ResourceProvider) module.component.resourceProviderProvider.get();
				PickUpHolder pickUpHolder = new PickUpHolder(resourceProvider);
				AppComponentImpl componentImpl = module.component;
				ContextHolder contextHolder = (ContextHolder) componentImpl.contextHolderProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				// The AppLovin settings use case is built from the context holder and the default
				// dispatcher. The first-launch premium banner check at the end of the branch is
				// built from the application state and billing repositories.
				SettingsRepository settingsRepository = new SettingsRepository(contextHolder, defaultDispatcher);
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener2 = (BannerLifecycleListener) componentImpl.bannerLifecycleListenerProvider.get();
				OnboardingCoordinator onboardingCoordinator = (OnboardingCoordinator) componentImpl.onboardingCoordinatorProvider.get();
				// DeepLinkRouter is built from a second banner lifecycle listener lookup through
				// componentImpl, separate from bannerLifecycleListener, which the view model
				// receives directly. Case 36 builds its router the same way.
				DeepLinkRouter deepLinkRouter = new DeepLinkRouter(bannerLifecycleListener2, onboardingCoordinator);
				ApplicationStateRepository applicationStateRepository = (ApplicationStateRepository) componentImpl.applicationStateRepositoryProvider.get();
				BillingRepository billingRepository = (BillingRepository) componentImpl.billingRepositoryProvider.get();
				com.cyridex.themify.feature.banner.gdpr.IsNeedToShowPremiumBannerFirstLaunchUseCase settingsRepository2 = new com.cyridex.themify.feature.banner.gdpr.IsNeedToShowPremiumBannerFirstLaunchUseCase(applicationStateRepository, billingRepository);
				// Eight positional arguments. The locals settingsRepository and
				// settingsRepository2 hold unrelated types (the settings repository and the
				// first-launch banner use case), so the constructor's parameter types, not the
				// local names, decide where each one goes.
				return new GdprViewModel(pickUpHolder, settingsRepository, launchRepository, bannerLifecycleListener, adLoaderHolder, analyticsRepository, deepLinkRouter, settingsRepository2);
			}
			// Index 16: the interstitial trigger view model takes only the ad loader holder.
			case 16:
			{
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				return new InterstitialAdTriggerViewModel(adLoaderHolder);
			}
			// Index 17: the last argument comes from the applyWallpaperUseCase() factory method
			// rather than a provider lookup. Cases 38 and 43 get the same ApplyWallpaperUseCase
			// type from a method named wallpaperController().
			case 17:
			{
				WallpaperContentRepository wallpaperContentRepository = (WallpaperContentRepository) component.wallpaperContentRepositoryProvider.get();
				DebugRepository debugRepository = (DebugRepository) component.debugRepositoryProvider.get();
				FileRepository fileRepository = (FileRepository) component.fileRepositoryProvider.get();
				ApplyWallpaperUseCase wallpaperController = component.applyWallpaperUseCase();
				return new LauncherBackgroundViewModel(wallpaperContentRepository, debugRepository, fileRepository, wallpaperController);
			}
			// Index 18 (launcher screen): the largest graph here. componentImpl and componentImpl2
			// are both read from module.component. The cell repository provider is called ten
			// times and the grid page allocator provider four times. Each inline use case
			// therefore gets its own lookup instead of reusing an earlier local.
			case 18:
			{
				AppComponentImpl componentImpl = module.component;
				CellRepository cellRepository = (CellRepository) componentImpl.cellRepositoryProvider.get();
				ThemifyWidgetRepository themifyWidgetRepository = (ThemifyWidgetRepository) componentImpl.themifyWidgetRepositoryProvider.get();
				CheckDesktopPagesUseCase checkDesktopPagesUseCase = componentImpl.checkDesktopPagesUseCase();
				AppComponentImpl componentImpl2 = module.component;
				CellRepository cellRepository2 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				GridPageAllocator gridPageAllocator = (GridPageAllocator) componentImpl2.gridPageAllocatorProvider.get();
				// First of two CreateEmptyCellUseCase instances. This one goes to
				// WidgetToEmptyCellReplacer; the second, built a few lines below from its own cell
				// repository and allocator lookups, goes to CellWidgetCleaner, so the two never
				// share an instance.
				CreateEmptyCellUseCase widgetGridManager = new CreateEmptyCellUseCase(cellRepository2, gridPageAllocator);
				// WidgetToEmptyCellReplacer (held in gridCellPageUpdater) combines the first cell
				// repository, the widget repository, the desktop page check and the empty cell
				// factory. It becomes the view model's first argument.
				WidgetToEmptyCellReplacer gridCellPageUpdater = new WidgetToEmptyCellReplacer(cellRepository, themifyWidgetRepository, checkDesktopPagesUseCase, widgetGridManager);
				CellRepository cellRepository3 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				AppWidgetHost appWidgetHost = (AppWidgetHost) componentImpl2.appWidgetHostProvider.get();
				// DeleteWidgetUseCase wraps the app widget host and is held in a local named
				// firebaseTokenListener. It is passed to CellWidgetCleaner as the second argument.
				DeleteWidgetUseCase firebaseTokenListener = new DeleteWidgetUseCase(appWidgetHost);
				CheckDesktopPagesUseCase checkDesktopPagesUseCase2 = componentImpl2.checkDesktopPagesUseCase();
				CellRepository cellRepository4 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				GridPageAllocator gridPageAllocator2 = (GridPageAllocator) componentImpl2.gridPageAllocatorProvider.get();
				CreateEmptyCellUseCase widgetGridManager2 = new CreateEmptyCellUseCase(cellRepository4, gridPageAllocator2);
				CellWidgetCleaner cellWidgetCleaner = new CellWidgetCleaner(cellRepository3, firebaseTokenListener, checkDesktopPagesUseCase2, widgetGridManager2);
				CellRepository cellRepository5 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				CellRepository cellRepository6 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				GridSpanSetup gridSpanSetup = componentImpl2.gridSpanSetup();
				// DeletePageWhereAllCellsAreEmptyUseCase must exist before the next line, because
				// PageCleanupUseCase takes it as its second argument next to a separate cell
				// repository lookup.
				DeletePageWhereAllCellsAreEmptyUseCase settingsRepository = new DeletePageWhereAllCellsAreEmptyUseCase(cellRepository6, gridSpanSetup);
				PageCleanupUseCase pageCleanupUseCase = new PageCleanupUseCase(cellRepository5, settingsRepository);
				CellRepository cellRepository7 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				ApplicationRepository cellIconUpdater = (ApplicationRepository) componentImpl2.applicationRepositoryProvider.get();
				FileRepository fileRepository = (FileRepository) componentImpl2.fileRepositoryProvider.get();
				GridPageAllocator gridPageAllocator3 = (GridPageAllocator) componentImpl2.gridPageAllocatorProvider.get();
				AddEmptyCellsToLastDesktopPageUseCase cellPlacer = componentImpl2.addEmptyCellsToLastDesktopPageUseCase();
				// CellInstaller receives the application repository (held in cellIconUpdater), a
				// file repository, a third allocator lookup and
				// AddEmptyCellsToLastDesktopPageUseCase from a factory method on the component.
				CellInstaller cellInstaller = new CellInstaller(cellRepository7, cellIconUpdater, fileRepository, gridPageAllocator3, cellPlacer);
				CellRepository cellRepository8 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				UpdateCellsUseCase notificationParams = new UpdateCellsUseCase(cellRepository8);
				GridPageAllocator gridPageAllocator4 = (GridPageAllocator) component.gridPageAllocatorProvider.get();
				// The application Context comes from the generated Hilt ApplicationContextModule
				// factory and gets the same null check as the dispatchers before
				// CrashReportBuilder receives it.
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl2.applicationContextModule);
				AppUtils.checkProvidesNotNull(context);
				FileRepository fileRepository2 = (FileRepository) componentImpl2.fileRepositoryProvider.get();
				WallpaperContentRepository wallpaperContentRepository = (WallpaperContentRepository) componentImpl2.wallpaperContentRepositoryProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
				AppUtils.checkProvidesNotNull(ioDispatcher);
				// CrashReportBuilder, held as launcherWallpaperLoader, is the only object in this
				// branch that receives both the default and the IO dispatcher. The default
				// dispatcher checked above is reused for LauncherConfig and for the view model.
				CrashReportBuilder launcherWallpaperLoader = new CrashReportBuilder(context, fileRepository2, wallpaperContentRepository, defaultDispatcher, ioDispatcher);
				CellRepository cellRepository9 = (CellRepository) componentImpl2.cellRepositoryProvider.get();
				FileRepository fileRepository3 = (FileRepository) componentImpl2.fileRepositoryProvider.get();
				UserAgentPicker iconCache = (UserAgentPicker) componentImpl2.iconCacheProvider.get();
				WallpaperContentRepository wallpaperContentRepository2 = (WallpaperContentRepository) componentImpl2.wallpaperContentRepositoryProvider.get();
				AppStore appStore = (AppStore) componentImpl2.appStoreProvider.get();
				// LauncherConfig reuses defaultDispatcher instead of fetching it again. It takes
				// the UserAgentPicker from the provider named iconCacheProvider and the app store
				// from appStoreProvider.
				LauncherConfig themeSetup = new LauncherConfig(cellRepository9, fileRepository3, iconCache, wallpaperContentRepository2, appStore, defaultDispatcher);
				CellRepository cellRepository10 = (CellRepository) component.cellRepositoryProvider.get();
				// Ten positional arguments. Only gridPageAllocator4 and cellRepository10 come
				// through component; every other provider lookup in this branch goes through
				// componentImpl or componentImpl2.
				return new LauncherScreenViewModel(gridCellPageUpdater, cellWidgetCleaner, pageCleanupUseCase, cellInstaller, notificationParams, gridPageAllocator4, launcherWallpaperLoader, themeSetup, cellRepository10, defaultDispatcher);
			}
			// Index 19: the saved state handle from the module, followed by content repository,
			// amplitude holder and resource provider lookups.
			case 19:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				ContentRepository contentRepository = (ContentRepository) component.contentRepositoryProvider.get();
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) component.amplitudeHolderProvider.get();
				ResourceProvider resourceProvider = (ResourceProvider) component.resourceProviderProvider.get();
				return new LauncherSetByDefaultViewModel(savedStateHandle, contentRepository, amplitudeHolder, resourceProvider);
			}
			// Index 20: this branch uses a LauncherHolder constructor taking launch repository,
			// amplitude holder and dispatcher. Cases 21, 38 and 43 call a different LauncherHolder
			// constructor with content repository, debug repository and a category source.
			case 20:
			{
				AppComponentImpl componentImpl = module.component;
				LaunchRepository repository = (LaunchRepository) componentImpl.launchRepositoryProvider.get();
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) componentImpl.amplitudeHolderProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				LauncherHolder launcherHolder = new LauncherHolder(repository, amplitudeHolder, defaultDispatcher);
				AppStore appStore = (AppStore) component.appStoreProvider.get();
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				return new LauncherViewModel(launcherHolder, appStore, notificationScheduler, analyticsRepository);
			}
			// Index 21 (live wallpaper details): LauncherHolder is fed by
			// module.categoryContentInteractor(), the module's live wallpaper category source.
			// Case 38 uses categoryContentsFlow() and case 43 uses categoryPagingFlow() in the
			// same position.
			case 21:
			{
				AppComponentImpl componentImpl = module.component;
				ContentRepository repository = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				DebugRepository debugRepository = (DebugRepository) componentImpl.debugRepositoryProvider.get();
				LiveWallpapersCategoryContent categoryContentInteractor = module.categoryContentInteractor();
				LauncherHolder launcherHolder = new LauncherHolder(repository, debugRepository, categoryContentInteractor);
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				ContentEventTracker contentEventTracker = (ContentEventTracker) component.contentEventTrackerProvider.get();
				WallpaperController liveWallpaperSetter = (WallpaperController) component.wallpaperControllerProvider.get();
				CacheProvider cacheProvider = (CacheProvider) component.cacheProviderProvider.get();
				BridgeRegistrar bridgeRegistrar = (BridgeRegistrar) component.bridgeRegistrarProvider.get();
				AppComponentImpl componentImpl2 = module.component;
				ContentRepository contentRepository2 = (ContentRepository) componentImpl2.contentRepositoryProvider.get();
				// Built from a content repository here, and kept apart from the repository used by
				// WallpapersLocalizationLoader. The view model receives both objects.
				FirebaseTokenListener firebaseTokenListener = new FirebaseTokenListener(contentRepository2);
				ContentRepository contentRepository3 = (ContentRepository) componentImpl2.contentRepositoryProvider.get();
				WallpaperContentRepository wallpaperContentRepository = (WallpaperContentRepository) componentImpl2.wallpaperContentRepositoryProvider.get();
				LoadAndCacheCdnMetaUseCase loadAndCacheCdnMetaUseCase = componentImpl2.loadAndCacheCdnMetaUseCase();
				// WallpapersLocalizationLoader, held in applyWallpaperUseCase, draws on a third
				// content repository lookup, a wallpaper content repository and the CDN meta
				// loader, all through componentImpl2.
				app.wallpaper.WallpapersLocalizationLoader applyWallpaperUseCase = new app.wallpaper.WallpapersLocalizationLoader(contentRepository3, wallpaperContentRepository, loadAndCacheCdnMetaUseCase);
				WallpaperContentRepository wallpaperContentRepository2 = (WallpaperContentRepository) componentImpl2.wallpaperContentRepositoryProvider.get();
				// SaveWallpaperUseCase gets its own wallpaper content repository lookup, separate
				// from the one given to the localization loader just above.
				SaveWallpaperUseCase saveWallpaperUseCase = new SaveWallpaperUseCase(wallpaperContentRepository2);
				// The review prompt manager comes from a static helper on the view model module.
				// Cases 38 and 43 call the same helper, each getting its own result.
				ReviewPromptManager reviewPromptManager = ViewModelModule.createReviewPromptManager(module);
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				// Fifteen positional arguments, passed in the order the locals were built, with
				// launcherHolder first and the notification scheduler last.
				return new LiveGarreNexViewModel(launcherHolder, savedStateHandle, launchRepository, bannerLifecycleListener, billingRepository, adLoaderHolder, contentEventTracker, liveWallpaperSetter, cacheProvider, bridgeRegistrar, firebaseTokenListener, applyWallpaperUseCase, saveWallpaperUseCase, reviewPromptManager, notificationScheduler);
			}
			// Index 22: appStateHolderProvider supplies a BannerViewHandler and
			// mainStateRepositoryProvider supplies a SettingsStateHolder. Both are passed with the
			// analytics repository between them.
			case 22:
			{
				BannerViewHandler appStateHolder = (BannerViewHandler) component.appStateHolderProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				SettingsStateHolder mainStateRepository = (SettingsStateHolder) component.mainStateRepositoryProvider.get();
				return new MainViewModel(appStateHolder, analyticsRepository, mainStateRepository);
			}
			// Index 23: the widget repository is read through module.component rather than
			// component, as in case 42.
			case 23:
			{
				ThemifyWidgetRepository themifyWidgetRepository = (ThemifyWidgetRepository) module.component.themifyWidgetRepositoryProvider.get();
				// Mixed and time widget view models (23 and 42) each wrap the widget repository in
				// their own widget data use case. Nothing is shared between two widgets apart from
				// what the repository lookup itself returns.
				cb.GetWidgetOnScreenDataByIdAndTypeUseCase notificationParams = new cb.GetWidgetOnScreenDataByIdAndTypeUseCase(themifyWidgetRepository);
				return new MixedWidgetViewModel(notificationParams);
			}
			// Index 24: FirebaseContextHolder is built with no arguments, so each monetization
			// banner view model gets a new one. The other five arguments are the module's saved
			// state handle and provider lookups.
			case 24:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				MonetizationUiMapper monetizationConfig = (MonetizationUiMapper) component.monetizationConfigProvider.get();
				FirebaseContextHolder firebaseContextHolder = new FirebaseContextHolder();
				BannerEventSender bannerEventSender = (BannerEventSender) component.bannerEventSenderProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				return new MonetizationBannerViewModel(savedStateHandle, billingRepository, monetizationConfig, firebaseContextHolder, bannerEventSender, bannerLifecycleListener);
			}
			// Index 25: the manual native ad view model takes only the banner lifecycle listener.
			case 25:
			{
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				return new EvbeRenViewModel(bannerLifecycleListener);
			}
			// Index 26: the analytics repository is fetched before the dispatcher check, and both
			// are passed in that order.
			case 26:
			{
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new NavigationTrackingViewModel(analyticsRepository, defaultDispatcher);
			}
			// Index 27: the notification access view model gets the app store and the amplitude
			// holder.
			case 27:
			{
				AppStore appStore = (AppStore) component.appStoreProvider.get();
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) component.amplitudeHolderProvider.get();
				return new NotificationAccessViewModel(appStore, amplitudeHolder);
			}
			// Index 28: the premium content repository is the only argument. Case 32 passes the
			// same type to a different view model.
			case 28:
			{
				PremiumContentRepository premiumContentRepository = (PremiumContentRepository) component.premiumContentRepositoryProvider.get();
				return new PremiumContentIconViewModel(premiumContentRepository);
			}
			// Index 29: rewardedPremiumManagerProvider supplies a PaletteMapper, passed fourth
			// between the ad loader holder and the banner event sender.
			case 29:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				PaletteMapper rewardedPremiumManager = (PaletteMapper) component.rewardedPremiumManagerProvider.get();
				BannerEventSender bannerEventSender = (BannerEventSender) component.bannerEventSenderProvider.get();
				return new PremiumRewardedViewModel(savedStateHandle, billingRepository, adLoaderHolder, rewardedPremiumManager, bannerEventSender);
			}
			// Index 30: the billing repository and the remote config repository, in that order.
			case 30:
			{
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
				return new PremiumStripViewModel(billingRepository, remoteConfigRepository);
			}
			// Index 31: the result of adLoaderHolderProvider is cast to app.ads.config.AdsFacade
			// here, and in case 35, rather than to AdLoaderHolder. The cast succeeds only when
			// that provider's object is an AdsFacade.
			case 31:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				app.ads.config.AdsFacade adLoaderHolder = (app.ads.config.AdsFacade) component.adLoaderHolderProvider.get();
				ResourceProvider resourceProvider = (ResourceProvider) module.component.resourceProviderProvider.get();
				// RewardedDialogBuilderImpl is built new on each call from a resource provider
				// read through module.component rather than component.
				RewardedDialogBuilderImpl rewardedDialogBuilder = new RewardedDialogBuilderImpl(resourceProvider);
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				BannerEventSender bannerEventSender = (BannerEventSender) component.bannerEventSenderProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new RewardedBannerViewModel(savedStateHandle, adLoaderHolder, rewardedDialogBuilder, billingRepository, bannerEventSender, defaultDispatcher);
			}
			// Index 32: same single dependency as case 28, but it feeds the rewarded premium icon
			// view model.
			case 32:
			{
				PremiumContentRepository premiumContentRepository = (PremiumContentRepository) component.premiumContentRepositoryProvider.get();
				return new RewardedPremiumContentIconViewModel(premiumContentRepository);
			}
			// Index 33 (settings): ten lookups, all through component, and no object is built
			// inline. The locals are declared in the constructor's parameter order.
			case 33:
			{
				AnalyticsDependencies analyticsDependencies = (AnalyticsDependencies) component.analyticsDependenciesProvider.get();
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				FileRepository fileRepository = (FileRepository) component.fileRepositoryProvider.get();
				ResourceProvider resourceProvider = (ResourceProvider) component.resourceProviderProvider.get();
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) component.amplitudeHolderProvider.get();
				AppStore appStore = (AppStore) component.appStoreProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				return new SettingsViewModel(analyticsDependencies, notificationScheduler, fileRepository, resourceProvider, amplitudeHolder, appStore, adLoaderHolder, analyticsRepository, bannerLifecycleListener, billingRepository);
			}
			// Index 34: the event view model takes only the banner lifecycle listener.
			case 34:
			{
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				return new FenveLixEventViewModel(bannerLifecycleListener);
			}
			// Index 35: snConfigRepositoryProvider supplies a ReviewRequester, and the ad
			// dependency is cast to AdsFacade as in case 31.
			case 35:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				ReviewRequester snConfigRepository = (ReviewRequester) component.snConfigRepositoryProvider.get();
				app.ads.config.AdsFacade adLoaderHolder = (app.ads.config.AdsFacade) component.adLoaderHolderProvider.get();
				return new SnFragmentContainerViewModel(savedStateHandle, bannerLifecycleListener, billingRepository, snConfigRepository, adLoaderHolder);
			}
			// Index 36 (splash): two launch repository lookups are made. The one through component
			// goes to the view model directly; the one through componentImpl goes into the
			// first-launch StoreDataUseCase.
			case 36:
			{
				ApplicationStateRepository repository = (ApplicationStateRepository) component.applicationStateRepositoryProvider.get();
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				AnalyticsRepository analyticsRepository = (AnalyticsRepository) component.analyticsRepositoryProvider.get();
				AppComponentImpl componentImpl = module.component;
				LaunchRepository launchRepository2 = (LaunchRepository) componentImpl.launchRepositoryProvider.get();
				BillingRepository billingRepository = (BillingRepository) componentImpl.billingRepositoryProvider.get();
				// The first-launch use case reads the launch and billing repositories.
				firstlaunch.StoreDataUseCase widgetGridManager = new firstlaunch.StoreDataUseCase(launchRepository2, billingRepository);
				AppComponentImpl componentImpl2 = module.component;
				BannerLifecycleListener bannerLifecycleListener2 = (BannerLifecycleListener) componentImpl2.bannerLifecycleListenerProvider.get();
				OnboardingCoordinator onboardingCoordinator = (OnboardingCoordinator) componentImpl2.onboardingCoordinatorProvider.get();
				// Built exactly as in case 15: a separate listener lookup through componentImpl2
				// plus the onboarding coordinator.
				DeepLinkRouter deepLinkRouter = new DeepLinkRouter(bannerLifecycleListener2, onboardingCoordinator);
				CountdownController countdownController = (CountdownController) component.countdownControllerProvider.get();
				AdsConfigFlow startupConfigLoader = (AdsConfigFlow) component.startupConfigLoaderProvider.get();
				// Nine positional arguments. The local widgetGridManager holds the
				// StoreDataUseCase, and startupConfigLoaderProvider supplies an AdsConfigFlow as
				// the last argument.
				return new SplashViewModel(repository, launchRepository, bannerLifecycleListener, adLoaderHolder, analyticsRepository, widgetGridManager, deepLinkRouter, countdownController, startupConfigLoader);
			}
			// Index 37 (subscription): subscriptionOffersRepositoryProvider supplies a
			// WebViewInjectDataMapper and purchaseFlowProvider a WebViewCommandsFactory. All eight
			// lookups go through component.
			case 37:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				WebViewInjectDataMapper subscriptionOffersRepository = (WebViewInjectDataMapper) component.subscriptionOffersRepositoryProvider.get();
				WebViewCommandsFactory purchaseFlow = (WebViewCommandsFactory) component.purchaseFlowProvider.get();
				UrlFilter urlFilter = (UrlFilter) component.urlFilterProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				BannerEventSender bannerEventSender = (BannerEventSender) component.bannerEventSenderProvider.get();
				ApplicationStateRepository applicationStateRepository = (ApplicationStateRepository) component.applicationStateRepositoryProvider.get();
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				// The yearly price use case here wraps only the default dispatcher.
				app.paywall.GetYearlyPriceByWeekUseCase notificationParams = new app.paywall.GetYearlyPriceByWeekUseCase(defaultDispatcher);
				// Nine positional arguments. notificationParams holds the yearly price use case
				// built just above, which is the only inline object in this branch.
				return new SubscriptionViewModel(savedStateHandle, subscriptionOffersRepository, purchaseFlow, urlFilter, billingRepository, bannerEventSender, applicationStateRepository, launchRepository, notificationParams);
			}
			// Index 38 (theme details): the theme installer chain is built inline in dependency
			// order. CellListLoader feeds CellIconUpdater, which feeds ThemeInstaller, so each
			// must exist before the next is constructed.
			case 38:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				AppComponentImpl componentImpl = module.component;
				ContentRepository repository = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				DebugRepository debugRepository = (DebugRepository) componentImpl.debugRepositoryProvider.get();
				CategoryContentsFlow categoryContentsFlow = module.categoryContentsFlow();
				LauncherHolder launcherHolder = new LauncherHolder(repository, debugRepository, categoryContentsFlow);
				ThemeRepository themeStore = (ThemeRepository) componentImpl.themeStoreProvider.get();
				FileRepository fileRepository = (FileRepository) componentImpl.fileRepositoryProvider.get();
				ContentRepository contentRepository = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				ResourceProvider resourceProvider = (ResourceProvider) componentImpl.resourceProviderProvider.get();
				// wallpaperController() returns ApplyWallpaperUseCase, the same type case 17 gets
				// from applyWallpaperUseCase().
				ApplyWallpaperUseCase wallpaperController = componentImpl.wallpaperController();
				LoadAndCacheCdnMetaUseCase loadAndCacheCdnMetaUseCase = componentImpl.loadAndCacheCdnMetaUseCase();
				FileRepository fileRepository2 = (FileRepository) componentImpl.fileRepositoryProvider.get();
				CrashlyticsLogger installPreferences = (CrashlyticsLogger) componentImpl.installPreferencesProvider.get();
				CellRepository cellRepository = (CellRepository) componentImpl.cellRepositoryProvider.get();
				CellRepository cellRepository2 = (CellRepository) componentImpl.cellRepositoryProvider.get();
				// The cells formation use case is made by a static helper on the component. Its only user is the
				// cell list loader of the icon updater that runs during theme install.
				ThemeSetup gridMeasure = AppComponentImpl.createThemeSetup(componentImpl);
				// CellListLoader receives the second cell repository lookup and the ThemeSetup
				// from the static helper. It is held in a local named widgetToEmptyCellReplacer.
				CellListLoader widgetToEmptyCellReplacer = new CellListLoader(cellRepository2, gridMeasure);
				// Two separate cell repository lookups feed the icon updater and its cell list loader.
				CellIconUpdater themeWidgetInstaller = new CellIconUpdater(fileRepository2, installPreferences, cellRepository, widgetToEmptyCellReplacer);
				ThemifyWidgetInstaller themeIconInstaller = componentImpl.themeIconInstaller();
				CrashlyticsLogger installPreferences2 = (CrashlyticsLogger) componentImpl.installPreferencesProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				// ThemeInstaller takes ten positional arguments. The icon updater and widget installer
				// must be fully built before this line, and the second crash logger lookup
				// is the one passed directly. The first one went into CellIconUpdater.
				ThemeInstaller themeInstaller = new ThemeInstaller(themeStore, fileRepository, contentRepository, resourceProvider, wallpaperController, loadAndCacheCdnMetaUseCase, themeWidgetInstaller, themeIconInstaller, installPreferences2, defaultDispatcher);
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				ThemeAccessChecker themeAccessChecker = (ThemeAccessChecker) component.themeAccessCheckerProvider.get();
				// ContentLoader comes from a static module helper here and in cases 39 and 40.
				// Case 43 instead constructs one directly with new
				// ContentLoader(contentRepository, 1).
				ContentLoader contentLoader = ViewModelModule.createContentLoader(module);
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) component.amplitudeHolderProvider.get();
				ResourceProvider resourceProvider2 = (ResourceProvider) component.resourceProviderProvider.get();
				ReviewPromptManager reviewPromptManager = ViewModelModule.createReviewPromptManager(module);
				AppStore appStore = (AppStore) component.appStoreProvider.get();
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				// Fourteen positional arguments. resourceProvider2 is a lookup through component,
				// separate from the resourceProvider that ThemeInstaller received through
				// componentImpl.
				return new ThemeDetailsViewModel(savedStateHandle, launcherHolder, themeInstaller, billingRepository, themeAccessChecker, contentLoader, adLoaderHolder, launchRepository, bannerLifecycleListener, amplitudeHolder, resourceProvider2, reviewPromptManager, appStore, notificationScheduler);
			}
			// Index 39 (theme list catalog): builds a paging flow inline and wraps it in a
			// category subscription use case. It then builds ReviewPromptState inline and passes
			// both dispatchers at the end.
			case 39:
			{
				ThemeContentSyncer themeCatalogRepository = (ThemeContentSyncer) component.themeCatalogRepositoryProvider.get();
				CatalogContentEventsTracker categoryRepository = (CatalogContentEventsTracker) component.categoryRepositoryProvider.get();
				AppComponentImpl componentImpl = module.component;
				DebugRepository debugRepository = (DebugRepository) componentImpl.debugRepositoryProvider.get();
				ContentRepository contentRepository = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				BillingRepository billingRepository = (BillingRepository) componentImpl.billingRepositoryProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) componentImpl.adLoaderHolderProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				// ApplyPremiumAccessUseCase depends only on the default dispatcher. It is held in
				// firebaseTokenListener and becomes the paging flow's fourth argument.
				usecase.ApplyPremiumAccessUseCase firebaseTokenListener = new usecase.ApplyPremiumAccessUseCase(defaultDispatcher);
				// The adLoaderHolder looked up here only feeds the paging flow. The view model
				// gets adLoaderHolder2, which is looked up separately through component.
				CategoryPagingFlow categoryPagingFlow = new CategoryPagingFlow(contentRepository, billingRepository, adLoaderHolder, firebaseTokenListener);
				// SubscribeToThemeCategoryContentUseCase pairs the debug repository with the
				// paging flow just built. It is held in settingsRepository and passed third to the
				// view model.
				app.catalog.SubscribeToThemeCategoryContentUseCase settingsRepository = new app.catalog.SubscribeToThemeCategoryContentUseCase(debugRepository, categoryPagingFlow);
				ContentLoader contentLoader = ViewModelModule.createContentLoader(module);
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder2 = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				NativeAdViewCache nativeAdViewCache = (NativeAdViewCache) component.nativeAdViewCacheProvider.get();
				AppComponentImpl componentImpl2 = module.component;
				RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) componentImpl2.remoteConfigRepositoryProvider.get();
				LaunchRepository launchRepository2 = (LaunchRepository) componentImpl2.launchRepositoryProvider.get();
				ReviewRequester snConfigRepository = (ReviewRequester) componentImpl2.snConfigRepositoryProvider.get();
				CoroutineScope appScope = (CoroutineScope) componentImpl2.appScopeProvider.get();
				// ReviewPromptState is built inline from remote config, a second launch repository
				// lookup, the ReviewRequester and the app-wide CoroutineScope. Cases 21, 38 and 43
				// instead get a ReviewPromptManager from the module helper.
				ReviewPromptState reviewPromptState = new ReviewPromptState(remoteConfigRepository, launchRepository2, snConfigRepository, appScope);
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				// The IO dispatcher is fetched only here and is passed as the final argument,
				// after the default dispatcher.
				CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
				AppUtils.checkProvidesNotNull(ioDispatcher);
				// Twelve positional arguments, ending with the default dispatcher and then the IO
				// dispatcher; swapping them would still compile, since both are
				// CoroutineDispatcher.
				return new ThemeListCatalogViewModel(themeCatalogRepository, categoryRepository, settingsRepository, contentLoader, launchRepository, bannerLifecycleListener, adLoaderHolder2, nativeAdViewCache, reviewPromptState, notificationScheduler, defaultDispatcher, ioDispatcher);
			}
			// Index 40: the saved state handle and the debug repository are read through the
			// module, and the remaining lookups through component.
			case 40:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				DebugRepository debugRepository = (DebugRepository) module.component.debugRepositoryProvider.get();
				CategoryContentsFlow categoryContentsFlow = module.categoryContentsFlow();
				// The category content use case is built from the debug repository and the module's
				// category contents flow.
				content.SubscribeToCategoryContentByNameUseCase widgetGridManager = new content.SubscribeToCategoryContentByNameUseCase(debugRepository, categoryContentsFlow);
				CatalogContentEventsTracker categoryRepository = (CatalogContentEventsTracker) component.categoryRepositoryProvider.get();
				ContentLoader contentLoader = ViewModelModule.createContentLoader(module);
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new ThemeListCategoryCatalogViewModel(savedStateHandle, widgetGridManager, categoryRepository, contentLoader, bannerLifecycleListener, adLoaderHolder, defaultDispatcher);
			}
			// Index 41 (widget editor): WidgetLoader combines the widget repository and the file
			// repository, both read through componentImpl.
			case 41:
			{
				AppComponentImpl componentImpl = module.component;
				ThemifyWidgetRepository themifyWidgetRepository = (ThemifyWidgetRepository) componentImpl.themifyWidgetRepositoryProvider.get();
				FileRepository fileRepository = (FileRepository) componentImpl.fileRepositoryProvider.get();
				WidgetLoader widgetLoader = new WidgetLoader(themifyWidgetRepository, fileRepository);
				// Font names mapped to their bundled font resources
				Map fonts = (Map) MapsKt.mapOf(new Pair[] { new Pair<>("ailerons_regular", Integer.valueOf(R.font.ailerons_regular)), new Pair<>("akrobat_black", Integer.valueOf(R.font.akrobat_black)), new Pair<>("akrobat_bold", Integer.valueOf(R.font.akrobat_bold)), new Pair<>("akrobat_extrabold", Integer.valueOf(R.font.akrobat_extrabold)), new Pair<>("akrobat_extralight", Integer.valueOf(R.font.akrobat_extralight)), new Pair<>("akrobat_light", Integer.valueOf(R.font.akrobat_light)), new Pair<>("akrobat_regular", Integer.valueOf(R.font.akrobat_regular)), new Pair<>("akrobat_semibold", Integer.valueOf(R.font.akrobat_semibold)), new Pair<>("akrobat_thin", Integer.valueOf(R.font.akrobat_thin)), new Pair<>("anodina_bold", Integer.valueOf(R.font.anodina_bold)), new Pair<>("anodina_extrabold", Integer.valueOf(R.font.anodina_extrabold)), new Pair<>("anodina_extralight", Integer.valueOf(R.font.anodina_extralight)), new Pair<>("anodina_light", Integer.valueOf(R.font.anodina_light)), new Pair<>("anodina_regular", Integer.valueOf(R.font.anodina_regular)), new Pair<>("antre", Integer.valueOf(R.font.antre)), new Pair<>("audrey_bold", Integer.valueOf(R.font.audrey_bold)), new Pair<>("audrey_boldoblique", Integer.valueOf(R.font.audrey_boldoblique)), new Pair<>("audrey_medium", Integer.valueOf(R.font.audrey_medium)), new Pair<>("audrey_mediumoblique", Integer.valueOf(R.font.audrey_mediumoblique)), new Pair<>("audrey_normal", Integer.valueOf(R.font.audrey_normal)), new Pair<>("audrey_normaloblique", Integer.valueOf(R.font.audrey_normaloblique)), new Pair<>("bigjohnpro_bold", Integer.valueOf(R.font.bigjohnpro_bold)), new Pair<>("bigjohnpro_light", Integer.valueOf(R.font.bigjohnpro_light)), new Pair<>("bigjohnpro_regular", Integer.valueOf(R.font.bigjohnpro_regular)), new Pair<>("bonkers", Integer.valueOf(R.font.bonkers)), new Pair<>("calvin_demo", Integer.valueOf(R.font.calvin_demo)), new Pair<>("calvinblackdemo_bold", Integer.valueOf(R.font.calvinblackdemo_bold)), new Pair<>("cornerstone", Integer.valueOf(R.font.cornerstone)), new Pair<>("hero", Integer.valueOf(R.font.hero)), new Pair<>("kano", Integer.valueOf(R.font.kano)), new Pair<>("lena", Integer.valueOf(R.font.lena)), new Pair<>("manteka", Integer.valueOf(R.font.manteka)), new Pair<>("marske", Integer.valueOf(R.font.marske)), new Pair<>("musket_bold", Integer.valueOf(R.font.musket_bold)), new Pair<>("musket_regular", Integer.valueOf(R.font.musket_regular)), new Pair<>("radiogrotesk_regular", Integer.valueOf(R.font.radiogrotesk_regular)), new Pair<>("rousseaudeco", Integer.valueOf(R.font.rousseaudeco)), new Pair<>("sf_pro_display", Integer.valueOf(R.font.sf_pro_display)), new Pair<>("sf_pro_display_bold", Integer.valueOf(R.font.sf_pro_display_bold)), new Pair<>("sf_pro_display_light", Integer.valueOf(R.font.sf_pro_display_light)), new Pair<>("womby_regular", Integer.valueOf(R.font.womby_regular)) });
				CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
				AppUtils.checkProvidesNotNull(ioDispatcher);
				// FontCatalog receives the 41-entry map that mapOf builds again on each call, plus
				// the IO dispatcher. Each key is a plain name such as "akrobat_bold", paired with
				// its R.font id boxed as Integer.
				FontCatalog fontCatalog = new FontCatalog(fonts, ioDispatcher);
				return new ThemifyWidgetViewModel(widgetLoader, fontCatalog);
			}
			// Index 42: same construction as case 23, but the use case feeds TimeWidgetViewModel.
			case 42:
			{
				ThemifyWidgetRepository themifyWidgetRepository = (ThemifyWidgetRepository) module.component.themifyWidgetRepositoryProvider.get();
				cb.GetWidgetOnScreenDataByIdAndTypeUseCase notificationParams = new cb.GetWidgetOnScreenDataByIdAndTypeUseCase(themifyWidgetRepository);
				return new TimeWidgetViewModel(notificationParams);
			}
			// Index 43 (wallpaper details): LauncherHolder is fed by module.categoryPagingFlow(),
			// while localization, review prompt and content loading each come from separate
			// helpers or inline construction.
			case 43:
			{
				AppComponentImpl componentImpl = module.component;
				ContentRepository repository = (ContentRepository) componentImpl.contentRepositoryProvider.get();
				DebugRepository debugRepository = (DebugRepository) componentImpl.debugRepositoryProvider.get();
				CategoryPagingFlow categoryPagingFlow = module.categoryPagingFlow();
				LauncherHolder launcherHolder = new LauncherHolder(repository, debugRepository, categoryPagingFlow);
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				LaunchRepository launchRepository = (LaunchRepository) component.launchRepositoryProvider.get();
				BillingRepository billingRepository = (BillingRepository) component.billingRepositoryProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				ContentEventTracker contentEventTracker = (ContentEventTracker) component.contentEventTrackerProvider.get();
				LiveWallpapersLocalizationLoader liveWallpapersLocalizationLoader = ViewModelModule.createLiveWallpapersLocalizationLoader(module);
				ContentRepository contentRepository = (ContentRepository) module.component.contentRepositoryProvider.get();
				// ContentLoader is built directly with the literal 1 as its second argument. Cases
				// 38 to 40 obtain theirs from ViewModelModule.createContentLoader instead.
				ContentLoader contentLoader = new ContentLoader(contentRepository, 1);
				ApplyWallpaperUseCase wallpaperController = component.wallpaperController();
				ReviewPromptManager reviewPromptManager = ViewModelModule.createReviewPromptManager(module);
				NotificationScheduler notificationScheduler = (NotificationScheduler) component.notificationSchedulerProvider.get();
				// Twelve positional arguments, passed in the order the locals were built.
				return new GarreNexViewModel(launcherHolder, savedStateHandle, launchRepository, billingRepository, bannerLifecycleListener, adLoaderHolder, contentEventTracker, liveWallpapersLocalizationLoader, contentLoader, wallpaperController, reviewPromptManager, notificationScheduler);
			}
			// Index 44: both category subscription use cases come from ViewModelModule static
			// helpers. The catalog store, listener and ad loader holder are provider lookups.
			case 44:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				usecase.SubscribeToWallpapersCategoryContentByNameUseCase settingsRepository = ViewModelModule.createSettingsRepository(module);
				SubscribeToLiveWallpapersCategoryContentByNameUseCase controllerHolder = ViewModelModule.createControllerHolder(module);
				CatalogStore catalogStore = (CatalogStore) component.catalogStoreProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				return new WallpaperListCatalogCategoryViewModel(savedStateHandle, settingsRepository, controllerHolder, catalogStore, bannerLifecycleListener, adLoaderHolder);
			}
			// Index 45: five lookups through component, then the checked default dispatcher as the
			// last argument.
			case 45:
			{
				CatalogStore catalogStore = (CatalogStore) component.catalogStoreProvider.get();
				ResourceProvider resourceProvider = (ResourceProvider) component.resourceProviderProvider.get();
				BannerLifecycleListener bannerLifecycleListener = (BannerLifecycleListener) component.bannerLifecycleListenerProvider.get();
				AdLoaderHolder adLoaderHolder = (AdLoaderHolder) component.adLoaderHolderProvider.get();
				NativeAdViewCache nativeAdViewCache = (NativeAdViewCache) component.nativeAdViewCacheProvider.get();
				CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
				AppUtils.checkProvidesNotNull(defaultDispatcher);
				return new WallpaperListCatalogViewModel(catalogStore, resourceProvider, bannerLifecycleListener, adLoaderHolder, nativeAdViewCache, defaultDispatcher);
			}
			// Index 46: the web view model takes only the saved state handle and a resource
			// provider.
			case 46:
			{
				SavedStateHandle savedStateHandle = module.savedStateHandle;
				ResourceProvider resourceProvider = (ResourceProvider) component.resourceProviderProvider.get();
				return new WebViewModel(savedStateHandle, resourceProvider);
			}
			// Index 47 (widget list): five of the six arguments come from factory methods on the
			// module or the component. The amplitude holder is the only provider lookup.
			case 47:
			{
				WidgetDependencies widgetDependencies = ViewModelModule.createWidgetDependencies(module);
				GridCellPageUpdater addWidgetToGridUseCase = ViewModelModule.createAddWidgetToGridUseCase(module);
				WidgetGridManager cellListLoader = component.gridCellsRefresher();
				LauncherHolder launcherHolder = ViewModelModule.createLauncherHolder(module);
				AmplitudeHolder amplitudeHolder = (AmplitudeHolder) component.amplitudeHolderProvider.get();
				GridSpanSetup gridSpanSetup = component.gridSpanSetup();
				return new WidgetListViewModel(widgetDependencies, addWidgetToGridUseCase, cellListLoader, launcherHolder, amplitudeHolder, gridSpanSetup);
			}
			// Any index outside 0 to 47 lands here. The AssertionError carries the boxed index as
			// its detail message, so an index of 48 is reported as "48".
			default:
			{
				throw new AssertionError(viewModelIndex);
			}
		}
	}
}
