package app.widget.bind

import android.content.ComponentName

/**
 * What the bind-permission screen is asked for: the allocated app widget id and the widget
 * provider to bind to it.
 */
data class WidgetContractInput(
    val appWidgetId: Int,
    val provider: ComponentName,
)

/**
 * A widget that got bound: its app widget id and the provider's package and class name.
 */
data class WidgetContractResult(
    val widgetId: Int,
    val packageName: String,
    val className: String,
)
