/*
 * Composable-lambda class that renders one labeled section header, themes for index 0 and
 * wallpapers otherwise. Each call first checks whether it may skip, then remembers a
 * CallbackAdapter wrapping onTabSelected inside a replaceable group, and hands it with a string
 * resource and a nested ThemeListItemLambda action button to UiHelpers.LabeledIcon.
 */
package app.themelist

import androidx.compose.runtime.Composer
import app.adapters.CallbackAdapter
import app.navigation.ScreenHelpers
import app.runtime.ComposerMarkers
import app.ui.common.UiHelpers
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

class ThemeListSectionLambda(
    val onTabSelected: () -> Unit,
    val onContentClick: () -> Unit,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p0: Int) {
        // Read once per call and compared by identity to tell an empty remembered slot from a
        // stored adapter.
        val empty = ComposerMarkers.EMPTY
        when (index) {
            // Any index other than 0, including negatives, renders the wallpapers section.
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((p0 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Remembers the tab callback until onTabSelected changes
                composer.startReplaceableGroup(-528440161)
                // changed records onTabSelected for the next recomposition, so a new adapter is
                // built only when the callback differs or the slot still holds the EMPTY marker.
                val changed = composer.changed(onTabSelected)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = CallbackAdapter(onTabSelected, 2)
                    composer.updateRememberedValue(remembered)
                }
                val label = remembered as Function1<*, *>
                // Must pair with the startReplaceableGroup above before the next composable call,
                // or the composer's group structure is left unbalanced.
                composer.endReplaceableGroup()
                // onContentClick becomes the toolbar button through ThemeListItemLambda index 0,
                // which shows the theme-list icon.
                UiHelpers.LabeledIcon(
                    R.string.themes,
                    label,
                    null,
                    ScreenHelpers.composableLambda(
                        composer,
                        800769870,
                        ThemeListItemLambda(onContentClick, 0)
                    ),
                    composer,
                    3072,
                    4
                )
            }

            else -> {
                // Nothing changed and the composer may skip this group
                if ((p0 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Remembers the tab callback until onTabSelected changes
                composer.startReplaceableGroup(-1171472490)
                val changed = composer.changed(onTabSelected)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    // Variant 3 here versus 2 in the themes branch; besides keys and label this is
                    // the only difference.
                    remembered = CallbackAdapter(onTabSelected, 3)
                    composer.updateRememberedValue(remembered)
                }
                val label = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                // onContentClick becomes the toolbar button through ThemeListItemLambda index 1,
                // which shows the wallpaper-list icon.
                UiHelpers.LabeledIcon(
                    R.string.wallpapers,
                    label,
                    null,
                    ScreenHelpers.composableLambda(
                        composer,
                        -1141621790,
                        ThemeListItemLambda(onContentClick, 1)
                    ),
                    composer,
                    3072,
                    4
                )
            }
        }

    }
}
