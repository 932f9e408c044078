/*
 * Draws the scrollable body of the settings screen from a SettingsState and click callbacks fixed
 * at construction. Invoking it inside composition stacks a single Column from top to bottom. The
 * Column holds an optional full-access section, a launcher title, the home-app and icon sections,
 * general settings, feedback and support, and the other-settings section. Each section receives
 * its own slice of the state and its own callbacks.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.ui.FeedbackAndSupportSection
import app.ads.ui.fullAccessSection
import app.ads.ui.generalSettingsSection
import app.ads.ui.otherSettingsSection
import app.ads.ui.setAsHomeAppSection
import app.config.IconSettingsSection
import app.settings.model.SettingsState
import theme.LocalThemeColors as LocalThemifyColors
import theme.LocalThemifyTypography
import deviceinfo.DeviceInfo
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

internal class SettingsScreenContent(
    private val settingsState: SettingsState,
    private val onFullAccessClick: () -> Unit,
    private val onSetAsHomeAppClick: () -> Unit,
    private val onSetAsHomeAppInfoClick: () -> Unit,
    private val onIconSettingsClick: () -> Unit,
    private val onIconSettingsInfoClick: () -> Unit,
    private val onGeneralSettingsClick: () -> Unit,
    private val onGeneralSettingsInfoClick: () -> Unit,
    private val onDeviceInfoClick: (DeviceInfo) -> Unit,
    private val onGeneralSettingsToggle: () -> Unit,
    private val onGeneralSettingsReset: () -> Unit,
    private val onRateAppClick: () -> Unit,
    private val onFeedbackClick: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val onOtherSettingsClick: () -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding is applied and its insets are consumed before the 16 dp side
        // padding, so inset-aware descendants do not add those insets again. verticalScroll comes
        // last, so all padding stays outside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .consumeWindowInsets(padding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // When showFullAccess is false, both the section and its 20 dp gap are skipped, so the
            // title becomes the first item.
            if (settingsState.showFullAccess) {
                fullAccessSection(settingsState.settingsEntry, onFullAccessClick)
                Spacer(Modifier.height(20.dp))
            }
            // Colour and text style come from the theme composition locals, so the title follows
            // whichever theme is provided.
            Text(
                text = stringResource(R.string.settings_launcher_title),
                color = LocalThemifyColors.current.primaryText,
                style = LocalThemifyTypography.current.titleStyles.large,
            )
            Spacer(Modifier.height(12.dp))
            // The same settingsEntry is shared by the full-access, home-app and other-settings
            // sections.
            setAsHomeAppSection(settingsState.settingsEntry, onSetAsHomeAppClick, onSetAsHomeAppInfoClick)
            Spacer(Modifier.height(6.dp))
            IconSettingsSection(settingsState.iconSettings, onIconSettingsClick, onIconSettingsInfoClick)
            Spacer(Modifier.height(20.dp))
            // Five callbacks go in here; onDeviceInfoClick is the only one that receives a value,
            // a DeviceInfo.
            generalSettingsSection(
                settingsState.generalSettings,
                onGeneralSettingsClick,
                onGeneralSettingsInfoClick,
                onDeviceInfoClick,
                onGeneralSettingsToggle,
                onGeneralSettingsReset,
            )
            // No Spacer is placed between the general, feedback and other-settings sections.
            FeedbackAndSupportSection(settingsState.feedbackEnabled, onRateAppClick, onFeedbackClick, onSupportClick)
            otherSettingsSection(
                settingsState.otherSettingsText,
                settingsState.otherSettingsEnabled,
                settingsState.settingsEntry,
                onOtherSettingsClick,
            )
        }
    }
}
