/*
 * A function object that builds an AppWidgetHostView for a context, widget id and provider info by
 * delegating to the AppWidgetHost given at construction.
 */
package app.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context

class WidgetViewFactory(
    private val host: AppWidgetHost
) : (Context, Int, AppWidgetProviderInfo) -> AppWidgetHostView {

    override fun invoke(ctx: Context, widgetId: Int, providerInfo: AppWidgetProviderInfo): AppWidgetHostView {
        return host.createView(ctx, widgetId, providerInfo)
    }
}
