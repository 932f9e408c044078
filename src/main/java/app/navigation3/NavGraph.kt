/*
 * Registers every destination of the app's navigation graph on a NavGraphBuilder. For each screen,
 * buildNavHost builds callback objects around one NavHostController and passes them in a fixed
 * order to a content object. It wraps that object in a tracked ComposableLambda under its own key
 * and adds it through addComposable with a route template and typed arguments. Some groups of
 * destinations are added by helper calls (addDestination, addFragmentContainerScreen) at their
 * place in the sequence. One bar-colour callback taken from extra is handed to most screens after
 * the first two.
 */
package app.navigation3

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.flow.collect2.addFragmentContainerScreen
import app.navigation.NavigateAction as ScreenNavAction
import app.navigation.NavigationAction as BackNavAction
import app.navigation.NavigationCallback as ClickNavAction
import app.navigation.NavigationDispatcher as RewardedNavAction
import app.navigation.NavigationRouteAction as BannerNavAction
import app.navigation.NavigationRouteReference as ArgsNavAction
import app.navigation.StringNavigationCallback as LinkNavAction
import app.navigation.compose.NavigationLambda
import catalog.CatalogContent
import cylanex.CylaNexContent
import extraroutes.SimpleRoutes
import feature.debug.ui.DebugScreenContent
import livewallpaper.LiveWallpaperContent
import livewallpaper.WallpaperRoutes
import navargs.NavLambdas
import navtypes.ArgTypes
import routecontent.ActionListContent
import routecontent.DebugMenuContent
import routecontent.SettingsContent
import routecontent.SplashContent
import routes.PaywallRoutes
import routes.SetByDefaultArgs
import routes.SubscriptionContent
import screens.RouteContent
import screens.SnContainerContent
import screens.ScreenRoutes
import simplecontent.TwoActionContent
import t.j1_2
import wallpapers.WallpaperContent

/**
 * The app's navigation graph (BranchingLambda's branch 14 and MainNavHost build it): [receiver] is
 * the graph's NavHostController and [extra] the bar-colour callback that the destinations share.
 *
 * Each route string is the address other screens navigate to. Every {placeholder} in a
 * template must match a name in its arguments list, or the argument is not filled.
 */
