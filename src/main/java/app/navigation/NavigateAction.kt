/*
 * Turns an integer route index, fixed at construction, into one navigation effect on a
 * NavHostController, wrapped as a () -> Unit so it can be handed to any code that takes a plain
 * callback. Each instance always does the same thing when invoked. Most indices call a navigate
 * helper or a named route, a few start activities through the controller's context, and several
 * indices share the same target.
 */
package app.navigation

import android.content.Intent
import android.provider.Settings
import app.flow.collect2.CommonUtils
import app.session.SubscriptionNavigator
import app.themelist.ComposeUtils
import androidx.navigation.NavHostController

/**
 * receiver supplies both the navigation graph and the context used to start activities in cases 4
 * and 24.
 */
class NavigateAction(
    private val receiver: NavHostController,
    private val routeIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Indices are not ordered by destination: for example 6, 7 and 18 all open the Google Play
        // page, and 11, 16, 17, 21, 25 and 26 all go to the main graph.
        when (routeIndex) {
            0 -> receiver.navigate("debug_cohorts")
            1 -> receiver.navigate("debug_anr")
            2 -> receiver.navigate("debug_remote_config")
            3 -> receiver.navigate("debug_ads_impression_revenue")
            4 -> {
                // Implicit intent: the system resolves the notification-listener settings action
                // to whichever settings screen handles it.
                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                receiver.context.startActivity(intent)
            }
            5 -> ComposeUtils.navigateToThemeListCatalog(receiver)
            6 -> StateFlowFactory.openGooglePlayPage(receiver)
            7 -> StateFlowFactory.openGooglePlayPage(receiver)
            8 -> StateFlowFactory.openSetByDefaultAppSettings(receiver)
            9 -> receiver.navigate("settings_route")
            10 -> receiver.navigate("debug_route")
            11 -> ScreenHelpers.navigationToMainGraph(receiver)
            12 -> SubscriptionNavigator.navigateToSubscriptionWithoutArgs(receiver)
            13 -> StateFlowFactory.navigateToTermsOfUse(receiver)
            14 -> StateFlowFactory.navigationToPrivacyPolicy(receiver)
            15 -> CommonUtils.navigateToSnFragmentContainerWithoutArgs(receiver)
            16 -> ScreenHelpers.navigationToMainGraph(receiver)
            17 -> ScreenHelpers.navigationToMainGraph(receiver)
            18 -> StateFlowFactory.openGooglePlayPage(receiver)
            19 -> StateFlowFactory.navigateToTermsOfUse(receiver)
            20 -> StateFlowFactory.navigationToPrivacyPolicy(receiver)
            21 -> ScreenHelpers.navigationToMainGraph(receiver)
            22 -> SubscriptionNavigator.navigateToSubscriptionWithoutArgs(receiver)
            23 -> CommonUtils.navigateToSnFragmentContainerWithoutArgs(receiver)
            24 -> {
                val context = receiver.context
                // Explicit intent started from receiver.context, so the activity launches from that
                // context.
                // The activity is named by its class name: the ads test screen is built with the ads part.
                context.startActivity(Intent().setClassName(context, "com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdActivity"))
            }
            25 -> ScreenHelpers.navigationToMainGraph(receiver)
            26 -> ScreenHelpers.navigationToMainGraph(receiver)
            else -> ScreenHelpers.navigationToMainGraph(receiver)
        }
    }
}
