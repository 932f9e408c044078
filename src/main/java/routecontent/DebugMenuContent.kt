package routecontent

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.FlagRow
import app.navigation3.PlainScreen
import app.navigation3.ValueRow
import com.cyridex.themify.feature.debug.DebugViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The debug menu ("debug_route"): the debug view model's settings, each labelled (a flag as a
 * switch, a text or a number as its value, a list as its rows), the custom ads blocking time with
 * its setter, and one button per debug screen; the share button shares the settings as text.
 */
class DebugMenuContent(
    private val onBackButtonClick: () -> Unit,
    private val onDebugPurchaseHistoryClick: () -> Any?,
    private val onCylaNexClick: () -> Any?,
    private val onDebugNotificationPanelClick: () -> Any?,
    private val onOpenSplashScreenClick: () -> Any?,
    private val onGdprClick: () -> Unit,
    private val onShareTextListener: (String) -> Any?,
    private val onDebugBannerClick: () -> Any?,
    private val onLauncherSetByDefaultClick: () -> Unit,
    private val onDebugCohortsPanelClick: () -> Unit,
    private val onDebugAnrHelpMenuClick: () -> Unit,
    private val onDebugRemoteConfigClick: () -> Unit,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: DebugViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        PlainScreen(
            stringResource(R.string.debug_menu),
            onBackButtonClick,
            listOf(
                stringResource(R.string.debug_purchase_history) to onDebugPurchaseHistoryClick,
                stringResource(R.string.debug_ads) to onCylaNexClick,
                stringResource(R.string.debug_notification) to onDebugNotificationPanelClick,
                stringResource(R.string.debug_splash) to onOpenSplashScreenClick,
                stringResource(R.string.debug_gdpr) to onGdprClick,
                stringResource(R.string.debug_share) to { onShareTextListener(state.toString()) },
                stringResource(R.string.debug_banner) to onDebugBannerClick,
                stringResource(R.string.set_themify_as_home_app_full_screen_button) to onLauncherSetByDefaultClick,
                stringResource(R.string.debug_cohorts) to onDebugCohortsPanelClick,
                stringResource(R.string.debug_anr) to onDebugAnrHelpMenuClick,
                stringResource(R.string.debug_remote_config) to onDebugRemoteConfigClick,
            ),
        ) {
            SettingRows(stringResource(R.string.debug_billing), state.billing)
            SettingRows(stringResource(R.string.show_theme_id_on_preview), state.isShowThemeIdOnPreview)
            SettingRows(stringResource(R.string.show_wallpaper_from_themify), state.wallpaperFromThemify)
            SettingRows(stringResource(R.string.debug_server), state.server)
            SettingRows(stringResource(R.string.debug_cdn_picker), state.isCdnPickerEnabled)
            SettingRows(stringResource(R.string.debug_cdn_type), state.cdnType)
            SettingRows(stringResource(R.string.debug_environment), state.environment)
            BlockingTime(state.blockingAds, viewModel::setCustomBlockingTime)
            SettingRows(stringResource(R.string.debug_sn_panel), state.isSnDebugPanelEnabled)
            SettingRows(stringResource(R.string.debug_analytics_cohort), state.analyticsCohort)
            SettingRows(stringResource(R.string.debug_hint_cohort), state.hintCohort)
            SettingRows(stringResource(R.string.ab_test_content_cohort_title), state.abTestContentCohort)
            SettingRows(stringResource(R.string.languages), state.availableContentLanguages)
            SettingRows(stringResource(R.string.debug_notification_token), state.notificationToken)
            SettingRows(stringResource(R.string.debug_user_id), state.userId)
        }
    }
}

/**
 * A setting's rows under [label]: a flag as a switch, a text, a number or a constant as its value,
 * each item of a list in turn; nothing while it is not known, nor for a value of another kind.
 */
@Composable
private fun SettingRows(label: String, value: Any?) {
    when (value) {
        is Boolean -> FlagRow(label, value)
        is CharSequence, is Number -> ValueRow(label, value.toString())
        is Enum<*> -> ValueRow(label, value.name)
        is Iterable<*> -> value.forEach { SettingRows(label, it) }
    }
}

/**
 * The custom ads blocking time ([blockingAds]: whether it is used, and the time) and a field that
 * sets it ([onSet], the view model's setCustomBlockingTime).
 */
@Composable
private fun BlockingTime(blockingAds: List<Any?>?, onSet: (String) -> Unit) {
    val label = stringResource(R.string.debug_blocking_time)
    (blockingAds?.firstOrNull() as? Boolean)?.let { FlagRow(label, it) }
    var time by remember(blockingAds) { mutableStateOf(blockingAds?.getOrNull(1)?.toString().orEmpty()) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(time, { time = it }, Modifier.weight(1f), label = { Text(label) })
        TextButton(onClick = { onSet(time) }) { Text(stringResource(R.string.save)) }
    }
}
