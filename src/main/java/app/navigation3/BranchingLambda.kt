package app.navigation3

import access.DismissReason
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import android.os.CancellationSignal
import androidx.navigation.NavArgument
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import c20.j_2
import kotlinx.coroutines.Job as n1_2
import catalog.CatalogContent
import catalogitems.CollectionItemSelector
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import com.sollebex.lib.banner.utils.LoggerImpl
import com.sollebex.lib.banner.worker.PrecacheBannerWebViewWorker
import feature.debug.ui.DebugScreenContent
import cylanex.CylaNexContent
import extraroutes.SimpleRoutes
import f1.c_2
import f1.f_2
import g1.j0
import androidx.compose.material3.SheetValue as s3_2
import itemcontent.ItemsContent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.navigation.compose.NavigationLambda
import app.flow.collect2.addFragmentContainerScreen
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.navArgument
import lists.ListHeaders
import lists.ListItemSelector
import livewallpaper.LiveWallpaperContent
import livewallpaper.WallpaperRoutes
import androidx.compose.material.ModalBottomSheetValue as o1_2
import app.navigation.NavigationRouteReference as ArgsNavAction
import app.navigation.NavigationAction as BackNavAction
import app.navigation.NavigationRouteAction as BannerNavAction
import app.navigation.NavigationCallback as ClickNavAction
import app.navigation.StringNavigationCallback as LinkNavAction
import app.navigation.NavigationDispatcher as RewardedNavAction
import app.navigation.NavigateAction as ScreenNavAction
import navargs.NavLambdas
import navlisteners.DestinationListener
import navtypes.ArgTypes
import notificationaccess.AccessSheetState
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.State as f3_2
import androidx.compose.runtime.DisposableEffectScope as k0
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2
import precache.PrefsPrecacheStore
import routecontent.ActionListContent
import routecontent.DebugMenuContent
import routes.PaywallRoutes
import routes.SetByDefaultArgs
import routes.SubscriptionContent
import s.p0_2
import screens.RouteContent
import screens.ScreenRoutes
import selection.ItemHolder
import simplecontent.TwoActionContent
import t.j1_2
import transform.ScaleState
import transform.TransformState
import wallpaper.SetWallpaperType
import garrenex.SetWallpaperJob
import wallpapers.WallpaperContent
import wallpaperstate.SettingWallpaper
import app.lambda.y_2

/**
 * Single-argument function shared by many call sites; [branch] selects the behaviour,
 * [receiver] and [extra] are the captured values of that call site.
 */
