/*
 * Composable that stacks two layers in the given box: an AndroidView hosting the app widget,
 * centred and filling the box, and a Canvas drawn over it by LazyPlaceable with the label and edit
 * handle. The host view comes from WidgetHostViewFactory with kind 0, so it fills both dimensions.
 * dragState is rewritten by the Canvas layer on each draw.
 */
package app.grid

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.BoxScope as AnimationCellScope
import androidx.compose.ui.Alignment

class WidgetCellContent(
    private val factory: (Context, Int, AppWidgetProviderInfo) -> AppWidgetHostView,
    private val appWidgetId: Int,
    private val info: AppWidgetProviderInfo,
    private val modifier: TextLayoutResult,
    private val sizeX: Float,
    private val sizeY: Float,
    private val editable: Boolean,
    private val dragState: MutableState<Rect?>,
    private val alpha: Float
) {
    @Composable
    operator fun invoke(scope: AnimationCellScope) {
        val fillModifier = Modifier.fillMaxSize()
        // align is a BoxScope member, so it is only reachable inside with(scope).
        val widgetModifier = with(scope) { fillModifier.align(Alignment.Center) }

        AndroidView(
            WidgetHostViewFactory(
                factory,
                appWidgetId,
                info,
                0
            ),
            widgetModifier
        )

        // Placed after the AndroidView so it draws on top; alpha is passed as LazyPlaceable's
        // handle radius.
        Canvas(
            fillModifier,
            LazyPlaceable(modifier, sizeX, sizeY, editable, dragState, alpha)
        )
    }
}
