/*
 * Composable slot with two modes, chosen by which constructor built it. Variant 0 treats each item
 * as a Dimension and draws an application image, an Android widget host or a sized Themify widget.
 * Variant 1 treats the item as a BannerContentRef and draws a navigation host from a remembered
 * route resolver. The stored callback and three-argument listener are shared by both modes.
 */
package app.settings2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config3.NavHostRoot
import app.debug.banner.FlowUtils
import app.debug.callbacks.ComposeHelpers
import app.dragdrop.AndroidWidgetCell
import app.dragdrop.ApplicationCell
import app.dragdrop.Dimension
import app.dragdrop.ThemifyWidgetCell
import app.dragdrop.UnknownSize
import app.fragment.NavRouteResolver
import app.nav.BannerContentRef
import app.navigation.NavigationDispatcher
import app.splash.CursorUtil
import app.ui.UiHelpers
import app.ui.compose5.ComposeUtilsKt

class SettingsSlot : (Any, Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 renders cells, and any other value renders the navigation
     * host.
     */
    private val variant: Int
    private val listener: (Any, Any, Any) -> Unit
    private val callback: (Any) -> Unit

    /**
     * The navigator is stored as the three-argument listener, so NavigationDispatcher must be
     * usable as that function type.
     */
    constructor(navigator: NavigationDispatcher, callback: (Any) -> Unit) {
        this.variant = 1
        this.listener = navigator
        this.callback = callback
    }

    constructor(callback: (Any) -> Unit, listener: (Any, Any, Any) -> Unit) {
        this.variant = 0
        this.callback = callback
        this.listener = listener
    }

    private fun renderCell(contentModel2: Dimension, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller gave no change state for the item in the low bits, the composer is asked:
        // 4 marks it changed and 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(contentModel2)) 4 else 2
        }
        // When the masked flags equal 18, meaning the item is unchanged, and the composer is
        // skipping, nothing is redrawn.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (contentModel2) {
            is ApplicationCell -> {
                composer.startReplaceableGroup(-460035925)
                ComposeUtilsKt.ImageBackground(contentModel2.image, Modifier.fillMaxSize(), composer, 56)
                composer.endReplaceableGroup()
            }
            is AndroidWidgetCell -> {
                composer.startReplaceableGroup(-460035678)
                UiHelpers.widgetHost(contentModel2.widgetId, Modifier.fillMaxSize(), this.callback, this.listener, composer, 56)
                composer.endReplaceableGroup()
            }
            is ThemifyWidgetCell -> {
                composer.startReplaceableGroup(-460035300)
                val spanX = contentModel2.spanX
                val spanY = contentModel2.spanY
                // A span of 2 gives 158dp and a span of 4 gives 338dp. Any other span gives span
                // times 79, so a span of 3 gives 57 plus 180, which is 237dp, and 0 gives 0dp.
                val width = Modifier.width(when (spanX) {
                    2 -> {
                        158.dp
                    }
                    4 -> {
                        338.dp
                    }
                    else -> {
                        val size = (spanX * 19) + (spanX * 60)
                        size.dp
                    }
                })
                // Same rule as the width, except that a span of 4 gives 354dp instead of 338dp. A
                // span of 1 gives 79dp.
                val cellHeight = when (spanY) {
                    2 -> {
                        158.dp
                    }
                    4 -> {
                        354.dp
                    }
                    else -> {
                        val size2 = (spanY * 19) + (spanY * 60)
                        size2.dp
                    }
                }
                FlowUtils.renderWidget(contentModel2.widgetId, spanX, spanY, width.height(cellHeight), composer, 8)
                composer.endReplaceableGroup()
            }
            // Unknown sizes and any other type draw nothing but still open and close their own
            // keyed group.
            UnknownSize -> {
                composer.startReplaceableGroup(-460034029)
                composer.endReplaceableGroup()
            }
            else -> {
                composer.startReplaceableGroup(-460033959)
                composer.endReplaceableGroup()
            }
        }
    }

    private fun renderNavHost(contentRef: BannerContentRef, composer: Composer) {
        composer.startReplaceableGroup(-631344088)
        // The navigators are remembered with no keys, so the same value is kept across
        // recompositions.
        val s = ComposeHelpers.rememberNavigators(emptyArray(), composer)
        CursorUtil.observeDestinations(s, this.listener, composer, 8)
        composer.startReplaceableGroup(-1093488092)
        val changed = composer.changed(s)
        var resolver = composer.rememberedValue()
        // The resolver is rebuilt when the navigators change or when no value has been stored yet,
        // and is then stored for later passes.
        if (changed || resolver === Composer.Empty) {
            resolver = NavRouteResolver(s)
            composer.updateRememberedValue(resolver)
        }
        composer.endReplaceableGroup()
        // Both groups close before rendering, so NavHostRoot.render runs outside them with the
        // remembered resolver.
        composer.endReplaceableGroup()
        NavHostRoot.render(resolver as NavRouteResolver, this.callback, composer, 0)
    }

    /**
     * The item is cast to the type of the chosen mode, and a mismatched item throws
     * ClassCastException.
     */
    override fun invoke(item: Any, composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> renderCell(item as Dimension, composer, changed)
            else -> renderNavHost(item as BannerContentRef, composer)
        }
    }
}
