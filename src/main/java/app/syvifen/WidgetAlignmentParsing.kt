package app.syvifen

import app.sync5.TypeAndLayoutUtils
import widget.Widget
import widget.WidgetType

/**
 * The kind of the theme's [widget], read from its type name (any case); UNSUPPORTED when this
 * version knows no such kind.
 */
internal fun TypeAndLayoutUtils.parseAlignment(widget: Widget): WidgetType =
    WidgetType.entries.firstOrNull { it != WidgetType.UNSUPPORTED && it.name.equals(widget.type, ignoreCase = true) }
        ?: WidgetType.UNSUPPORTED
