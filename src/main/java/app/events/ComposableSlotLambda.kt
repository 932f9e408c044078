/*
 * Adapts a three-argument composable lambda into a call to one of two screen composables,
 * forwarding its stored callbacks unchanged. Compose supplies the slot argument, the Composer and
 * an integer of change flags. invoke unpacks these and hands them to render, which picks the
 * screen by kind.
 */
package app.events

import androidx.compose.runtime.Composer
import app.ui.common.UiHelpers
import app.widget.util.AppWidgetUtils
import content.BannerContentRef
import functions.ComposableFunction
import kotlin.jvm.internal.Lambda

// kind 0 renders the wallpaper list screen, any other kind the wallpaper details screen
@Suppress("UNCHECKED_CAST")
class ComposableSlotLambda(
    private val kind: Int,
    val content: Function0<Unit>,
    val onItemClick: Function0<Unit>,
    val onAction: ComposableFunction,
    val contentSlot: Function1<Any?, Unit>,
    val onSecondaryAction: Function0<Unit>,
    val firstItem: Function<*>,
    val secondItem: Function<*>,
) : Lambda<Any?>(3), ComposableFunction {
    /**
     * firstItem and secondItem must fit the kind: both Function2 for kind 0, otherwise Function1
     * then Function0, or the casts throw ClassCastException.
     */
    fun render(it: BannerContentRef, composer: Composer) {
        when (kind) {
            0 -> UiHelpers.WallpaperListScreen(content, onItemClick, onAction, firstItem as Function2<Any?, Any?, Unit>, secondItem as Function2<Any?, Any?, Unit>, onSecondaryAction, contentSlot, modifier = null, composer, 0, 128)
            else -> AppWidgetUtils.GarreNexScreen(content, contentSlot, onItemClick, onAction, onSecondaryAction, firstItem as Function1<Any?, Unit>, secondItem as Function0<Unit>, modifier = null, null, null, null, composer, 0, 0, 1920)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entry = p1 as BannerContentRef
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // The third argument is converted but discarded, so render passes literal zero flags to
        // either screen.
        render(entry, composer)
        return Unit
    }
}