class BranchingLambda(@JvmField val branch: Int, @JvmField val receiver: Any?, @JvmField val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The branch number fixes what receiver, extra and input must be. A call site built with a
     * branch that doesn't match its captured values fails here with a ClassCastException. Any
     * branch not listed (1, 2, the library branches left out) throws IllegalStateException.
     */
    override fun invoke(input: Any?): Any? {
        when (branch) {
            0 -> { handleError(input as Throwable?); return Unit }
            3 -> { handleError(input as Throwable?); return Unit }
            4 -> { buildLazyList(input as y_2); return Unit }
            5 -> {
                (receiver as Function1<Any?, Any?>).invoke((extra as ItemHolder).item)
                return Unit
            }
            6 -> return createDisposableEffect(input as k0)
            7 -> return onStateChanged(input as s3_2)
            8 -> {
                // The state is switched to SettingWallpaper before preparation and before the job
                // starts, so the UI reflects it even while the job is pending.
                val type = input as SetWallpaperType
                (extra as c1_2<Any?>).value = SettingWallpaper
                val viewModel = receiver as GarreNexViewModel
                viewModel.prepareSetWallpaper()
                zl.j_2.r0(mp.a_2.F(viewModel), null, 0, SetWallpaperJob(viewModel, type, null), 3)
                return Unit
            }
            9 -> return onStateChanged(input as s3_2)
            10 -> {
                val sheetValue = input as o1_2
                timber.log.Timber.d(null as String?)
                // Only the Hidden value reports a dismissal. The flag in extra is read first, so
                // onDismiss runs only while it is false, and markHandled follows it. The callback
                // returns true for every value.
                if (sheetValue == o1_2.Hidden) {
                    val handledState = extra as c1_2<Boolean>
                    if (!(handledState.value as Boolean)) {
                        (receiver as NotificationAccessViewModel).onDismiss(DismissReason.OTHER)
                        AccessSheetState.markHandled(handledState)
                    }
                }
                return true
            }
            // The layer is centred on the point (offset + drag): half the content size is
            // subtracted on each axis. For example, offset x 100, drag 20 and width 200 give
            // translationX 20. Missing bounds count as size 0, leaving the point uncentred.
            11 -> {
                val layerScope = input as g1.y_2
                val transform = receiver as TransformState
                val offsetX = c_2.c(transform.offset())
                val x = c_2.c(transform.dragOffset()) + offsetX
                val layout = transform.layoutInfo()
                var height = 0f
                val bounds = layout?.bounds
                val width = if (bounds != null) f_2.e(bounds.c()) else 0f
                val divisor = 2f
                val translationX = x - width / divisor
                val graphicsLayer = layerScope as j0
                graphicsLayer.j(translationX)
                val offsetY = c_2.d(transform.offset())
                val y = c_2.d(transform.dragOffset()) + offsetY
                val layout2 = transform.layoutInfo()
                if (layout2 != null) {
                    val bounds2 = layout2.bounds
                    if (bounds2 != null) {
                        height = f_2.c(bounds2.c())
                    }
                }
                graphicsLayer.l(y - height / divisor)
                val scale = extra as ScaleState
                // The same factor goes to both axes, so the scale is always uniform.
                graphicsLayer.d(scale.scale)
                graphicsLayer.e(scale.scale)
                return Unit
            }
            12 -> { buildLazyList(input as y_2); return Unit }
            13 -> { handleUrl(input as String); return Unit }
            14 -> { buildNavHost(input as x_2); return Unit }
            15 -> return createDisposableEffect(input as k0)
            16 -> return createDisposableEffect(input as k0)
            17 -> { handleUrl(input as String); return Unit }
            // Branches 18 to 26 and the default were kotlin-reflect and kotlinx-coroutines lambdas that
            // R8 merged into this class; they are left out (see README), and no app call site builds them.
            else -> throw IllegalStateException("BranchingLambda branch $branch is not the app's")
        }
    }

    fun handleUrl(url: String) {
        when (branch) {
            13 -> PrecacheWorker.onPrecacheMessage(receiver as PrecacheWorker, extra as j_2, url)
            else -> {
                val worker = receiver as PrecacheBannerWebViewWorker
                // This logs under the "BannerPrecacheWorker" tag before the flag is stored.
                val message = "set precached url=$url"
                (worker.logger as LoggerImpl).log("BannerPrecacheWorker", message)
                val sp = extra as PrefsPrecacheStore
                // The URL itself is the preference key. apply() writes asynchronously, so a read
                // right after this call may still miss the flag on disk.
                sp.prefs.edit().apply { putBoolean(url, true) }.apply()
            }
        }
    }

    fun handleError(throwable: Throwable?) {
        when (branch) {
            // A null throwable means success: the value is read from extra and set on the
            // completer. A non-null one is either a cancellation or a failure.
            0 -> {
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (throwable != null) {
                    // CancellationException is reported as a cancelled result, not as a failure.
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    // The value is read first, so if getCompleted() throws the future is left as
                    // it was.
                    @OptIn(ExperimentalCoroutinesApi::class)
                    val value = (extra as Deferred<*>).getCompleted()
                    completer.set(value)
                }
            }
            3 -> {
                // The signal is cancelled before a(null) is called, so that callback sees it
                // already cancelled.
                val signal = receiver as CancellationSignal
                signal.cancel()
                (extra as n1_2).cancel(null)
            }
        }
    }

    /**
     * Every path returns true. In branch 7, only Hidden triggers the two callbacks, receiver first
     * and then extra.
     */
    fun onStateChanged(state: s3_2): Boolean {
        when (branch) {
            7 -> {
                timber.log.Timber.d(null as String?)
                if (state == s3_2.Hidden) {
                    (receiver as Function0<*>).invoke()
                    (extra as Function0<*>).invoke()
                }
            }
            else -> {
                // Ordinal 0 runs e1.e_2.a on the receiver before telling the view model. Ordinals
                // 1 and 2 do nothing, and any other ordinal throws.
                when (state.ordinal) {
                    0 -> {
                        e1.e_2.a(receiver as e1.e_2)
                        (extra as LauncherActivity).viewModel.onSheetHidden()
                    }
                    1, 2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return true
    }

    fun createDisposableEffect(k0: k0): o0.j0 {
        return when (branch) {
            6 -> {
                timber.log.Timber.d(null as String?)
                val owner = extra as u4.t_2
                val observer = p6.l_2(owner, 3)
                val lifecycle = ((receiver as f3_2<*>).value as LifecycleOwner).lifecycle
                // The observer is registered on the lifecycle read from receiver at this moment.
                // The returned object receives the same owner, lifecycle and observer.
                lifecycle.addObserver(observer)
                x0.h_2(owner, lifecycle, observer, 3)
            }
            // The listener is added before the current destination is replayed, so the callback
            // gets the present route at once. With an empty back stack there is no initial call,
            // only later changes.
            15 -> {
                val onDestinationChanged = extra as (String?, Bundle?, Map<String, NavArgument>) -> Unit
                val listener = DestinationListener(onDestinationChanged)
                val navController = receiver as z_2
                navController.addOnDestinationChangedListener(listener)
                k0.onDispose { navController.removeOnDestinationChangedListener(listener) }
            }
            else -> {
                val view = receiver as WebView
                val state = extra as f3_2<*>
                p0_2(12, view, state)
            }
        }
    }

    fun buildLazyList(scope: y_2) {
        when (branch) {
            4 -> {
                val items = receiver as z10.b_2
                val keyFactory = NavLambdas.itemKey
                val typeFactory = NavLambdas.itemContentType
                val itemContent = extra as kz.m_2
                val size = items.size
                // Key and content type read from the same collection as the item content. All
                // three must see the same items, in the same order, as size.
                val key = CollectionItemSelector(keyFactory, items, 10)
                val contentType = CollectionItemSelector(typeFactory, items, 11)
                val content = ItemsContent(itemContent, items)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
            else -> {
                // The two header items are added before the list, so list positions start after
                // them.
                y_2.a(scope, ListHeaders.firstItem)
                y_2.b(scope, ListHeaders.secondItem)
                val list = receiver as List<*>
                val keyFactory = ArgTypes.listItemKey
                val itemContent = extra as kz.n_2
                val typeFactory = ArgTypes.listItemContentType
                val size = list.size
                val key = ListItemSelector(keyFactory, list, 1)
                val contentType = ListItemSelector(typeFactory, list, 0)
                val content = ItemsContent(4, itemContent, list)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
        }
    }

    /**
     * Each route string is the address other screens navigate to. Every {placeholder} in a
     * template must match a name in its arguments list, or the argument is not filled.
     */
    fun buildNavHost(builder: x_2) {
        val navController = receiver as z_2
        run {
            val onOpenListOfCategoryCatalogScreen = ArgsNavAction(navController, 2)
            val onThemeDetailsClick = ArgsNavAction(navController, 3)
            val onSettingsClick = ClickNavAction(navController, 15)
            val onDebugClick = ClickNavAction(navController, 24)
            val onOpenSnContainer = BannerNavAction(navController, 11)
            val onOpenMonetizationBanner = NavigationLambda(navController, 13)
            val content = CatalogContent(onOpenListOfCategoryCatalogScreen, onThemeDetailsClick, onSettingsClick, onDebugClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "catalog_route", null, composableLambdaInstance(-89300878, true, content))
        }
        run {
            val onBackClick = BackNavAction(navController, 22)
            val onThemeDetailsClick = ArgsNavAction(navController, 4)
            val onOpenSnContainer = BannerNavAction(navController, 15)
            val onOpenMonetizationBanner = NavigationLambda(navController, 6)
            val arguments = listOf(navArgument("categoryId", j1_2("Themes", 6)), navArgument("categoryName", j1_2("Themes", 7)))
            val content = RouteContent(onBackClick, onThemeDetailsClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "list_category_catalog_route/{categoryId}/{categoryName}", arguments, composableLambdaInstance(-1723210547, true, content))
        }
        // One bar-colour callback is shared by many destinations below. Replacing it changes all
        // of them.
        val onChangeBarColorType = extra as Function1<*, *>
        run {
            val onBackClick = BackNavAction(navController, 2)
            val onOpenDefaultHomeApplicationClick = ClickNavAction(navController, 1)
            val onOpenLauncherSelector = ClickNavAction(navController, 2)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 2)
            val onLauncherSetByDefaultClickWithArgs = ArgsNavAction(navController, 1)
            val onLauncherSetByDefaultClickWithoutArgs = ClickNavAction(navController, 3)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 7)
            val onOpenSnContainer = BannerNavAction(navController, 8)
            val onOpenMonetizationBanner = NavigationLambda(navController, 8)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 9)
            val arguments = listOf(navArgument("contentCategoryIdArg", ArgTypes.themeCategoryIdType), navArgument("contentPreviewIdArg", ArgTypes.themePreviewIdType))
            val content = ActionListContent(onBackClick, onOpenLauncherSelector, onOpenDefaultHomeApplicationClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onLauncherSetByDefaultClickWithArgs, onLauncherSetByDefaultClickWithoutArgs, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(1559255033, true, content))
        }
        // Paywall, wallpaper, screen and simple routes are registered by helpers, so their route
        // strings are not visible here.
        PaywallRoutes.addDestination(builder, ClickNavAction(navController, 4), ClickNavAction(navController, 5), onChangeBarColorType, LinkNavAction(navController, 0))
        run {
            val onCloseClick = BackNavAction(navController, 3)
            val onBackButtonClick = BackNavAction(navController, 4)
            val onOpenUrlClick = LinkNavAction(navController, 1)
            val arguments = listOf(navArgument("placementId", ArgTypes.placementIdType))
            val content = SubscriptionContent(onCloseClick, onOpenUrlClick, onChangeBarColorType, onBackButtonClick, 0)
            addComposable(builder, "subscription_with_args_route/{placementId}", arguments, composableLambdaInstance(-1579698866, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 5)
            val onTermsOfUseClick = ClickNavAction(navController, 6)
            val onPrivacyPolicyClick = ClickNavAction(navController, 7)
            val arguments = listOf(
                navArgument("premiumRewardedCategoryNameArg", NavLambdas.rewardedCategoryNameType),
                navArgument("premiumRewardedPreviewIdArg", NavLambdas.rewardedPreviewIdType),
                navArgument("premiumRewardedFromIdArg", NavLambdas.rewardedFromIdType)
            )
            val content = a0.b0_2(onBackButtonClick, onChangeBarColorType, onTermsOfUseClick, onPrivacyPolicyClick, 4)
            addComposable(builder, "banner_premium_rewarded/{premiumRewardedCategoryNameArg}/{premiumRewardedPreviewIdArg}/{premiumRewardedFromIdArg}", arguments, composableLambdaInstance(388680205, true, content))
        }
        WallpaperRoutes.addDestination(builder, BackNavAction(navController, 6), ClickNavAction(navController, 8), ClickNavAction(navController, 9), onChangeBarColorType, ClickNavAction(navController, 10), ClickNavAction(navController, 11), ClickNavAction(navController, 12), NavigationLambda(navController, 10))
        ScreenRoutes.addDestination(builder, BackNavAction(navController, 7), onChangeBarColorType, ClickNavAction(navController, 13), ClickNavAction(navController, 14), ClickNavAction(navController, 16))
        run {
            val onBackClick = BackNavAction(navController, 8)
            val onShareAppClick = ClickNavAction(navController, 17)
            val onRateUsClick = ClickNavAction(navController, 18)
            val onContactUsClick = NavigationLambda(navController, 11)
            val onTermsOfUseClick = ClickNavAction(navController, 19)
            val onPrivacyPolicyClick = ClickNavAction(navController, 20)
            val onLauncherSetByDefaultClickWithoutArgs = ClickNavAction(navController, 21)
            val onOpenNotificationAccessSettingsClick = ClickNavAction(navController, 22)
            val onOpenSubscriptionSettingsClick = ClickNavAction(navController, 23)
            val onOpenMonetizationBanner = NavigationLambda(navController, 12)
            val onOpenSnContainer = BannerNavAction(navController, 10)
            val content = ActionListContent(onBackClick, onShareAppClick, onRateUsClick, onContactUsClick, onTermsOfUseClick, onPrivacyPolicyClick, onLauncherSetByDefaultClickWithoutArgs, onOpenNotificationAccessSettingsClick, onOpenSubscriptionSettingsClick, onOpenMonetizationBanner, onOpenSnContainer)
            addComposable(builder, "settings_route", null, composableLambdaInstance(196400354, true, content))
        }
        SimpleRoutes.addDestination(builder, BackNavAction(navController, 9))
        run {
            val onBackButtonClick = BackNavAction(navController, 10)
            val onDebugPurchaseHistoryClick = ClickNavAction(navController, 25)
            val onCylaNexClick = ClickNavAction(navController, 26)
            val onDebugNotificationPanelClick = ClickNavAction(navController, 27)
            val onOpenSplashScreenClick = ClickNavAction(navController, 28)
            val onGdprClick = BackNavAction(navController, 11)
            val onShareTextListener = LinkNavAction(navController, 2)
            val onDebugBannerClick = ClickNavAction(navController, 29)
            val onLauncherSetByDefaultClick = BackNavAction(navController, 12)
            val onDebugCohortsPanelClick = ScreenNavAction(navController, 0)
            val onDebugAnrHelpMenuClick = ScreenNavAction(navController, 1)
            val onDebugRemoteConfigClick = ScreenNavAction(navController, 2)
            val content = DebugMenuContent(onBackButtonClick, onDebugPurchaseHistoryClick, onCylaNexClick, onDebugNotificationPanelClick, onOpenSplashScreenClick, onGdprClick, onShareTextListener, onDebugBannerClick, onLauncherSetByDefaultClick, onDebugCohortsPanelClick, onDebugAnrHelpMenuClick, onDebugRemoteConfigClick)
            addComposable(builder, "debug_route", null, composableLambdaInstance(356877707, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 13)
            val content = DebugScreenContent(onBackButtonClick, 13)
            addComposable(builder, "debug_purchase_history", null, composableLambdaInstance(-622184088, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 14)
            val onShareTextListener = LinkNavAction(navController, 3)
            val onAdsImpressionRevenueClick = ScreenNavAction(navController, 3)
            val content = CylaNexContent(0, onBackButtonClick, onAdsImpressionRevenueClick, onShareTextListener)
            addComposable(builder, "debug_ads", null, composableLambdaInstance(1180793067, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 15)
            val content = DebugScreenContent(onBackButtonClick, 9)
            addComposable(builder, "debug_ads_impression_revenue", null, composableLambdaInstance(1874120355, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 16)
            val content = DebugScreenContent(onBackButtonClick, 10)
            addComposable(builder, "debug_anr", null, composableLambdaInstance(-733533063, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 17)
            val content = DebugScreenContent(onBackButtonClick, 12)
            addComposable(builder, "debug_remote_config", null, composableLambdaInstance(-241910488, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 18)
            val onOpenNotificationAccessSettingsClick = ScreenNavAction(navController, 4)
            val content = TwoActionContent(onBackButtonClick, onOpenNotificationAccessSettingsClick, 0)
            addComposable(builder, "debug_notification", null, composableLambdaInstance(-1013538893, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 19)
            val content = DebugScreenContent(onBackButtonClick, 11)
            addComposable(builder, "debug_cohorts", null, composableLambdaInstance(498788664, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 20)
            val onOpenSnContainer = BannerNavAction(navController, 12)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 13)
            val onOpenMonetizationBannerClick = BackNavAction(navController, 21)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 3)
            val content = RouteContent(onBackButtonClick, onOpenSnContainer, onOpenPremiumBannerClick, onOpenMonetizationBannerClick, onOpenPremiumRewardedBannerClick)
            addComposable(builder, "debug_banner_destination", null, composableLambdaInstance(110200316, true, content))
        }
        addFragmentContainerScreen(builder, BackNavAction(navController, 23), onChangeBarColorType, ScreenNavAction(navController, 5), LinkNavAction(navController, 4), ScreenNavAction(navController, 6), NavigationLambda(navController, 15))
        run {
            val onBackButtonClick = BackNavAction(navController, 24)
            val onOpenExternalUrl = LinkNavAction(navController, 5)
            val onOpenGooglePlayPage = ScreenNavAction(navController, 7)
            val onOpenMonetizationBanner = NavigationLambda(navController, 17)
            val arguments = listOf(navArgument("routeFor", NavLambdas.routeForType))
            val content = RouteContent(onChangeBarColorType, onOpenExternalUrl, onOpenGooglePlayPage, onOpenMonetizationBanner, onBackButtonClick)
            addComposable(builder, "sn_fragment_container_route_with_args/{routeFor}", arguments, composableLambdaInstance(1857328037, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 25)
            val onLauncherSetByDefaultClick = ScreenNavAction(navController, 8)
            val arguments = listOf(navArgument("contentCategoryNameArg", SetByDefaultArgs.categoryNameType), navArgument("contentPreviewIdArg", SetByDefaultArgs.previewIdType))
            val content = TwoActionContent(onBackButtonClick, onLauncherSetByDefaultClick, 1)
            // This route passes its arguments as ?name=value pairs rather than path segments.
            addComposable(builder, "theme_set_by_default_route?contentCategoryNameArg={contentCategoryNameArg}&contentPreviewIdArg={contentPreviewIdArg}", arguments, composableLambdaInstance(1573098861, true, content))
        }
        run {
            val onSettingsClick = ScreenNavAction(navController, 9)
            val onDebugClick = ScreenNavAction(navController, 10)
            val onOpenWallpaperListOfCategoryCatalogScreenClick = RewardedNavAction(navController, 4)
            val onGarreNexClick = ArgsNavAction(navController, 5)
            val onLiveGarreNexClick = ArgsNavAction(navController, 6)
            val onOpenSnContainer = BannerNavAction(navController, 14)
            val onOpenMonetizationBanner = NavigationLambda(navController, 18)
            val content = WallpaperContent(onSettingsClick, onDebugClick, onOpenWallpaperListOfCategoryCatalogScreenClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "wallpaper_list_catalog_route", null, composableLambdaInstance(-2016491448, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 26)
            val onGarreNexClick = ArgsNavAction(navController, 7)
            val onLiveGarreNexClick = ArgsNavAction(navController, 0)
            val onOpenSnContainer = BannerNavAction(navController, 0)
            val onOpenMonetizationBanner = NavigationLambda(navController, 4)
            val arguments = listOf(navArgument("categoryId", NavLambdas.categoryIdType), navArgument("categoryName", NavLambdas.categoryNameType), navArgument("fromArg", NavLambdas.fromArgType))
            val content = RouteContent(onBackButtonClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "wallpaper_list_catalog_category_route/{categoryId}/{categoryName}/{fromArg}", arguments, composableLambdaInstance(-1371025517, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 0)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 1)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 0)
            val onOpenSnContainer = BannerNavAction(navController, 2)
            val onOpenMonetizationBanner = NavigationLambda(navController, 5)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 3)
            val arguments = listOf(navArgument("contentCategoryIdArg", ArgTypes.wallpaperCategoryIdType), navArgument("contentPreviewIdArg", ArgTypes.wallpaperPreviewIdType))
            val content = WallpaperContent(onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "wallpaper_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(-675968843, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 1)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 4)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 1)
            val onOpenSnContainer = BannerNavAction(navController, 5)
            val onOpenMonetizationBanner = NavigationLambda(navController, 7)
            val onOpenSetLiveWallpaperNativeScreen = ClickNavAction(navController, 0)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 6)
            val arguments = listOf(navArgument("contentCategoryNameArg", ArgTypes.liveWallpaperCategoryNameType), navArgument("contentPreviewIdArg", ArgTypes.liveWallpaperPreviewIdType))
            val content = LiveWallpaperContent(onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onOpenMonetizationBanner, onOpenSetLiveWallpaperNativeScreen, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "live_wallpaper_details_route/{contentCategoryNameArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(-1451763371, true, content))
        }
    }
}
