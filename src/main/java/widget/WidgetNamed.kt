package widget

/**
 * Which data a widget on the screen shows: the time only, or the time with the day of the week and
 * the date. Written by name (NamedSerializer).
 */
enum class WidgetNamed {
    TIME,
    MIXED,
}

/** The same kind, as the widget grid and the refreshers name it. */
typealias WidgetDataType = WidgetNamed

/** The same kind, as the widget refresher names it. */
typealias WidgetCategory = WidgetNamed

/** The same kind, as the widget syncer names it. */
typealias LazyPlaceable = WidgetNamed

/** The base of the data a widget on the screen holds ([WidgetTime], [MixedData]). */
typealias Original = SizeSerializable
