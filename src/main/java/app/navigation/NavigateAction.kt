package app.navigation

import android.content.Intent
import android.provider.Settings
import app.flow.collect2.CommonUtils
import app.session.SubscriptionNavigator
import app.themelist.ComposeUtils
import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdActivity
import p6.o_2
import p6.z_2

/**
 * Each instance carries a fixed route index chosen where it is created. Indices 0–26 are mapped
 * positionally, and several share one destination, so renumbering changes every caller's
 * behaviour.
 */
class NavigateAction(
    private val receiver: z_2,
    private val routeIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Any index outside 0..26 falls through to the main graph, the same as 11, 16, 17, 21, 25
        // and 26.
        when (routeIndex) {
            0 -> o_2.k(receiver, "debug_cohorts", null, 6)
            1 -> o_2.k(receiver, "debug_anr", null, 6)
            2 -> o_2.k(receiver, "debug_remote_config", null, 6)
            3 -> o_2.k(receiver, "debug_ads_impression_revenue", null, 6)
            4 -> {
                // Opens the system notification-listener settings screen, not an in-app route.
                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                receiver.a.startActivity(intent)
            }
            5 -> ComposeUtils.navigateToThemeListCatalog(receiver)
            6 -> StateFlowFactory.openGooglePlayPage(receiver)
            7 -> StateFlowFactory.openGooglePlayPage(receiver)
            8 -> StateFlowFactory.openSetByDefaultAppSettings(receiver)
            9 -> o_2.k(receiver, "settings_route", null, 6)
            10 -> o_2.k(receiver, "debug_route", null, 6)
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
                val context = receiver.a
                // Explicit intent started from receiver.a, so the activity launches from that
                // context.
                context.startActivity(Intent(context, FullscreenTestAdActivity::class.java))
            }
            25 -> ScreenHelpers.navigationToMainGraph(receiver)
            26 -> ScreenHelpers.navigationToMainGraph(receiver)
            else -> ScreenHelpers.navigationToMainGraph(receiver)
        }
    }
}