fun buildNavHost(builder: NavGraphBuilder, receiver: Any?, extra: Any?) {
    // This cast runs before anything is added, so a receiver that is not a NavHostController fails
    // with an exception while the builder is still empty. Every callback below holds this same
    // controller, so all of them navigate within one host.
    val navController = receiver as NavHostController
    // Each run block keeps one destination's callbacks in its own scope, so names such as
    // onOpenSnContainer or onBackButtonClick can repeat in later blocks without clashing.
    run {
        // Two callbacks of one alias class, such as ArgsNavAction with 2 and with 3 here, are
        // separate objects whose constructor calls differ only in the Int passed with the
        // controller.
        val onOpenListOfCategoryCatalogScreen = ArgsNavAction(navController, 2)
        val onThemeDetailsClick = ArgsNavAction(navController, 3)
        val onSettingsClick = ClickNavAction(navController, 15)
        val onDebugClick = ClickNavAction(navController, 24)
        val onOpenSnContainer = BannerNavAction(navController, 11)
        val onOpenMonetizationBanner = NavigationLambda(navController, 13)
        // The content constructor is called positionally, so the six callbacks bind by their place
        // in this list. Moving an argument hands that callback to a different parameter.
        val content = CatalogContent(onOpenListOfCategoryCatalogScreen, onThemeDetailsClick, onSettingsClick, onDebugClick, onOpenSnContainer, onOpenMonetizationBanner)
        // No arguments are given; addComposable turns null into an empty list. The first Int of
        // composableLambdaInstance is the lambda's key for the Compose runtime. Each of the 22
        // keys in this function differs from all the others.
        addComposable(builder, "catalog_route", null, composableLambdaInstance(-89300878, true, content))
    }
    run {
        val onBackClick = BackNavAction(navController, 22)
        val onThemeDetailsClick = ArgsNavAction(navController, 4)
        val onOpenSnContainer = BannerNavAction(navController, 15)
        val onOpenMonetizationBanner = NavigationLambda(navController, 6)
        // The names categoryId and categoryName must equal the two placeholders in the route
        // below, in any order, for both path segments to be filled.
        val arguments = listOf(navArgument("categoryId", j1_2("Themes", 6)), navArgument("categoryName", j1_2("Themes", 7)))
        // RouteContent also serves debug_banner_destination and the wallpaper category route. Each
        // time it gets a different set of callbacks; here there are four.
        val content = RouteContent(onBackClick, onThemeDetailsClick, onOpenSnContainer, onOpenMonetizationBanner)
        addComposable(builder, "list_category_catalog_route/{categoryId}/{categoryName}", arguments, composableLambdaInstance(-1723210547, true, content))
    }
    // One bar-colour callback is shared by many destinations below. Replacing it changes all
    // of them.
    val onChangeBarColorType = extra as Function1<*, *>
    // The bar-colour cast above runs after catalog_route and the category route are already added.
    // An extra that is not a function therefore fails with only those two destinations in the
    // builder.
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
        // The wallpaper details route uses the same two argument names but with wallpaper types
        // from ArgTypes. Each route's types are set apart from the other's, even though the names
        // are shared.
        val arguments = listOf(navArgument("contentCategoryIdArg", ArgTypes.themeCategoryIdType), navArgument("contentPreviewIdArg", ArgTypes.themePreviewIdType))
        // Eleven callbacks are passed positionally. onChangeBarColorType is the shared instance,
        // not one built for this screen.
        val content = ActionListContent(onBackClick, onOpenLauncherSelector, onOpenDefaultHomeApplicationClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onLauncherSetByDefaultClickWithArgs, onLauncherSetByDefaultClickWithoutArgs, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip)
        addComposable(builder, "theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(1559255033, true, content))
    }
    // Paywall, wallpaper, screen and simple routes are registered by helpers, so their route
    // strings are not visible here.
    PaywallRoutes.addDestination(builder, ClickNavAction(navController, 4), ClickNavAction(navController, 5), onChangeBarColorType, LinkNavAction(navController, 0))
    // placementId fills a single path segment, so the value must not contain a slash or the route
    // would no longer match this template.
    run {
        val onCloseClick = BackNavAction(navController, 3)
        val onBackButtonClick = BackNavAction(navController, 4)
        val onOpenUrlClick = LinkNavAction(navController, 1)
        val arguments = listOf(navArgument("placementId", ArgTypes.placementIdType))
        // The trailing 0 is passed positionally alongside the four callbacks; the shared
        // bar-colour callback is the third argument.
        val content = SubscriptionContent(onCloseClick, onOpenUrlClick, onChangeBarColorType, onBackButtonClick, 0)
        addComposable(builder, "subscription_with_args_route/{placementId}", arguments, composableLambdaInstance(-1579698866, true, content))
    }
    run {
        val onBackButtonClick = BackNavAction(navController, 5)
        val onTermsOfUseClick = ClickNavAction(navController, 6)
        val onPrivacyPolicyClick = ClickNavAction(navController, 7)
        // The three arguments match the three placeholders of the route below, and their types
        // come from NavLambdas rather than ArgTypes.
        val arguments = listOf(
            navArgument("premiumRewardedCategoryNameArg", NavLambdas.rewardedCategoryNameType),
            navArgument("premiumRewardedPreviewIdArg", NavLambdas.rewardedPreviewIdType),
            navArgument("premiumRewardedFromIdArg", NavLambdas.rewardedFromIdType)
        )
        val content = a0.b0_2(onBackButtonClick, onChangeBarColorType, onTermsOfUseClick, onPrivacyPolicyClick, 4)
        addComposable(builder, "banner_premium_rewarded/{premiumRewardedCategoryNameArg}/{premiumRewardedPreviewIdArg}/{premiumRewardedFromIdArg}", arguments, composableLambdaInstance(388680205, true, content))
    }
    // The wallpaper helper receives eight callbacks, with the shared bar-colour callback fourth.
    // The destinations it adds are registered at this point in the sequence.
    WallpaperRoutes.addDestination(builder, BackNavAction(navController, 6), ClickNavAction(navController, 8), ClickNavAction(navController, 9), onChangeBarColorType, ClickNavAction(navController, 10), ClickNavAction(navController, 11), ClickNavAction(navController, 12), NavigationLambda(navController, 10))
    ScreenRoutes.addDestination(builder, BackNavAction(navController, 7), onChangeBarColorType, ClickNavAction(navController, 13), ClickNavAction(navController, 14), ClickNavAction(navController, 16))
    // Settings screen with no route arguments. It gets eleven callbacks drawn from four alias
    // classes.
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
        // The callbacks are bound by position in the order SettingsContent expects, which is the
        // order they are declared above.
        val content = SettingsContent(onBackClick, onShareAppClick, onRateUsClick, onContactUsClick, onTermsOfUseClick, onPrivacyPolicyClick, onLauncherSetByDefaultClickWithoutArgs, onOpenNotificationAccessSettingsClick, onOpenSubscriptionSettingsClick, onOpenMonetizationBanner, onOpenSnContainer)
        addComposable(builder, "settings_route", null, composableLambdaInstance(196400354, true, content))
    }
    SimpleRoutes.addDestination(builder, BackNavAction(navController, 9))
    // The splash (opened from the debug menu): its next step leaves it for the start destination
    // (catalog), the GDPR banner, the HTML onboarding, the paywall, a placement's native
    // monetization banner or the full-screen test ad.
    run {
        // Each of the six next steps of the splash gets its own callback object. Five of them are
        // ScreenNavAction or NavigationLambda instances built from distinct Ints.
        val onOpenCatalog = ScreenNavAction(navController, 11)
        val onOpenGdpr = BannerNavAction(navController, 16)
        val onOpenFenveLix = ScreenNavAction(navController, 15)
        val onOpenBanner = ScreenNavAction(navController, 12)
        val onOpenNativeMonetizationBanner = NavigationLambda(navController, 21)
        val onOpenFullscreenTestAd = ScreenNavAction(navController, 24)
        val content = SplashContent(onOpenCatalog, onOpenGdpr, onOpenFenveLix, onOpenBanner, onOpenNativeMonetizationBanner, onOpenFullscreenTestAd)
        addComposable(builder, "splash_route", null, composableLambdaInstance(-1215784390, true, content))
    }
    // The debug menu mixes four alias classes among its twelve callbacks. Each screen it opens is
    // registered further down with its own route.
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
    // This screen and four more debug routes use the same DebugScreenContent shape: a back
    // callback and a trailing number, here 13 and then 9, 10, 12 and 11.
    run {
        val onBackButtonClick = BackNavAction(navController, 13)
        val content = DebugScreenContent(onBackButtonClick, 13)
        addComposable(builder, "debug_purchase_history", null, composableLambdaInstance(-622184088, true, content))
    }
    run {
        val onBackButtonClick = BackNavAction(navController, 14)
        val onShareTextListener = LinkNavAction(navController, 3)
        val onAdsImpressionRevenueClick = ScreenNavAction(navController, 3)
        // CylaNexContent takes a leading 0 and a share listener (LinkNavAction with 3). Its
        // impression revenue callback leads to a screen that is also registered in this function.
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
        // TwoActionContent is also used by the set-by-default route with a trailing 1. There it
        // gets a back callback and one more action, as it does here.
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
    // The fragment container screen is added by a helper with six arguments, among them the shared
    // bar-colour callback. Its route is separate from the one with arguments below.
    addFragmentContainerScreen(builder, BackNavAction(navController, 23), onChangeBarColorType, ScreenNavAction(navController, 5), LinkNavAction(navController, 4), ScreenNavAction(navController, 6), NavigationLambda(navController, 15))
    run {
        val onBackButtonClick = BackNavAction(navController, 24)
        val onOpenExternalUrl = LinkNavAction(navController, 5)
        val onOpenGooglePlayPage = ScreenNavAction(navController, 7)
        val onOpenMonetizationBanner = NavigationLambda(navController, 17)
        // The single routeFor argument fills the last path segment of the route below.
        val arguments = listOf(navArgument("routeFor", NavLambdas.routeForType))
        val content = SnContainerContent(onChangeBarColorType, onOpenExternalUrl, onOpenGooglePlayPage, onOpenMonetizationBanner, onBackButtonClick)
        addComposable(builder, "sn_fragment_container_route_with_args/{routeFor}", arguments, composableLambdaInstance(1857328037, true, content))
    }
    run {
        val onBackButtonClick = BackNavAction(navController, 25)
        val onLauncherSetByDefaultClick = ScreenNavAction(navController, 8)
        // The two names must equal the keys and placeholders of the query string in the route
        // below. The types come from SetByDefaultArgs.
        val arguments = listOf(navArgument("contentCategoryNameArg", SetByDefaultArgs.categoryNameType), navArgument("contentPreviewIdArg", SetByDefaultArgs.previewIdType))
        val content = TwoActionContent(onBackButtonClick, onLauncherSetByDefaultClick, 1)
        // This route passes its arguments as ?name=value pairs rather than path segments.
        addComposable(builder, "theme_set_by_default_route?contentCategoryNameArg={contentCategoryNameArg}&contentPreviewIdArg={contentPreviewIdArg}", arguments, composableLambdaInstance(1573098861, true, content))
    }
    // WallpaperContent serves this catalog and also wallpaper_details_route, each time with a
    // different list of seven callbacks.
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
        // The three names line up with the three placeholders of the category route below, fromArg
        // last.
        val arguments = listOf(navArgument("categoryId", NavLambdas.categoryIdType), navArgument("categoryName", NavLambdas.categoryNameType), navArgument("fromArg", NavLambdas.fromArgType))
        val content = RouteContent(onBackButtonClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)
        addComposable(builder, "wallpaper_list_catalog_category_route/{categoryId}/{categoryName}/{fromArg}", arguments, composableLambdaInstance(-1371025517, true, content))
    }
    // Wallpaper details shares its argument names with theme_details_route, but here the types
    // come from the wallpaper entries of ArgTypes.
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
        // The live wallpaper route takes a category name rather than a category id as its first
        // argument, unlike the wallpaper details route above.
        val arguments = listOf(navArgument("contentCategoryNameArg", ArgTypes.liveWallpaperCategoryNameType), navArgument("contentPreviewIdArg", ArgTypes.liveWallpaperPreviewIdType))
        val content = LiveWallpaperContent(onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onOpenMonetizationBanner, onOpenSetLiveWallpaperNativeScreen, onOpenSnContainerFromBannerStrip)
        addComposable(builder, "live_wallpaper_details_route/{contentCategoryNameArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(-1451763371, true, content))
    }
}
