/*
 * Creates the AppWidgetHostView for a widget through providerCallback and sets its FrameLayout
 * params before returning it; AndroidView calls it as its factory with the host context. kind 0
 * makes the view fill both dimensions, and any other kind fills only the width.
 */
package app.grid

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.widget.FrameLayout

class WidgetHostViewFactory(
    private val providerCallback: (Context, Int, AppWidgetProviderInfo) -> AppWidgetHostView,
    private val appWidgetId: Int,
    private val info: AppWidgetProviderInfo,
    val kind: Int
) : Function1<Context, AppWidgetHostView> {
    fun createWidgetView(context: Context): AppWidgetHostView {
        return when (kind) {
            0 -> {
                // Each call builds a new view through the callback, and the layout params set next
                // replace any the callback assigned.
                val appWidgetHostView = providerCallback.invoke(
                    context,
                    appWidgetId,
                    info
                )
                // -1 is MATCH_PARENT, so the view fills its container in both directions.
                appWidgetHostView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        -1,
                        -1
                    )
                )
                appWidgetHostView
            }
            else -> {
                // Full width, height wraps the widget content
                val appWidgetHostView = providerCallback.invoke(
                    context,
                    appWidgetId,
                    info
                )
                appWidgetHostView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        -1,
                        -2
                    )
                )
                appWidgetHostView
            }
        }
    }

    /**
     * Lets the factory be passed where a Context to view function is expected, such as the
     * AndroidView factory argument.
     */
    override operator fun invoke(context: Context): AppWidgetHostView {
        return createWidgetView(
            context
        )
    }
}
