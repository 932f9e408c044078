/*
 * Composable-lambda class that renders different UI per index: toolbar action buttons, chip
 * buttons with debug icons, or whole debug and web-view screens. invoke expects a scope, the
 * Composer and an Int of changed flags, all typed Any?. ThemeListSectionLambda creates instances
 * with indexes 0 and 1 through ScreenHelpers.composableLambda.
 */
package app.themelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.banner.BannerContentRef
import app.debug.DebugIcons
import app.debug.callbacks.ComposeHelpers
import app.debug.notification.AppUtils
import app.layout.ComposeSizeModifier
import app.navigation.ScreenHelpers
import app.navigation.StateFlowFactory
import app.splash.CursorUtil
import app.ui.buttons.ButtonHelpers
import app.ui.common.UiHelpers
import app.ui.modifier.ComposeModifierCompanion
import app.wallpapers.WallpaperListToolbarIcons
import app.webview.WebViewScreens

/**
 * launcher is passed as the first argument to every composable this class calls, whatever the
 * index.
 */
class ThemeListItemLambda(val launcher: () -> Unit, val index: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts its arguments with as, so a scope of the wrong type throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0, 1 -> {
                p1 as ComposeSizeModifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ButtonHelpers.ButtonWithIcon(
                    launcher,
                    null,
                    false,
                    null,
                    when (index) {
                        // Index 0 shows the theme-list icon and 1 the wallpaper-list icon,
                        // matching the two sections built by ThemeListSectionLambda.
                        0 -> ThemeListToolbarIcons.actionIcon
                        else -> WallpaperListToolbarIcons.actionIcon
                    },
                    composer,
                    24576,
                    14
                )
            }

            in 2..8 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Indexes 2 to 8 map one-to-one onto the seven DebugIcons entries, e.g. 4 gives
                // thirdEntryIcon.
                val icon = when (index) {
                    2 -> DebugIcons.firstEntryIcon
                    3 -> DebugIcons.secondEntryIcon
                    4 -> DebugIcons.thirdEntryIcon
                    5 -> DebugIcons.fourthEntryIcon
                    6 -> DebugIcons.fifthEntryIcon
                    7 -> DebugIcons.sixthEntryIcon
                    else -> DebugIcons.seventhEntryIcon
                }
                // The modifier is built from ComposeModifierCompanion and 8f; the icon is the only
                // argument that varies with index.
                ComposeHelpers.chipButton(
                    launcher,
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.e_2.e(ComposeModifierCompanion.INSTANCE),
                        8f
                    ),
                    false,
                    null,
                    false,
                    false,
                    0f,
                    0f,
                    null,
                    null,
                    icon,
                    null,
                    null,
                    composer,
                    48,
                    6,
                    7164
                )
            }

            else -> {
                // Any index below 0 or above 8 reaches this branch, so p1 must then be a
                // BannerContentRef.
                p1 as BannerContentRef
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Indexes 9 to 13 each pick a fixed screen; 14, anything above it and negatives
                // fall to the web-view screen.
                when (index) {
                    9 -> StateFlowFactory.StateFlowScreen(launcher, null, composer, 0, 2)
                    10 -> ScreenHelpers.HelperScreen(launcher, composer, 0)
                    11 -> UiHelpers.DebugCohortScreen(launcher, null, composer, 0, 2)
                    12 -> AppUtils.DebugRemoteConfigTopBar(launcher, null, composer, 0, 2)
                    13 -> CursorUtil.CursorScreen(launcher, null, composer, 0, 2)
                    else -> WebViewScreens.webViewScreen(launcher, null, composer, 0, 2)
                }
            }
        }
    }
}
