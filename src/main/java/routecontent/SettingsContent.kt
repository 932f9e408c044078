/*
 * Fills the settings destination: the graph's callbacks are kept as constructor fields and passed
 * unchanged to SettingsRoute each time the destination composes.
 */
package routecontent

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.settings.SettingsRoute

/** The settings destination ("settings_route"): SettingsRoute with the graph's callbacks. */
class SettingsContent(
    private val onBackClick: () -> Unit,
    private val onShareAppClick: () -> Any?,
    private val onRateUsClick: () -> Any?,
    private val onContactUsClick: (Any?) -> Any?,
    private val onTermsOfUseClick: () -> Any?,
    private val onPrivacyPolicyClick: () -> Any?,
    private val onLauncherSetByDefaultClickWithoutArgs: () -> Any?,
    private val onOpenNotificationAccessSettingsClick: () -> Any?,
    private val onOpenSubscriptionSettingsClick: () -> Any?,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
    private val onOpenSnContainer: () -> Unit,
) : DestinationContent() {

    /**
     * The back-stack entry is not read, so this destination takes no arguments from its route.
     */
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // The callbacks are passed by position, so their order here must match SettingsRoute's
        // parameters; swapping two callbacks of the same type would still compile.
        SettingsRoute(
            onBackClick, onShareAppClick, onRateUsClick, onContactUsClick, onTermsOfUseClick, onPrivacyPolicyClick,
            onLauncherSetByDefaultClickWithoutArgs, onOpenNotificationAccessSettingsClick,
            onOpenSubscriptionSettingsClick, onOpenMonetizationBanner, onOpenSnContainer,
        )
    }
}
