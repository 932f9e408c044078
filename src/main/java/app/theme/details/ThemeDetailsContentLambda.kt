/*
 * Draws the content of a details screen inside a Box: a body, a close button in the top start
 * corner and a preview switch in the top end corner. The variant picks which body and which state
 * type are used, 0 for a theme and any other value for an item. The enabled flag and the four
 * action callbacks are passed to the body unchanged, while onClose goes only to the close button.
 */
package app.theme.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import commonui.DrawableIconButton
import itemdetailsstate.ItemDetailsState
import app.state2.DoNotShowPremiumContent.INSTANCE as ItemPreviewDisabled
import app.state2.ShowPremiumContent.INSTANCE as ItemPreviewEnabled
import app.state2.AdRequest as ItemPreviewState
import itemdetailsui.ItemDetailsBody
import previewui.PreviewSwitch
import app.state2.DoNotShowPremiumContent.INSTANCE as PreviewDisabled
import app.state2.ShowPremiumContent.INSTANCE as PreviewEnabled
import app.state2.AdRequest as PreviewState
import themedetailsstate.ThemeDetailsState
import themedetailsui.ThemeDetailsBody
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * state must be a ThemeDetailsState when variant is 0 and an ItemDetailsState otherwise, or the
 * cast in invoke throws ClassCastException; previewState must be an AdRequest.
 */
internal class ThemeDetailsContentLambda(
    private val state: Any,
    private val enabled: Boolean,
    private val onFirstAction: () -> Unit,
    private val onValueAction: (Any?) -> Unit,
    private val onSelectAction: () -> Unit,
    private val onToggleAutoSwitch: () -> Unit,
    private val onClose: () -> Unit,
    private val isSwitchChecked: Boolean,
    private val previewState: Any,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        when (variant) {
            0 -> {
                ThemeDetailsBody(
                    scope,
                    state as ThemeDetailsState,
                    enabled,
                    onFirstAction,
                    onValueAction,
                    onSelectAction,
                    onToggleAutoSwitch,
                )
                // A 24 dp close icon, inset 16 dp from the start edge and 16 dp below the top
                // status bar inset.
                DrawableIconButton(
                    R.drawable.ic_close_black_24,
                    Modifier
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                        .padding(start = 16.dp, top = 16.dp)
                        .size(24.dp),
                    onClose,
                )
                // Turns the preview state into the switch's second argument: ShowPremiumContent
                // gives true, DoNotShowPremiumContent gives false, and any other value throws. For
                // example, ShowPremiumContent with isSwitchChecked false renders
                // PreviewSwitch(false, true, ...).
                val selection = when (previewState as PreviewState) {
                    PreviewEnabled -> true
                    PreviewDisabled -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                // The switch sits in the top end corner, below the status bar.
                val switchModifier = with(scope) {
                    // align exists only inside BoxScope, hence with(scope).
                    Modifier
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.TopEnd)
                }
                PreviewSwitch(isSwitchChecked, selection, switchModifier)
            }
            else -> {
                // Same layout as the theme branch; only the body composable and the state cast
                // differ.
                ItemDetailsBody(
                    scope,
                    state as ItemDetailsState,
                    enabled,
                    onFirstAction,
                    onValueAction,
                    onSelectAction,
                    onToggleAutoSwitch,
                )
                DrawableIconButton(
                    R.drawable.ic_close_black_24,
                    Modifier
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                        .padding(start = 16.dp, top = 16.dp)
                        .size(24.dp),
                    onClose,
                )
                // Same mapping as above, over the same premium content types.
                val selection = when (previewState as ItemPreviewState) {
                    ItemPreviewEnabled -> true
                    ItemPreviewDisabled -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                // The switch sits in the top end corner, below the status bar.
                val switchModifier = with(scope) {
                    Modifier
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.TopEnd)
                }
                PreviewSwitch(isSwitchChecked, selection, switchModifier)
            }
        }
    }
}
