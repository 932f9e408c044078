package widget

/** Unique id of a widget placed on the screen (its cell's unique value). */
typealias WidgetOnScreenDataUniqueId = String

/** Id of the catalog widget a widget on the screen shows. */
typealias WidgetOnScreenDataWidgetId = String
